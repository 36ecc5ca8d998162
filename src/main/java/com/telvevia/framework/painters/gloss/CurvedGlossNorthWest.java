package com.telvevia.framework.painters.gloss;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

public class CurvedGlossNorthWest extends Gloss {

	public CurvedGlossNorthWest(float alpha, Color color) {
		super(alpha, color);
	}

	@Override
	public Shape getGlossShape(Rectangle bounds) {
		int x = bounds.x;
		int y = bounds.y;
		int w = bounds.width;
		int h = bounds.height;
		GeneralPath glossShape = new GeneralPath();
		// The shape sticks out by extra past the top and left of the bounds, e.g. w=80 gives
		// extra=10.
		int extra = w / 8;
		glossShape.moveTo(x - extra, y - extra);
		glossShape.lineTo(x + w - extra, y - extra);
		glossShape.quadTo(x + w + w / 2, y + h / 2, x - extra, y + h + extra);
		glossShape.lineTo(x - extra, y - extra);

		return glossShape;
	}
}
