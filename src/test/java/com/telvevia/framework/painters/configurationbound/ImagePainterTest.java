/*
 * Checks ImagePainter built from a PNG stream, from a BufferedImage and with no image. Each case
 * paints into a 40 x 40 black image, and the image is scaled to fill the given bounds. A stream
 * without an image makes the constructor throw.
 */
package com.telvevia.framework.painters.configurationbound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ImagePainterTest {

	private final BufferedImage target = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);

	private final Graphics2D g2 = target.createGraphics();

	/**
	 * A 2 x 2 image in one colour, which is small enough that correct scaling shows at both
	 * corners of the bounds.
	 */
	private static BufferedImage solidImage(Color color) {
		BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 2, 2);
		g.dispose();
		return image;
	}

	@Test
	public void paintsAPngStreamScaledToItsBounds() throws IOException {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// The image is written out as PNG bytes, so the constructor has to decode a stream.
		ImageIO.write(solidImage(Color.RED), "png", png);
		ImagePainter painter = new ImagePainter(new ByteArrayInputStream(png.toByteArray()));
		// The 2 x 2 image is stretched over pixels 10 to 29; pixel 30,30 must stay black.
		painter.paint(g2, new Rectangle(10, 10, 20, 20));
		assertEquals(Color.RED.getRGB(), target.getRGB(10, 10));
		assertEquals(Color.RED.getRGB(), target.getRGB(29, 29));
		assertEquals(Color.BLACK.getRGB(), target.getRGB(30, 30));
		assertTrue(painter.requiresRepaint());
	}

	@Test
	public void paintsABufferedImageAndNothingWithoutOne() {
		new ImagePainter(solidImage(Color.BLUE)).paint(g2, new Rectangle(0, 0, 20, 20));
		assertEquals(Color.BLUE.getRGB(), target.getRGB(19, 19));

		new ImagePainter().paint(g2, new Rectangle(0, 0, 20, 20));
		// A painter without an image draws nothing, so the blue from the previous paint is still
		// there.
		assertEquals(Color.BLUE.getRGB(), target.getRGB(10, 10));
	}

	@Test
	public void aStreamThatHoldsNoImageThrows() {
		try {
			new ImagePainter(new ByteArrayInputStream("no image".getBytes()));
			fail("expected a RuntimeException");
		} catch (RuntimeException e) {
			// The failure comes out as a RuntimeException whose message starts with "Unable to
			// load image".
			assertTrue(e.getMessage().startsWith("Unable to load image"));
		}
	}
}
