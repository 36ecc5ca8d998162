/*
 * Carries one laid-out piece of text with the measurements of the line it belongs to and, once
 * painted, where it was drawn. The painter reads xOffset, the line metrics and the end-of-line
 * flag to place each piece. It then records the draw position and height back through the setters,
 * so getPaintedBounds can report them.
 */
package com.telvevia.framework.painters.text;

import java.awt.Rectangle;
import java.awt.font.TextLayout;

public class TextLayoutWrapper {

    /**
     * Horizontal offset of this piece from the start of its line; the painter adds it to the
     * line's start x.
     */
    private float xOffset = 0.0f;
    private TextLayout textLayout = null;
    /**
     * Marks the last piece of a line; only such pieces move the painter to the next line and count
     * toward the total text height.
     */
    private boolean endOfLine = false;
    /**
     * Width of the whole line, not just this piece, so the painter aligns the line as a unit.
     */
    private float totalLineWidth;
    /**
     * Line metrics the painter uses for spacing: ascent places the baseline, and descent plus
     * leading move on to the next line.
     */
    private float maxLineAscent;
    private float maxLineDescent;
    private float maxLineLeading;
    private int startIndex;
    private int endIndex;
    private float paintX;
    private float paintY;
    private float textWidth;
    private float textHeight;

    public TextLayoutWrapper(float xOffset, int startIndex, int endIndex) {
        this.xOffset = xOffset;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * Rounds each float to the nearest int, so paintX 10.4 and textWidth 20.6 give x 10 and width
     * 21; paintY is the top of the text, not its baseline.
     */
    public Rectangle getPaintedBounds() {
        return new Rectangle(Math.round(paintX), Math.round(paintY), Math.round(textWidth), Math.round(textHeight));
    }

    public float getPaintX() {
        return paintX;
    }

    public void setPaintX(float paintX) {
        this.paintX = paintX;
    }

    public float getPaintY() {
        return paintY;
    }

    public void setPaintY(float paintY) {
        this.paintY = paintY;
    }

    public float getTextWidth() {
        return textWidth;
    }

    public void setTextWidth(float textWidth) {
        this.textWidth = textWidth;
    }

    public float getTextHeight() {
        return textHeight;
    }

    public void setTextHeight(float textHeight) {
        this.textHeight = textHeight;
    }

    public float getxOffset() {
        return xOffset;
    }

    public void setxOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public TextLayout getTextLayout() {
        return textLayout;
    }

    public void setTextLayout(TextLayout textLayout) {
        this.textLayout = textLayout;
    }

    public boolean isEndOfLine() {
        return endOfLine;
    }

    public void setEndOfLine(boolean endOfLine) {
        this.endOfLine = endOfLine;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public float getTotalLineWidth() {
        return totalLineWidth;
    }

    public void setTotalLineWidth(float totalLineWidth) {
        this.totalLineWidth = totalLineWidth;
    }

    public float getMaxLineLeading() {
        return maxLineLeading;
    }

    public void setMaxLineLeading(float maxLineLeading) {
        this.maxLineLeading = maxLineLeading;
    }

    public float getMaxLineAscent() {
        return maxLineAscent;
    }

    public void setMaxLineAscent(float maxLineAscent) {
        this.maxLineAscent = maxLineAscent;
    }

    public float getMaxLineDescent() {
        return maxLineDescent;
    }

    public void setMaxLineDescent(float maxLineDescent) {
        this.maxLineDescent = maxLineDescent;
    }
}
