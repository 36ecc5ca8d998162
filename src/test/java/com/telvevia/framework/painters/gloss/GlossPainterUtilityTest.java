/*
 * Paints glosses on a black image and checks where they lighten it, at what strength, and that the
 * graphics' colour and composite are left as they were.
 */
package com.telvevia.framework.painters.gloss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GlossPainterUtilityTest {

	private final BufferedImage target = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);

	private final Graphics2D g2 = target.createGraphics();

	private int red(int x, int y) {
		return new Color(target.getRGB(x, y)).getRed();
	}

	@Test
	public void roundedGlossNorthLightensTheTopAtItsAlphaAndKeepsTheGraphics() {
		g2.setColor(Color.BLUE);
		new GlossPainterUtility().paintGloss(new RoundedGlossNorth(0.5f, Color.WHITE), g2, new Rectangle(0, 0, 100, 100));
		// White at alpha 0.5 over black gives red near 128, within 2, at the top; near the bottom,
		// at y 90, the pixel stays black.
		assertEquals(128, red(50, 2), 2);
		assertEquals(0, red(50, 90));
		assertEquals(Color.BLUE, g2.getColor());
		// The composite is back to full opacity after painting.
		assertEquals(1f, ((java.awt.AlphaComposite) g2.getComposite()).getAlpha(), 0f);
	}

	@Test
	public void curvedGlossNorthWestFollowsTheBoundsOrigin() {
		// The bounds start at 60,40, so the gloss has to be placed from that origin: a pixel just
		// inside the corner is lit, while 2,2 and 40,60 outside the bounds stay black.
		new GlossPainterUtility().paintGloss(new CurvedGlossNorthWest(1f, Color.WHITE), g2, new Rectangle(60, 40, 80, 80));
		assertTrue(red(62, 42) > 0);
		assertEquals(0, red(2, 2));
		assertEquals(0, red(40, 60));
	}
}
