package com.telvevia.framework.painters.configurationbound;

import com.telvevia.framework.propertychange.PropertyChangeObserver;
import com.telvevia.framework.propertychange.PropertyNameEnum;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;

public abstract class ConfigurationBoundPainter implements
		PropertyChangeObserver {
	/**
	 * Paints into the given bounds.
	 */
	public abstract void paint(Graphics2D g2, Rectangle bounds);

	
	/**
	 * Returns whether the paintings need to be cached again.
	 * @return whether the paintings need to be cached again
	 */
	public boolean requiresRepaint() {
		// Painters without state never ask for a new cache; subclasses with settings override
		// this.
		return false;
	}


	@Override
	public PropertyNameEnum[] getPropertyNames() {
		// No properties are observed by default; a new empty array is returned on each call.
		return new PropertyNameEnum[] {};
	}


	@Override
	public void propertyChange(PropertyChangeEvent evt) {

	}

	/**
	 * Gets whether image is a different size than the paint rectangle.
	 */
	protected boolean sizesDiffer(BufferedImage image, Rectangle paintDimensions) {
		// A missing image or rectangle counts as differing, so callers rebuild instead of reusing.
		return image == null || paintDimensions == null || image.getWidth() != paintDimensions.width
				|| image.getHeight() != paintDimensions.height;
	}

	/**
	 * Enables or disables anti-aliasing depending on the antiAlias param.
	 */
	public void configAntiAlias(Graphics2D graphics2D, boolean antiAlias) {
		// The hints stay set on the given Graphics2D after this returns; they are not restored.
		if (antiAlias) {
			graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		} else {
			graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
			graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
		}
	}

}
