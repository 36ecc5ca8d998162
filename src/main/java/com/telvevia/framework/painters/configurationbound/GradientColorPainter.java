/*
 * Paints a two-colour linear gradient by rendering it once into an image one pixel wide (vertical)
 * or one pixel high (horizontal), then stretching that image over the paint bounds. The cached
 * image is rebuilt only when the relevant bounds dimension changes or a setter discards it. Every
 * setter also raises a repaint flag that requiresRepaint reports once and then clears, so callers
 * caching the painted result know to redraw it.
 */
package com.telvevia.framework.painters.configurationbound;

import com.telvevia.framework.graphics.GraphicsUtilities;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class GradientColorPainter extends ConfigurationBoundPainter  {

	protected Color startColor = Color.BLACK;
	protected Color endColor = Color.WHITE;
	protected boolean requiresRepaint = true;
	protected BufferedImage singlePixelImage;

	protected GradientDirection gradientDirection = GradientDirection.VERTICAL;

	/**
	 * Whether the gradient is horizontal or vertical.
	 */
	public enum GradientDirection {
		HORIZONTAL, VERTICAL
	}

	@Override
	public void paint(Graphics2D g2, Rectangle bounds) {
		if (bounds.width > 0 && bounds.height > 0) {
			// Only the height matters for a vertical gradient, so a width change reuses the cached
			// strip; for example, bounds of 200x50 and then 300x50 both paint the same 1x50 image.
			if (gradientDirection == GradientDirection.VERTICAL && (singlePixelImage == null || singlePixelImage.getHeight() != bounds.height)) {
				singlePixelImage = GraphicsUtilities.createCompatibleImage(1, bounds.height);
				Graphics2D gPixel = (Graphics2D) singlePixelImage.getGraphics();
				gPixel.setPaint(new GradientPaint(0, 0, getStartColor(), 0, bounds.height, endColor));

				gPixel.fillRect(0, 0, 1, bounds.height);
				gPixel.dispose();
			}

			if (gradientDirection == GradientDirection.HORIZONTAL && (singlePixelImage == null || singlePixelImage.getWidth() != bounds.width)) {
				singlePixelImage = GraphicsUtilities.createCompatibleImage(bounds.width, 1);
				Graphics2D gPixel = (Graphics2D) singlePixelImage.getGraphics();
				gPixel.setPaint(new GradientPaint(0, 0, getStartColor(), bounds.width, 0, endColor));

				gPixel.fillRect(0, 0, bounds.width, 1);
				gPixel.dispose();
			}

			// drawImage stretches the strip across the other dimension; nothing is painted when
			// the width or height is zero or negative.
			g2.drawImage(singlePixelImage, bounds.x, bounds.y, bounds.width, bounds.height, null);
		}

	}

	public Color getStartColor() {
		return startColor;
	}

	public void setStartColor(Color startColor) {
		this.startColor = startColor;
		singlePixelImage = null;
		requiresRepaint = true;
	}

	public Color getEndColor() {
		return endColor;
	}

	public void setEndColor(Color endColor) {
		this.endColor = endColor;
		singlePixelImage = null;
		requiresRepaint = true;
	}

	public GradientDirection getGradientDirection() {
		return gradientDirection;
	}

	public void setGradientDirection(GradientDirection gradientDirection) {
		this.gradientDirection = gradientDirection;
		singlePixelImage = null;
		requiresRepaint = true;
	}

	@Override
	public boolean requiresRepaint() {
		// Reading the flag clears it, so a second call without a setter in between returns false.
		boolean result = requiresRepaint || super.requiresRepaint();
		requiresRepaint = false;
		return result;
	}

}
