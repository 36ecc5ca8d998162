/*
 * Paints nothing, so whatever is already drawn inside the given bounds stays untouched.
 */
package com.telvevia.framework.painters.configurationbound;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class BlankPainter extends ConfigurationBoundPainter {

	@Override
	public void paint(Graphics2D g2, Rectangle bounds) {
	}

}
