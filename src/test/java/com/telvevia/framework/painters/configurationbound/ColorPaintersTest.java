/*
 * Paints each colour painter into a 100 x 100 RGB image and checks sample pixels. It covers the
 * solid, gradient, linear-gradient, blank and palette-gradient painters, the one-shot repaint
 * flag, and text drawn centred in a rectangle. Each test gets a fresh image that starts all black,
 * so black pixels mean that nothing was painted there.
 */
package com.telvevia.framework.painters.configurationbound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvevia.framework.InkBounds;
import com.telvevia.framework.palettes.BlackAndWhitePalette;
import com.telvevia.framework.palettes.Palette;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ColorPaintersTest {

	/**
	 * A new TYPE_INT_RGB image starts black, which the tests use as the untouched colour.
	 */
	private final BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);

	private final Graphics2D g2 = image.createGraphics();

	private int red(int x, int y) {
		return new Color(image.getRGB(x, y)).getRed();
	}

	@Test
	public void solidColorPainterFillsOnlyItsBoundsAndKeepsTheGraphicsColor() {
		SolidColorPainter painter = new SolidColorPainter();
		painter.setColor(Color.RED);
		g2.setColor(Color.BLUE);
		painter.paint(g2, new Rectangle(10, 10, 20, 20));
		// Bounds at 10,10 of size 20 cover pixels 10 to 29, so 10,29 is inside and 30,30 lies just
		// outside.
		assertEquals(Color.RED.getRGB(), image.getRGB(10, 29));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(30, 30));
		// The painter restores the graphics' colour after filling.
		assertEquals(Color.BLUE, g2.getColor());
	}

	@Test
	public void gradientColorPainterRunsFromStartToEndInBothDirections() {
		GradientColorPainter painter = new GradientColorPainter();
		painter.paint(g2, new Rectangle(0, 0, 100, 100));
		// The default gradient runs from near 0 red at the top to near 255 red at the bottom, and
		// it is the same across each row.
		assertTrue(red(50, 2) < 20 && red(50, 97) > 235);
		assertEquals(image.getRGB(0, 50), image.getRGB(99, 50));

		// Switching to horizontal turns the same gradient so that it runs from left to right and
		// is constant down each column.
		painter.setGradientDirection(GradientColorPainter.GradientDirection.HORIZONTAL);
		painter.paint(g2, new Rectangle(0, 0, 100, 100));
		assertTrue(red(2, 50) < 20 && red(97, 50) > 235);
		assertEquals(image.getRGB(50, 0), image.getRGB(50, 99));
	}

	@Test
	public void requiresRepaintIsTrueOnceAfterASetter() {
		GradientColorPainter painter = new GradientColorPainter();
		// A new painter reports true once and then false, until a setter changes it.
		assertTrue(painter.requiresRepaint());
		assertFalse(painter.requiresRepaint());
		painter.paint(g2, new Rectangle(0, 0, 100, 100));
		painter.setEndColor(Color.RED);
		assertTrue(painter.requiresRepaint());
		assertFalse(painter.requiresRepaint());
		painter.paint(g2, new Rectangle(0, 0, 100, 100));
		// With red as the end colour, the bottom row has almost no green, within 10.
		assertEquals(0, new Color(image.getRGB(50, 99)).getGreen(), 10);
	}

	@Test
	public void linearGradientColorPainterPassesThroughEveryColor() {
		LinearGradientColorPainter painter = new LinearGradientColorPainter();
		// Three colours at fractions 0, 0.5 and 1 should show nearly pure red at the top, green in
		// the middle and blue at the bottom.
		painter.setColors(new Color[] { Color.RED, Color.GREEN, Color.BLUE });
		painter.setColorFractions(new float[] { 0f, 0.5f, 1f });
		painter.paint(g2, new Rectangle(0, 0, 100, 100));
		assertTrue(red(50, 0) > 240);
		assertTrue(new Color(image.getRGB(50, 50)).getGreen() > 240);
		assertTrue(new Color(image.getRGB(50, 99)).getBlue() > 240);
	}

	@Test
	public void blankPainterPaintsNothingAndNeverAsksForARepaint() {
		BlankPainter painter = new BlankPainter();
		painter.paint(g2, new Rectangle(0, 0, 100, 100));
		// No pixel differs from black, so InkBounds returns null.
		assertNull(InkBounds.of(image, Color.BLACK.getRGB()));
		assertFalse(painter.requiresRepaint());
	}

	@Test
	public void gradientPalettePainterUsesTheChosenPaletteSlots() {
		GradientPalettePainter painter = new GradientPalettePainter(new BlackAndWhitePalette());
		// The start slot is FIFTH and the end slot FIRST; with this palette the band goes from
		// light at the top to dark at the bottom.
		painter.setPaletteStartColor(Palette.PaletteColor.FIFTH);
		painter.setPaletteEndColor(Palette.PaletteColor.FIRST);
		painter.paint(g2, new Rectangle(0, 50, 100, 50));
		assertTrue(red(50, 51) > 235 && red(50, 99) < 20);
		// The bounds start at row 50, so row 49 stays black.
		assertEquals(Color.BLACK.getRGB(), image.getRGB(50, 49));
	}

	@Test
	public void drawTextInRectangleMeasuresAndDrawsWithTheGivenFont() {
		Font small = new Font("Dialog", Font.PLAIN, 8);
		g2.setFont(small);
		g2.setColor(Color.WHITE);
		// The graphics holds an 8 pt font, but the 40 pt font passed in must be used for measuring
		// and drawing. The glyph comes out taller than 25 px, centred near 50,50, and the
		// graphics' font is unchanged afterwards.
		PainterUtilities.drawTextInRectangle("H", new Rectangle2D.Float(0, 0, 100, 100), g2,
				new Font("Dialog", Font.PLAIN, 40));
		Rectangle ink = InkBounds.of(image, Color.BLACK.getRGB());
		assertNotNull(ink);
		assertTrue("ink height " + ink.height, ink.height > 25);
		assertEquals(50, ink.getCenterX(), 4);
		assertEquals(50, ink.getCenterY(), 8);
		assertEquals(small, g2.getFont());
	}
}
