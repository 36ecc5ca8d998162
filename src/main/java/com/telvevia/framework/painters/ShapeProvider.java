package com.telvevia.framework.painters;

import java.awt.Insets;
import java.awt.Shape;

/**
 * Provides a Shape for any object.
 */
public interface ShapeProvider {
	
	/**
	 * Returns the shape for the given size and insets.
	 */
	Shape getShape(int width, int height, Insets safeInsets);
	
}
