package com.telvevia.framework;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Test helper: the smallest rectangle that holds every pixel of an image that differs from the
 * background colour, or null where there is none.
 */
public class InkBounds {

	public static Rectangle of(BufferedImage image, int backgroundRgb) {
		// Stays null when every pixel equals the background.
		Rectangle ink = null;
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				// Whole ARGB values are compared, so the background for a TYPE_INT_RGB image needs
				// full alpha, as Color.getRGB gives. Blended edge pixels count as ink.
				if (image.getRGB(x, y) != backgroundRgb) {
					Rectangle pixel = new Rectangle(x, y, 1, 1);
					ink = ink == null ? pixel : ink.union(pixel);
				}
			}
		}
		return ink;
	}
}
