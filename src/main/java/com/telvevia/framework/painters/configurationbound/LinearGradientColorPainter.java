/*
 * Paints a vertical multi-stop gradient by filling an image one pixel wide and as high as the
 * bounds with a LinearGradientPaint, then stretching it over the bounds. The strip is rebuilt when
 * the height changes or when a colour or fraction setter discards it. The setters also raise a
 * flag that requiresRepaint reports once.
 */
package com.telvevia.framework.painters.configurationbound;

import com.telvevia.framework.graphics.GraphicsUtilities;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Similar to GradientColorPainter, but allows to define multiple colours.
 */
public class LinearGradientColorPainter extends ConfigurationBoundPainter {

	private boolean requiresRepaint = true;

	private BufferedImage singlePixelImage;
	private Color[] colors;
	private float[] colorFractions;

	@Override
	public void paint(Graphics2D g2, Rectangle bounds) {
		if (bounds.width > 0 && bounds.height > 0) {
			if (singlePixelImage == null || singlePixelImage.getHeight() != bounds.height) {
				singlePixelImage = GraphicsUtilities.createCompatibleImage(1, bounds.height);
				Graphics2D gPixel = (Graphics2D) singlePixelImage.getGraphics();
				// LinearGradientPaint needs as many fractions as colours, increasing within 0 to
				// 1; the defaults give four of each, with stops at 0, 0.25, 0.5 and 1 of the
				// height.
				gPixel.setPaint(new LinearGradientPaint(0, 0, 0, bounds.height, getColorFractions(), getColors()));

				gPixel.fillRect(0, 0, 1, bounds.height);
				gPixel.dispose();
			}

			g2.drawImage(singlePixelImage, bounds.x, bounds.y, bounds.width, bounds.height, null);
		}

	}

	@Override
	public boolean requiresRepaint() {
		boolean result = requiresRepaint || super.requiresRepaint();
		requiresRepaint = false;
		return result;
	}

	public Color[] getColors() {
		// Defaults are created on first read, so setting null brings them back.
		if (colors == null) {
			colors = new Color[] { Color.decode("0xC5EAFA"), Color.decode("0xB1E0F3"), Color.decode("0x88CFEE"), Color.decode("0x77CAEE") };
		}
		return colors;
	}

	public void setColors(Color[] colors) {
		this.colors = colors;
		singlePixelImage = null;
		requiresRepaint = true;
	}

	public float[] getColorFractions() {
		if (colorFractions == null) {
			colorFractions = new float[] { 0.0f, 0.25f, 0.5f, 1f };
		}
		return colorFractions;
	}

	public void setColorFractions(float[] colorFractions) {
		this.colorFractions = colorFractions;
		singlePixelImage = null;
		requiresRepaint = true;
	}

}
