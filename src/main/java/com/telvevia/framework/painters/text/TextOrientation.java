package com.telvevia.framework.painters.text;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
 * How text is turned: not at all, or a quarter turn either way about the top-left corner of its
 * bounds.
 */
public enum TextOrientation {

  NORMAL {
    @Override
    public AffineTransform getTransform(Rectangle textBounds, Graphics2D g2) {
      // Returns the graphics' current transform, so normal text leaves the graphics unchanged.
      return g2.getTransform();
    }

    @Override
    public Rectangle overrideTextBounds(Graphics2D g2, Rectangle textBounds) {
      return textBounds;
    }
  }, VERTICAL_CLOCKWISE {
    @Override
    public AffineTransform getTransform(Rectangle textBounds, Graphics2D g2) {
      final int originX = textBounds.x;
      final int originY = textBounds.y;
      // Keeps the graphics' own transform (a component's translation) and adds a quadrant
      // count of 1, which rotates 90 degrees about the bounds origin, turning clockwise in
      // Java2D's y-down space.
      final AffineTransform transform = g2.getTransform();
      transform.quadrantRotate(1, originX, originY);
      return transform;
    }

    @Override
    public Rectangle overrideTextBounds(Graphics2D g2, Rectangle textBounds) {
      // Swaps width and height so text is laid out along the rotated axis. Bounds of 100 by 20
      // become 20 by 100, placed where the turn brings them back onto the original bounds.
      return new Rectangle(textBounds.x, textBounds.y - textBounds.width, textBounds.height, textBounds.width);
    }
  }, VERTICAL_ANTI_CLOCKWISE {
    @Override
    public AffineTransform getTransform(Rectangle textBounds, Graphics2D g2) {
      final int originX = textBounds.x;
      final int originY = textBounds.y;
      // A quadrant count of -1 rotates 90 degrees the other way.
      final AffineTransform transform = g2.getTransform();
      transform.quadrantRotate(-1, originX, originY);
      return transform;
    }

    @Override
    public Rectangle overrideTextBounds(Graphics2D g2, Rectangle textBounds) {
      return new Rectangle(textBounds.x - textBounds.height, textBounds.y, textBounds.height, textBounds.width);
    }
  };

    public abstract AffineTransform getTransform(Rectangle textBounds, Graphics2D g2);

    public abstract Rectangle overrideTextBounds(Graphics2D g2, Rectangle textBounds);
}
