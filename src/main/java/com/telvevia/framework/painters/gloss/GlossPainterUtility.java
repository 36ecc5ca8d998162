/*
 * Fills the gloss's shape for the given bounds with the gloss's colour, blended at the gloss's
 * alpha using SRC_OVER. It then restores the graphics context's earlier composite and colour, so
 * later painting is unaffected.
 */
package com.telvevia.framework.painters.gloss;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class GlossPainterUtility {

	public void paintGloss(Gloss gloss, Graphics2D g2, Rectangle bounds) {
		Composite originalComposite = g2.getComposite();
		Color originalColor = g2.getColor();
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
				gloss.getAlpha()));
		g2.setColor(gloss.getColor());
		g2.fill(gloss.getGlossShape(bounds));
		g2.setComposite(originalComposite);
		g2.setColor(originalColor);
	}

}
