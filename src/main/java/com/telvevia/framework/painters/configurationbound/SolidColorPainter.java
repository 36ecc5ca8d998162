package com.telvevia.framework.painters.configurationbound;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.UIManager;

public class SolidColorPainter extends ConfigurationBoundPainter {


	private Color color;
	private boolean requiresRepaint = true;

	/**
	 * Paints the solid color.
	 */
	@Override
	public void paint(Graphics2D g2, Rectangle bounds) {
		if (bounds.width > 0 && bounds.height > 0) {
			// The previous color is restored, so the caller's Graphics2D is left as it was.
			Color originalColor = g2.getColor();
			g2.setColor(getColor());
			g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
			g2.setColor(originalColor);
		}
	}

	/**
	 * Gets the Color of the painting. The default is the Panel Background
	 * Color in the UIManager, or LightGray if there is none.
	 * 
	 * @return the Color of the painting
	 */
	public Color getColor() {
		// The looked-up color is cached, so later look-and-feel changes are not picked up unless
		// setColor(null) clears it.
		if (color == null) {
			color = UIManager.getColor("Panel.background");
			if (color == null)
				color = Color.LIGHT_GRAY;
		}
		return color;
	}

	/**
	 * Sets the Color of painting. The default is the Panel Background Color in
	 * the UIManager
	 * 
	 * @param color
	 *            the Color of painting
	 */
	public void setColor(Color color) {
		this.color = color;
		// Nothing is cached here, so the flag only tells the caller that the color changed.
		requiresRepaint = true;
	}

	/**
	 * Gets whether a repaint is necessary for the background.
	 */
	@Override
	public boolean requiresRepaint() {
		boolean result = requiresRepaint || super.requiresRepaint();
		requiresRepaint = false;
		return result;
	}


}
