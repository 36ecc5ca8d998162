/*
 * Draws a single line of text centred horizontally and vertically in a rectangle, using either the
 * graphics' current font or a given one.
 */
package com.telvevia.framework.painters.configurationbound;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

public class PainterUtilities {

	public static void drawTextInRectangle(String text, Rectangle2D box, Graphics2D g2) {
		drawTextInRectangle(text, box, g2, g2.getFont());
	}

	public static void drawTextInRectangle(String text, Rectangle2D box, Graphics2D g2, Font font) {
		FontRenderContext frc = g2.getFontRenderContext();
		Rectangle2D bounds = font.getStringBounds(text, frc);
		LineMetrics metrics = font.getLineMetrics(text, frc);

		float width = (float) bounds.getWidth();
		float lineheight = metrics.getHeight();
		float ascent = metrics.getAscent();
		float x0 = (float) (box.getX() + (box.getWidth() - width) / 2);
		// The baseline sits one ascent below the top of the centred line box; for example, box y
		// 0, height 30, line height 20 and ascent 15 give a baseline at 20.
		float y0 = (float) (box.getY() + (box.getHeight() - lineheight) / 2 + ascent);

		// Draws with the given font and leaves g2's own font as it was.
		Font originalFont = g2.getFont();
		g2.setFont(font);
		g2.drawString(text, x0, y0);
		g2.setFont(originalFont);
	}
}
