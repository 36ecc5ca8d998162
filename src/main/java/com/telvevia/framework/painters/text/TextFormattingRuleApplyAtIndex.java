/*
 * Formats one fixed character range given by a start and end index, producing a single info when
 * the range fits the text and none otherwise.
 */
package com.telvevia.framework.painters.text;

import java.util.List;

public class TextFormattingRuleApplyAtIndex extends TextFormattingRule {
    private int startIndex;
    private int endIndex;
    public TextFormattingRuleApplyAtIndex(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public List<TextFormattingInfo> buildTextFormattingInfo(String text) {
        textFormattingInfo.clear();
        // Accepts the range when start is at least 0 and end is at most the text length: start 2
        // and end 5 on text "hello" (length 5) yield one info for 2 to 5, while end 6 yields an
        // empty list.
        if (startIndex >= 0 && endIndex <= text.length()) {
            TextFormattingInfo info = createTextFormattingInfo();
            info.setStartIndex(startIndex);
            info.setEndIndex(endIndex);
            textFormattingInfo.add(info);
        }
        return textFormattingInfo;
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

    @Override
    public String toString() {
        return "Applies formatting between index '" + startIndex + "' + and '" + endIndex + "': " + super.toString();
    }


}
