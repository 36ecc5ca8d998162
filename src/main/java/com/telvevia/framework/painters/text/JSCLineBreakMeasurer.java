/*
 * Base for measurers that turn a paint request into lists of text layouts. The constructor copies
 * the text, break iterator, tab width and formatting rules from the PaintTextParameter and builds
 * one styled AttributedString from them. It then points a TextMeasurer and the break iterator at
 * that string, and subclasses read these protected fields in nextTextLayouts.
 */
package com.telvevia.framework.painters.text;

import java.awt.font.FontRenderContext;
import java.awt.font.TextMeasurer;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.util.List;

public abstract class JSCLineBreakMeasurer {



    protected final static String NEW_LINE = "\n";
    protected final static String CARRIAGE_RETURN = "\r\n";
    protected final static String TAB = "\t";
    protected String text;
    protected List<TextFormattingInfo> textFormattingInfo;
    /**
     * Starts at zero and is not changed here; hasNext stays true while it is below text.length().
     */
    protected int currentPosition;
    protected BreakIterator breakIterator;
    protected FontRenderContext frc;
    protected TextMeasurer textMeasurer;
    protected AttributedString attributedString;
    protected float tabWidth;

    public JSCLineBreakMeasurer(PaintTextParameter paintTextParameter) {
        text = paintTextParameter.getText();
        breakIterator = paintTextParameter.getBreakIterator();
        frc = paintTextParameter.getG2().getFontRenderContext();
        tabWidth = paintTextParameter.getTabWidth();
        textFormattingInfo = paintTextParameter.getTextFormattingInformation();
        attributedString = new AttributedString(text);
        // Rules run in list order, and addAttribute replaces a key's value over its range, so a
        // later rule wins where ranges overlap.
        for (TextFormattingInfo formattingRule : textFormattingInfo) {
            formattingRule.applyRule(attributedString);
        }
        textMeasurer = new TextMeasurer(attributedString.getIterator(), frc);
        breakIterator.setText(attributedString.getIterator());
    }

    public abstract List<TextLayoutWrapper> nextTextLayouts(float wrappingWidth);

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean hasNext(){
        return currentPosition < text.length();
    }
}
