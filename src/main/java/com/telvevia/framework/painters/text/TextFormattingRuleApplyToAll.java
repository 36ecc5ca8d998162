/*
 * Formats the whole text as one range from 0 to its length: text "abc" gives 0 to 3, an empty text
 * gives 0 to 0, and a null text throws.
 */
package com.telvevia.framework.painters.text;

import java.util.List;

public class TextFormattingRuleApplyToAll extends TextFormattingRule {

    @Override
    public List<TextFormattingInfo> buildTextFormattingInfo(String text) {
        textFormattingInfo.clear();
        TextFormattingInfo info = createTextFormattingInfo();
        info.setStartIndex(0);
        info.setEndIndex(text.length());
        textFormattingInfo.add(info);
        return textFormattingInfo;
    }

    @Override
    public String toString() {
        return "Applies formatting to the all text: " + super.toString();

    }

}
