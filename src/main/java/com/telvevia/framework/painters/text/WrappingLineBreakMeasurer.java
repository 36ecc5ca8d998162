package com.telvevia.framework.painters.text;

import java.awt.font.TextLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays the text out one line a call. A line ends at a newline, which belongs to it, or before the
 * first word that no longer fits in the wrapping width, keeping the spaces before that word. Tabs
 * split a line into runs, each starting tabWidth past the end of the run before it.
 */
public class WrappingLineBreakMeasurer extends JSCLineBreakMeasurer {

    public WrappingLineBreakMeasurer(PaintTextParameter paintTextParameter) {
        super(paintTextParameter);
    }

    @Override
    public List<TextLayoutWrapper> nextTextLayouts(float wrappingWidth) {
        List<TextLayoutWrapper> lineLayouts = new ArrayList<TextLayoutWrapper>();
        int newLineIndex = text.indexOf(NEW_LINE, currentPosition);
        // The newline is part of this line, so the next call starts just after it.
        int lineEnd = newLineIndex == -1 ? text.length() : newLineIndex + 1;
        float xOffset = 0;
        int start = currentPosition;
        // Set before the loop so that a line which fits leaves the position at its end; a break
        // overwrites it.
        currentPosition = lineEnd;
        while (start < lineEnd) {
            int tabIndex = text.indexOf(TAB, start);
            // A tab after the newline belongs to a later line and does not split this one.
            int end = tabIndex == -1 || tabIndex >= lineEnd ? lineEnd : tabIndex;
            // An empty run, such as one between two tabs, adds no layout but still moves on by
            // tabWidth.
            if (end > start) {
                // The width left after earlier runs; the index found may lie past this run's end,
                // which the next test checks.
                int fitIndex = textMeasurer.getLineBreakIndex(start, wrappingWidth - xOffset);
                if (fitIndex < end) {
                    // The rest of the line does not fit: it goes on at the break on the next call.
                    currentPosition = findBreakIndex(start, fitIndex, lineLayouts.isEmpty());
                    // A break at start adds no run, so the whole run moves to the next line.
                    if (currentPosition > start) {
                        // Spaces that do not fit, and a newline right after them, end this line.
                        while (currentPosition < end && (text.charAt(currentPosition) == ' '
                                || text.charAt(currentPosition) == '\n')) {
                            currentPosition++;
                        }
                        lineLayouts.add(createTextLayoutWrapper(xOffset, start, currentPosition));
                    }
                    break;
                }
                TextLayoutWrapper run = createTextLayoutWrapper(xOffset, start, end);
                lineLayouts.add(run);
                xOffset += run.getTextWidth();
            }
            // end is either a tab, which moves the next run on, or the end of the line.
            xOffset += tabWidth;
            start = end + 1;
        }
        setLineMetrics(lineLayouts);
        return lineLayouts;
    }

    /**
     * Returns the last word boundary up to fitIndex. Where there is none, a line that is still
     * empty breaks inside the word after at least one character, and any other line ends before
     * the run.
     */
    private int findBreakIndex(int start, int fitIndex, boolean lineEmpty) {
        // A break exactly at fitIndex is kept rather than moved back to the previous word.
        int boundary = breakIterator.isBoundary(fitIndex) ? fitIndex : breakIterator.preceding(fitIndex);
        if (boundary > start) {
            return boundary;
        }
        // Taking at least one character makes progress even when nothing fits, so lines cannot
        // repeat at the same position forever.
        return lineEmpty ? Math.max(fitIndex, start + 1) : start;
    }

    private TextLayoutWrapper createTextLayoutWrapper(float xOffset, int start, int end) {
        TextLayoutWrapper wrapper = new TextLayoutWrapper(xOffset, start, end);
        wrapper.setTextLayout(textMeasurer.getLayout(start, end));
        wrapper.setTextWidth(textMeasurer.getAdvanceBetween(start, end));
        return wrapper;
    }

    /**
     * Gives every run of the line the line's width and its largest ascent, descent and leading,
     * and marks the last run as the end of the line.
     */
    private void setLineMetrics(List<TextLayoutWrapper> lineLayouts) {
        // A call past the end of the text, or a line holding only tabs, has no runs.
        if (lineLayouts.isEmpty()) {
            return;
        }
        TextLayoutWrapper lastLayout = lineLayouts.get(lineLayouts.size() - 1);
        lastLayout.setEndOfLine(true);
        float ascent = 0;
        float descent = 0;
        float leading = 0;
        for (TextLayoutWrapper wrapper : lineLayouts) {
            TextLayout textLayout = wrapper.getTextLayout();
            ascent = Math.max(ascent, textLayout.getAscent());
            descent = Math.max(descent, textLayout.getDescent());
            leading = Math.max(leading, textLayout.getLeading());
        }
        for (TextLayoutWrapper wrapper : lineLayouts) {
            // The runs are in order, so the line ends where the last run ends; tabs after it are
            // not counted.
            wrapper.setTotalLineWidth(lastLayout.getxOffset() + lastLayout.getTextWidth());
            wrapper.setMaxLineAscent(ascent);
            wrapper.setMaxLineDescent(descent);
            wrapper.setMaxLineLeading(leading);
        }
    }
}
