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
		int w = bounds.width;
		int h = bounds.height;
		GeneralPath glossShape = new GeneralPath();
		// The shape ignores bounds.x and bounds.y and sticks out by extra past the top and left,
		// e.g. w=80 gives extra=10.
		int extra = w / 8;
		glossShape.moveTo(-extra, -extra);
		glossShape.lineTo(w - extra, -extra);
		glossShape.quadTo(w + w / 2, h / 2, -extra, h + extra);
		glossShape.lineTo(-extra, -extra);

		return glossShape;
	}
}
