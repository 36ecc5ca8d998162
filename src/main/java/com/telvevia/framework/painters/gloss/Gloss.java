package com.telvevia.framework.painters.gloss;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * A translucent highlight: GlossPainterUtility fills its shape with its colour at its alpha.
 */
public abstract class Gloss {

	/**
	 * Stored as given; nothing here limits it to the range 0 to 1.
	 */
	private float alpha;

	private Color color;

	public Gloss(float alpha, Color color) {
		this.alpha = alpha;
		this.color = color;
	}

	public float getAlpha() {
		return alpha;
	}

	public Color getColor() {
		return color;
	}

	/**
	 * Returns the shape to fill for the given bounds.
	 */
	public abstract Shape getGlossShape(Rectangle bounds);
}
