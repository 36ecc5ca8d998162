/*
 * Paints a 4 x 2 red and blue image with ImagePainterUtility into a 40 x 40 black image under each
 * paint behaviour, and checks pixels at the edges of where the image should land. It also paints
 * an image made from an icon and the null colour checkerboard.
 */
package com.telvevia.framework.painters.image;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.Test;

public class ImagePainterUtilityTest {

	private final BufferedImage target = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);

	private final Graphics2D g2 = target.createGraphics();

	private final ImagePainterUtility utility = new ImagePainterUtility();

	/** A 4 x 2 image: red on the left half, blue on the right. */
	private static BufferedImage halfRedHalfBlue() {
		// Columns 0 and 1 are red and columns 2 and 3 are blue, so the colour at a pixel shows
		// which half of the image landed there.
		BufferedImage image = new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 2, 2);
		g.setColor(Color.BLUE);
		g.fillRect(2, 0, 2, 2);
		g.dispose();
		return image;
	}

	/**
	 * Each call paints a new copy of the image with the given behaviour, position and bounds.
	 */
	private void paint(ImagePaintBehaviour behaviour, PainterImagePosition position, Rectangle bounds) {
		utility.paintImage(new PaintImageParameter(halfRedHalfBlue(), position, behaviour, g2, bounds));
	}

	@Test
	public void normalDrawsAtNaturalSizeInItsPosition() {
		// At natural size and south-east, the image lands on x 26 to 29 and y 28 to 29 inside
		// bounds that end at 29. So 26,28 is red, 29,29 is blue and 25,27 is still black.
		paint(ImagePaintBehaviour.NORMAL, PainterImagePosition.SOUTH_EAST, new Rectangle(10, 10, 20, 20));
		assertEquals(Color.RED.getRGB(), target.getRGB(26, 28));
		assertEquals(Color.BLUE.getRGB(), target.getRGB(29, 29));
		assertEquals(Color.BLACK.getRGB(), target.getRGB(25, 27));
	}

	@Test
	public void stretchFillsTheBounds() {
		// Stretched to 40 x 20, red covers x 0 to 19 and blue covers x 20 to 39; row 20 lies below
		// the bounds.
		paint(ImagePaintBehaviour.STRETCH, PainterImagePosition.CENTER, new Rectangle(0, 0, 40, 20));
		assertEquals(Color.RED.getRGB(), target.getRGB(5, 19));
		assertEquals(Color.BLUE.getRGB(), target.getRGB(35, 0));
		assertEquals(Color.BLACK.getRGB(), target.getRGB(5, 20));
	}

	@Test
	public void tileRepeatsTheImageFromTheTopLeft() {
		// Tiles start at the top-left whatever the position is: in 8 x 4 bounds they sit at x 0
		// and 4, so 4,3 is red, 6,3 is blue, and column 8 is outside.
		paint(ImagePaintBehaviour.TILE, PainterImagePosition.CENTER, new Rectangle(0, 0, 8, 4));
		assertEquals(Color.RED.getRGB(), target.getRGB(4, 3));
		assertEquals(Color.BLUE.getRGB(), target.getRGB(6, 3));
		assertEquals(Color.BLACK.getRGB(), target.getRGB(8, 0));
	}

	@Test
	public void maintainAspectRatioFitsTheWholeImageInItsPosition() {
		paint(ImagePaintBehaviour.MAINTAIN_ASPECT_RATIO, PainterImagePosition.SOUTH, new Rectangle(0, 0, 40, 40));
		// 4 x 2 scaled by 10 is 40 x 20, placed at the bottom.
		assertEquals(Color.RED.getRGB(), target.getRGB(5, 25));
		// The scaled image takes rows 20 to 39, so row 15 above it stays black.
		assertEquals(Color.BLUE.getRGB(), target.getRGB(35, 39));
		assertEquals(Color.BLACK.getRGB(), target.getRGB(5, 15));
	}

	@Test
	public void paintsAnImageMadeFromAnIcon() {
		// The icon is painted with the label into an image first, then drawn at natural size in
		// the north-west.
		PaintImageParameter parameter = new PaintImageParameter(new ImageIcon(halfRedHalfBlue()), new JLabel(),
				PainterImagePosition.NORTH_WEST, ImagePaintBehaviour.NORMAL, g2, new Rectangle(0, 0, 40, 40));
		utility.paintImage(parameter);
		assertEquals(Color.RED.getRGB(), target.getRGB(1, 1));
		assertEquals(Color.BLUE.getRGB(), target.getRGB(3, 1));
	}

	@Test
	public void nullColorPatternIsACheckerboard() {
		// The four sampled points fit 2-pixel squares that start grey at the origin: 0,0 and 7,7
		// are grey, 2,0 and 5,7 are white.
		utility.paintNullColorPattern(g2, new Rectangle(0, 0, 8, 8));
		int grey = new Color(191, 191, 191).getRGB();
		assertEquals(grey, target.getRGB(0, 0));
		assertEquals(Color.WHITE.getRGB(), target.getRGB(2, 0));
		assertEquals(Color.WHITE.getRGB(), target.getRGB(5, 7));
		assertEquals(grey, target.getRGB(7, 7));
	}
}
