package com.telvevia.framework.graphics;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.Icon;

/**
 * Creates, loads and scales images in the format of the default screen, so that drawing them
 * needs no conversion. Without a screen (headless) plain BufferedImages are used.
 */
public class GraphicsUtilities {

	/**
	 * Creates an opaque image in the default screen's format.
	 */
	public static BufferedImage createCompatibleImage(int width, int height) {
		return createCompatibleImage(width, height, Transparency.OPAQUE);
	}

	/**
	 * Creates an image with full alpha in the default screen's format.
	 */
	public static BufferedImage createTranslucentCompatibleImage(int width, int height) {
		return createCompatibleImage(width, height, Transparency.TRANSLUCENT);
	}

	private static BufferedImage createCompatibleImage(int width, int height, int transparency) {
		// Looking up the screen device fails in a headless environment, so plain images are made
		// instead.
		if (GraphicsEnvironment.isHeadless()) {
			// Any transparency other than OPAQUE, BITMASK included, gets a full alpha channel.
			return new BufferedImage(width, height, transparency == Transparency.OPAQUE ? BufferedImage.TYPE_INT_RGB
					: BufferedImage.TYPE_INT_ARGB);
		}
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration()
				.createCompatibleImage(width, height, transparency);
	}

	/**
	 * Reads an image (PNG, JPEG, GIF) and returns it as a compatible image with its own
	 * transparency.
	 * 
	 * @throws IOException if the stream cannot be read or holds no image
	 */
	public static BufferedImage loadCompatibleImage(InputStream inputStream) throws IOException {
		BufferedImage image = ImageIO.read(inputStream);
		// ImageIO.read returns null when no installed reader recognises the data; this turns that
		// into an IOException.
		if (image == null) {
			throw new IOException("The stream holds no readable image");
		}
		BufferedImage compatibleImage = createCompatibleImage(image.getWidth(), image.getHeight(),
				image.getTransparency());
		Graphics2D g2 = compatibleImage.createGraphics();
		// A null observer is enough because a BufferedImage is always fully loaded.
		g2.drawImage(image, 0, 0, null);
		g2.dispose();
		return compatibleImage;
	}

	/**
	 * Returns a copy of the image scaled to exactly the target size with the given
	 * RenderingHints interpolation value. With progressiveBilinear a shrinking image is halved
	 * step by step until it reaches the target, which keeps more detail than one large step.
	 */
	public static BufferedImage getFasterScaledInstance(BufferedImage img, int targetWidth, int targetHeight,
			Object hint, boolean progressiveBilinear) {
		BufferedImage scaledImage = img;
		int width = img.getWidth();
		int height = img.getHeight();
		// The loop always runs at least once, so the result is a new image even when the size
		// already matches.
		do {
			// Halving never goes below the target: 400 x 300 to 90 x 60 passes 200 x 150 and 100 x
			// 75, then reaches 90 x 60. A larger target is reached in one step.
			width = progressiveBilinear ? Math.max(width / 2, targetWidth) : targetWidth;
			height = progressiveBilinear ? Math.max(height / 2, targetHeight) : targetHeight;
			// Every step keeps the source's transparency, so alpha survives the intermediate
			// images.
			BufferedImage step = createCompatibleImage(width, height, img.getTransparency());
			Graphics2D g2 = step.createGraphics();
			g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, hint);
			g2.drawImage(scaledImage, 0, 0, width, height, null);
			g2.dispose();
			scaledImage = step;
		} while (width != targetWidth || height != targetHeight);
		return scaledImage;
	}

	/**
	 * Paints the icon, with the given component, into a translucent image of the icon's size.
	 */
	public static BufferedImage getBufferedImageFromIcon(Icon icon, Component component) {
		// A BufferedImage cannot have a zero width or height, so an icon of size 0 makes this
		// fail.
		BufferedImage image = createTranslucentCompatibleImage(icon.getIconWidth(), icon.getIconHeight());
		Graphics2D g2 = image.createGraphics();
		icon.paintIcon(component, g2, 0, 0);
		g2.dispose();
		return image;
	}
}
