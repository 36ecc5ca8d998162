/*
 * Lays out text without adding lines and ends it with three dots when it does not all show. It
 * takes the layouts a WrappingLineBreakMeasurer computes for the same parameter and, if text is
 * cut, trims the last layout back to a break point that leaves room for the dots. Each trial cut
 * rebuilds the inherited attributedString, textMeasurer and breakIterator over printingText with
 * dots inserted. insertDots then reads that rebuilt measurer, so the two must run in that order.
 * Afterwards every layout carries the same line metrics, and hasNext turns false after the first
 * call.
 */
package com.telvevia.framework.painters.text;

import java.awt.font.TextLayout;
import java.awt.font.TextMeasurer;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NonWrappingLineBreakMeasurer extends JSCLineBreakMeasurer {

    private List<TextLayoutWrapper> textLayoutWrappers = new ArrayList<TextLayoutWrapper>();
    /**
     * Copy of text that grows by three dots each time findDotsIndexInsertDots tries a cut; reset
     * to text at the start of every call.
     */
    private StringBuffer printingText;
    /**
     * Set once nextTextLayouts finishes; hasNext reports its negation.
     */
    private boolean methodBeenCalled = false;
    private PaintTextParameter paintTextParameter;

    public NonWrappingLineBreakMeasurer(PaintTextParameter paintTextParameter) {
        super(paintTextParameter);
        this.paintTextParameter = paintTextParameter;
    }

    @Override
    public List<TextLayoutWrapper> nextTextLayouts(float wrappingWidth) {
        printingText = new StringBuffer(text);
        textLayoutWrappers.clear();
        textLayoutWrappers =new WrappingLineBreakMeasurer(paintTextParameter).nextTextLayouts(wrappingWidth);
        if (!allTextDisplayedInLayouts(textLayoutWrappers, wrappingWidth)) {
            boolean dotsInserted = false;
            // Each pass tries to fit dots into the current last layout; if no break point leaves
            // room, that layout is dropped and the one before it is tried, so an empty list ends
            // the loop without dots.
            while (!dotsInserted && !textLayoutWrappers.isEmpty()) {
                TextLayoutWrapper lastLayout = getLastLayout(textLayoutWrappers);
                int dotsIndex = findDotsIndexInsertDots(lastLayout, wrappingWidth);
                if (canInsertDots(dotsIndex)) {
                    insertDots(lastLayout, printingText, dotsIndex);
                    dotsInserted = true;
                } else {
                    removeLastLayout(textLayoutWrappers);
                }
            }
        }
        float totalLineWidth = 0;
        float maxLineAscent = 0;
        float maxLineLeading = 0;
        float maxLineDescent = 0;
        int counter = 0;
        // The last wrapper is marked as ending the line, and its right edge, textWidth plus
        // xOffset, becomes the line width; the largest ascent, descent and leading over all
        // wrappers are collected, so ascents 10 and 12 give maxLineAscent 12.
        for (TextLayoutWrapper wrapper : textLayoutWrappers) {
            if (counter == textLayoutWrappers.size() - 1) {
                wrapper.setEndOfLine(true);
                totalLineWidth = wrapper.getTextWidth() + wrapper.getxOffset();
            }
            TextLayout textLayout = wrapper.getTextLayout();
            maxLineAscent = Math.max(maxLineAscent, textLayout.getAscent());
            maxLineDescent = Math.max(maxLineDescent, textLayout.getDescent());
            maxLineLeading = Math.max(maxLineLeading, textLayout.getLeading());
            counter++;
        }

        // Every wrapper gets the same width and metrics, taken from the pass above.
        for (TextLayoutWrapper wrapper : textLayoutWrappers) {

            wrapper.setTotalLineWidth(totalLineWidth);
            wrapper.setMaxLineLeading(maxLineLeading);
            wrapper.setMaxLineAscent(maxLineAscent);
            wrapper.setMaxLineDescent(maxLineDescent);
        }
        methodBeenCalled = true;
        return textLayoutWrappers;
    }

    /**
     * Moves the layout's end past the three dots at dotIndex and remeasures it with the measurer
     * findDotsIndexInsertDots last rebuilt over the dotted text. For example, start 0 and dotIndex
     * 14 give endIndex 17, a layout over characters 0 to 16.
     */
    private void insertDots(TextLayoutWrapper lastLayout, StringBuffer printingText, int dotIndex) {
        lastLayout.setEndIndex(dotIndex + 3);
        lastLayout.setEndOfLine(true);
        lastLayout.setTextWidth(this.textMeasurer.getAdvanceBetween(
                lastLayout.getStartIndex(), lastLayout.getEndIndex()));
        lastLayout.setTextLayout(this.textMeasurer.getLayout(
                lastLayout.getStartIndex(), lastLayout.getEndIndex()));
    }

    /**
     * Returns where three dots fit in the layout, or -1. The layout's own end is used only if it
     * is a break boundary and xOffset plus the width through the dots is strictly under
     * wrappingWidth; otherwise earlier breaks are tried right to left. Example: start 0, end 20,
     * xOffset 0, wrappingWidth 100; if span 0 to 23 measures 110 it fails, and if the break before
     * 20 is 14 and span 0 to 17 measures 90, the result is 14.
     */
    private int findDotsIndexInsertDots(TextLayoutWrapper lastLayout, float wrappingWidth) {
        int dotIndex = -1;
        int startIndex = lastLayout.getStartIndex();
        int endIndex = lastLayout.getEndIndex();
        // Checked before reInitializeVariables resets the iterator to the text with dots.
        boolean isBoundary = breakIterator.isBoundary(endIndex);
        reInitializeVariables(printingText.insert(lastLayout.getEndIndex(), "...").toString(), endIndex, true);
        float totalWidth = lastLayout.getxOffset() + this.textMeasurer.getAdvanceBetween(startIndex, endIndex + 3);

        if (totalWidth < wrappingWidth && isBoundary) {
            dotIndex = endIndex;
        } else {
            int previousBreakIndex = endIndex;
            while (previousBreakIndex > startIndex) {
                // preceding returns BreakIterator.DONE, -1, when no break lies before, which fails
                // the guard below and ends the loop; a break equal to startIndex is still tried,
                // leaving only the dots on the layout.
                previousBreakIndex = breakIterator.preceding(previousBreakIndex);
                if(previousBreakIndex >= startIndex) {
                    reInitializeVariables(printingText.insert(previousBreakIndex, "...").toString(), previousBreakIndex, false);
                    totalWidth = lastLayout.getxOffset() + this.textMeasurer
                            .getAdvanceBetween(startIndex, previousBreakIndex + 3);
                    if (totalWidth < wrappingWidth) {
                        dotIndex = previousBreakIndex;
                        break;
                    }
                }
            }
        }
        return dotIndex;
    }

    /**
     * Rebuilds the attributed string, measurer and break iterator for the new printingText. With
     * addAttributesToEnd the three dots inserted at dotsIndex take the style of the character
     * before them, so the dots look like the text they follow.
     */
    private void reInitializeVariables(String printingText, int dotsIndex, boolean addAttributesToEnd) {
        Map<AttributedCharacterIterator.Attribute,Object>lastCharacterAttributes = null;
        if(addAttributesToEnd){
            AttributedCharacterIterator iter = attributedString.getIterator();
            // Read from the string still in place before it is replaced below; dotsIndex 0 would
            // ask for index -1, which the iterator rejects with IllegalArgumentException.
            iter.setIndex(dotsIndex - 1);
            lastCharacterAttributes = iter.getAttributes();

        }
        this.attributedString = new AttributedString(printingText);
        for (TextFormattingInfo formattingRule : textFormattingInfo) {
            formattingRule.applyRule(this.attributedString);
        }
        if(addAttributesToEnd){
            // Copies the captured style over the three dot characters, replacing what the rules
            // gave those positions.
            attributedString.addAttributes(lastCharacterAttributes, dotsIndex, dotsIndex + 3);
        }
        this.textMeasurer = new TextMeasurer(attributedString.getIterator(), frc);
        this.breakIterator.setText(attributedString.getIterator());
    }

    private boolean canInsertDots(int dotsIndex) {
        return dotsIndex != -1;
    }

    private void removeLastLayout(List<TextLayoutWrapper> textLayoutWrappers) {
        if (!textLayoutWrappers.isEmpty()) {
            textLayoutWrappers.remove(textLayoutWrappers.size() - 1);
        }
    }

    /**
     * True when there are no layouts or no text. A line break inside the last layout, or any
     * non-tab text after it, means something is cut. When only tabs remain, by count, tabWidth per
     * tab is added to the last layout's totalLineWidth and the sum must be strictly under
     * wrappingWidth.
     */
    private boolean allTextDisplayedInLayouts(List<TextLayoutWrapper> textLayoutWrappers, float wrappingWidth) {
        if (textLayoutWrappers.isEmpty() || text.isEmpty()) {
            return true;
        }
        int startIndex = getLastLayout(textLayoutWrappers).getStartIndex();
        int endIndex = getLastLayout(textLayoutWrappers).getEndIndex();
        if (containsLineBreaksCharacters(text.substring(startIndex, endIndex))) {
            return false;
        }
        if (text.length() == endIndex) {
            return true;
        }
        int tabCount = countTabCharactersAfterIndex(endIndex, text);
        // Example: text length 12, endIndex 10 and two tabs after it give 10 < 10, false, so the
        // width test decides; with one tab, 10 < 11 returns false.
        if(endIndex < text.length()-tabCount){
            return false;
        }
        float textWidth = getLastLayout(textLayoutWrappers).getTotalLineWidth();
        textWidth+=tabCount*this.tabWidth;
        return wrappingWidth > textWidth;

    }

    private boolean containsLineBreaksCharacters(String substring) {
        return substring.contains(NEW_LINE) || substring.contains(CARRIAGE_RETURN);
    }

    /**
     * Counts every tab from index inclusive to the end of text, not only trailing ones; each
     * search resumes one past the last hit.
     */
    private int countTabCharactersAfterIndex(int index, String text) {
        int tabCount = 0;
        int tempIndex = text.indexOf(TAB,index);
        while (tempIndex != -1) {
            tabCount++;
            tempIndex = text.indexOf(TAB, ++tempIndex);

        }

        return tabCount;
    }

    /**
     * Returns null for an empty list; callers here check emptiness first.
     */
    private TextLayoutWrapper getLastLayout(List<TextLayoutWrapper> textLayoutWrappers) {
        if (!textLayoutWrappers.isEmpty()) {
            return textLayoutWrappers.get(textLayoutWrappers.size() - 1);
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return !methodBeenCalled;
    }
}
