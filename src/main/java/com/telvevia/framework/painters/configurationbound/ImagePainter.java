package com.telvevia.framework.painters.configurationbound;

import com.telvevia.framework.graphics.GraphicsUtilities;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class ImagePainter extends ConfigurationBoundPainter {

	private BufferedImage sourceImage;

	private BufferedImage scaledImage;

	private boolean requiresRepaint = true;

	private boolean antiAlias = true;

	/**
	 * Constructs a new ImagePainter.
	 * @param sourceImageFile the stream of the image.
	 */
	public ImagePainter(InputStream sourceImageFile) {
		setSourceImageFile(sourceImageFile);
	}

	/**
	 * Constructs a new ImagePainter with the given Image
	 * @param image the image.
	 */
	public ImagePainter(BufferedImage image) {
		setImage(image);
	}

	/**
	 * Creates an ImagePainter without a image.
	 */
	public ImagePainter() {
	}

	@Override
	public void paint(Graphics2D g2, Rectangle bounds) {
		if (bounds.width > 0 && bounds.height > 0) {
			// Changes the hints on g2 itself; they remain set after paint returns.
			configAntiAlias(g2, antiAlias);
			g2.drawImage(getScaledImage(bounds), bounds.x, bounds.y, bounds.width, bounds.height, null);
		}

	}

	@Override
	public boolean requiresRepaint() {
		// A missing scaled image also counts, so invalidateCache forces a repaint without touching
		// the flag.
		if (requiresRepaint || scaledImage == null) {
			requiresRepaint = false;
			return true;
		}
		return false;
	}

	/**
	 * Redraws the image in memory.
	 * 
	 * @param width the width to redraw for.
	 * @param height the height to redraw for.
	 */
	protected void rescaleImage(int width, int height) {
		// Without a source image, a transparent 1 x 1 image is scaled up, so paint still has an
		// image to draw.
		if (sourceImage == null) {
			// if there is no image just create a empty scaled image
			scaledImage = GraphicsUtilities.getFasterScaledInstance(GraphicsUtilities.createTranslucentCompatibleImage(1, 1), width, height,
					RenderingHints.VALUE_INTERPOLATION_BILINEAR, false);
		} else {
			scaledImage = GraphicsUtilities.getFasterScaledInstance(sourceImage, width, height, RenderingHints.VALUE_INTERPOLATION_BILINEAR, false);
		}
	}

	/**
	 * Discards the scaled image so that it is recreated for the size of the
	 * next painting.
	 */
	public void invalidateCache() {
		this.scaledImage = null;
	}

	/**
	 * Sets the stream from which the image is loaded. A null stream keeps the
	 * current image.
	 * 
	 * @param sourceImageFile
	 */
	public void setSourceImageFile(InputStream sourceImageFile) {
		requiresRepaint = true;
		try {
			// A null stream leaves the current image and its scaled copy in place, though the
			// repaint flag is still set.
			if (sourceImageFile != null) {
				sourceImage = GraphicsUtilities.loadCompatibleImage(sourceImageFile);
				scaledImage = null;
			}
		} catch (IOException e) {
			// Read failures are rethrown unchecked, so the constructor taking a stream throws as
			// well.
			throw new RuntimeException("Unable to load image from inputStream '" + sourceImageFile.toString() + "'", e);
		}
	}

	private BufferedImage getScaledImage(Rectangle bounds) {
		// The image is rescaled once per size and then drawn at exactly that size, so drawImage
		// does no further scaling. Rescaling sets the flag, so the next requiresRepaint call
		// reports it.
		if (scaledImage == null || scaledImage.getWidth() != bounds.width || scaledImage.getHeight() != bounds.height) {
			requiresRepaint = true;
			rescaleImage(bounds.width, bounds.height);
		}
		return scaledImage;
	}

	public boolean isAntiAlias() {
		return antiAlias;
	}

	/**
	 * Sets whether anti-aliasing is used.
	 * 
	 * @param antiAlias
	 */
	public void setAntiAlias(boolean antiAlias) {
		this.antiAlias = antiAlias;
		requiresRepaint = true;
	}

	/**
	 * Returns the BufferedImage of the source image.
	 * 
	 * @return the BufferedImage of the source image.
	 */
	public BufferedImage getImage() {
		return sourceImage;
	}

	/**
	 * Sets the BufferedImage of the source image.
	 * 
	 * @param image the BufferedImage of the source image.
	 */
	public void setImage(BufferedImage image) {
		this.sourceImage = image;
		scaledImage = null;
		requiresRepaint = true;
	}

}
