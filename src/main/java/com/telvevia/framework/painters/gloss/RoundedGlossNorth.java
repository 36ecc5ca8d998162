/*
 * Builds a gloss outline along the top edge of the bounds that reaches out by a third of the width
 * past each side.
 */
package com.telvevia.framework.painters.gloss;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

public class RoundedGlossNorth extends Gloss {

	public RoundedGlossNorth(float alpha, Color color) {
		super(alpha, color);
	}

	@Override
	public Shape getGlossShape(Rectangle bounds) {
		int x = bounds.x;
		int y = bounds.y;
		int w = bounds.width;
		int h = bounds.height;

		GeneralPath glossShape = new GeneralPath();
		int extra = w / 3;
		glossShape.moveTo(x - extra, y);
		glossShape.lineTo(x + w + extra, y);
		// The curve returns to the start point, so the fill is a lens under the top edge; e.g.
		// w=90, h=40 gives extra=30, with the lowest point at y+10.
		glossShape.quadTo(x + w / 2, y + h / 2, x - extra, y);

		return glossShape;
	}
}
