/*
 * Formats every match of a target string in the text, with one info per match spanning from the
 * match's start to start plus target length.
 */
package com.telvevia.framework.painters.text;

import java.util.List;

public class TextFormattingRuleApplyForAllOccurrences extends TextFormattingRule {
    private String target;

    public TextFormattingRuleApplyForAllOccurrences(String target) {
        this.target = target;
    }

    @Override
    public List<TextFormattingInfo> buildTextFormattingInfo(String text) {
        textFormattingInfo.clear();
        // A null text or null target throws. An empty target adds nothing.
        if (!target.isEmpty() && text.contains(target)) {
            int index = text.indexOf(target);
            int length = target.length();
            while (index != -1) {
                TextFormattingInfo info = createTextFormattingInfo();
                info.setStartIndex(index);
                info.setEndIndex(index + length);
                // Searching again from index + 1 rather than past the match lets matches overlap:
                // target "aa" in "aaa" gives ranges 0 to 2 and 1 to 3.
                index = text.indexOf(target, index + 1);
                textFormattingInfo.add(info);
            }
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
        return "Applies formatting to all occurences of '" + target + "': " + super.toString();
    }

}
