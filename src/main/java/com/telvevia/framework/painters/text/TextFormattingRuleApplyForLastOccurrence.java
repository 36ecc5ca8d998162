/*
 * Formats only the last match of a target string, or nothing when the target does not occur.
 */
package com.telvevia.framework.painters.text;

import java.util.List;

public class TextFormattingRuleApplyForLastOccurrence extends TextFormattingRule {
    private String target;

    public TextFormattingRuleApplyForLastOccurrence(String target) {
        this.target = target;
    }

    @Override
    public List<TextFormattingInfo> buildTextFormattingInfo(String text) {
        textFormattingInfo.clear();
        if (text.contains(target)) {
            TextFormattingInfo info = createTextFormattingInfo();
            // lastIndexOf picks the final match, so target "l" in "hello" gives range 3 to 4, and
            // an empty target gives an empty range at the text's end.
            info.setStartIndex(text.lastIndexOf(target));
            info.setEndIndex(info.getStartIndex() + target.length());
            textFormattingInfo.add(info);
        }

        return textFormattingInfo;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "Applies formatting to last occurence of '" + target + "': " + super.toString();
    }

}
