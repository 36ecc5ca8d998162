/*
 * Paints a text into a rectangle of a Graphics2D, turned to a chosen orientation, either wrapped
 * or on unwrapped lines. The public paintText saves the graphics state, applies the orientation
 * and a clip, picks a line break measurer by the wrap flag and hands off to the protected
 * paintText. That method pulls layout pieces until the text outgrows the bounds, then draws each
 * piece and records where it went.
 */
package com.telvevia.framework.painters.text;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

public class TextPainterUtility {

    /**
     * Returns null and leaves the graphics untouched when the text is null or empty; otherwise the
     * parameter's bounds are changed during painting and put back before returning.
     */
    public PaintTextInfo paintText(PaintTextParameter paintTextParameter) {
        PaintTextInfo paintTextInfo = null;
        if (paintTextParameter.getText() != null && !paintTextParameter.getText().isEmpty()) {
            final Graphics2D g2 = paintTextParameter.getG2();

            // get original anti aliasing value and clip so that they can be reset once paint is complete
            final Object originalAAHintValue = g2.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
            final Shape originalClip = g2.getClip();
            final AffineTransform originalTransform = g2.getTransform();
            final Rectangle originalBounds = paintTextParameter.getBounds();
            final TextOrientation textOrientation = paintTextParameter.getTextOrientation();

            // Uses the antialiasing hint of the component's own font render context, so painted
            // text is smoothed the same way the component's font is measured.
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, paintTextParameter.getjComponent().getFontMetrics(paintTextParameter.getjComponent().getFont()).getFontRenderContext().getAntiAliasingHint());
            // Vertical text is laid out in the turned bounds of the turned graphics. The clip keeps
            // drawing inside the bounds. The hint, transform, clip and bounds are put back below so
            // later painting on this graphics is not affected.
            g2.setTransform(textOrientation.getTransform(originalBounds, g2));
            // The inner paintText reads the bounds from the parameter, so the turned bounds must
            // be stored there before it runs.
            paintTextParameter.setBounds(textOrientation.overrideTextBounds(g2, originalBounds));
            g2.setClip(paintTextParameter.getBounds());

            if (paintTextParameter.isWrapText()) {
                paintTextInfo = paintText(paintTextParameter, new WrappingLineBreakMeasurer(paintTextParameter));
            } else {
                paintTextInfo = paintText(paintTextParameter, new NonWrappingLineBreakMeasurer(paintTextParameter));
            }

            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, originalAAHintValue);
            // The clip was taken in the untransformed space, so the transform goes back first.
            g2.setTransform(originalTransform);
            g2.setClip(originalClip);
            paintTextParameter.setBounds(originalBounds);
            return paintTextInfo;
        }
        return paintTextInfo;
    }

    /**
     * Consumes the measurer and returns the pieces drawn with the text height, even when nothing
     * was laid out.
     */
    protected PaintTextInfo paintText(PaintTextParameter paintTextParameter, JSCLineBreakMeasurer lineBreakMeasurer) {
        List<TextLayoutWrapper> textLayoutWrappers = new ArrayList<TextLayoutWrapper>();
        float totalTextHeight = 0;
        // only paint when there is text and a non-empty area to paint it in
        if ((paintTextParameter.getText() != null)
                && !paintTextParameter.getText().isEmpty()
                && (paintTextParameter.getBounds().width > 0)
                && (paintTextParameter.getBounds().height > 0)) {
            final float width = paintTextParameter.getBounds().width;
            final float height = paintTextParameter.getBounds().height;

            float x = paintTextParameter.getBounds().x;
            float y = paintTextParameter.getBounds().y;

            textLayoutWrappers.clear();

            // create text layouts based on the paint parameters
            while (lineBreakMeasurer.hasNext()) {
                // An empty result ends layout even if the measurer still reports more.
                final List<TextLayoutWrapper> lineLayouts = lineBreakMeasurer.nextTextLayouts(width);
                if (lineLayouts.isEmpty()) {
                    break;
                } else {
                    textLayoutWrappers.addAll(lineLayouts);
                }
                // Line metrics are counted once per line, on its end-of-line piece; ascent 10,
                // descent 3 and leading 1 add 14.
                for (final TextLayoutWrapper textLayoutWrapper : lineLayouts) {
                    if (textLayoutWrapper.isEndOfLine()) {
                        totalTextHeight += textLayoutWrapper.getMaxLineAscent();
                        totalTextHeight += textLayoutWrapper.getMaxLineDescent();
                        totalTextHeight += textLayoutWrapper.getMaxLineLeading();
                    }
                }

                // The check comes after the line is kept, so the line crossing the bottom is still
                // drawn and cut by the clip: with height 30 and 14-pixel lines, three lines are
                // laid out (14, 28, then 42).
                if (totalTextHeight > paintTextParameter.getBounds().height) {
                    break;
                }
            }
            y += paintTextParameter.getTextPosition().calculateStartY(totalTextHeight, height);

            if (!textLayoutWrappers.isEmpty()) {
                final TextLayoutWrapper firstTextLayoutWrapper = textLayoutWrappers.get(0);
                // TextLayout.draw takes a baseline y, so the first baseline sits one ascent below
                // the start.
                y += firstTextLayoutWrapper.getMaxLineAscent();
            }

            for (final TextLayoutWrapper currentLayoutWrapper : textLayoutWrappers) {
                float startX = x;

                // The offset comes from the whole line's width, so all pieces of a line move
                // together and xOffset places each one within it.
                startX += paintTextParameter.getTextPosition().calculateX(currentLayoutWrapper.getTotalLineWidth(), width);

                final float drawY = y;
                final float drawX = startX + currentLayoutWrapper.getxOffset();
                currentLayoutWrapper.getTextLayout().draw(paintTextParameter.getG2(), drawX, drawY);
                currentLayoutWrapper.setPaintX(drawX);
                // The recorded top is the baseline minus ascent, and the height leaves out
                // leading.
                currentLayoutWrapper.setPaintY(drawY - currentLayoutWrapper.getMaxLineAscent());
                currentLayoutWrapper.setTextHeight(currentLayoutWrapper.getMaxLineAscent() + currentLayoutWrapper.getMaxLineDescent());
                if (currentLayoutWrapper.isEndOfLine()) {
                    // Moves from this baseline to the next: baseline 10 with descent 3, leading 1
                    // and next ascent 10 gives 24.
                    y += currentLayoutWrapper.getMaxLineDescent();
                    y += currentLayoutWrapper.getMaxLineLeading();

                    // TextLayoutWrapper does not override equals, so indexOf finds this exact
                    // piece.
                    final int index = textLayoutWrappers.indexOf(currentLayoutWrapper);
                    if (index < textLayoutWrappers.size() - 1) {
                        final TextLayoutWrapper nextWrapper = textLayoutWrappers.get(index + 1);
                        y += nextWrapper.getMaxLineAscent();
                    }
                }
            }
        }
        // The reported height is never below 12; with no lines laid out it is 12.
        return new PaintTextInfo(textLayoutWrappers, Math.max(12, totalTextHeight));
    }
}
