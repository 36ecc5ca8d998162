/*
 * Formats only the first match of a target string, or nothing when the target does not occur.
 */
package com.telvevia.framework.painters.text;

import java.util.List;

public class TextFormattingRuleApplyForFirstOccurrence extends TextFormattingRule {
    private String target;

    public TextFormattingRuleApplyForFirstOccurrence(String target) {
        this.target = target;
    }

    @Override
    public List<TextFormattingInfo> buildTextFormattingInfo(String text) {
        textFormattingInfo.clear();
        // A null target or null text throws here, and an empty target counts as found.
        if (text.contains(target)) {
            TextFormattingInfo info = createTextFormattingInfo();
            info.setStartIndex(text.indexOf(target));
            // The end is start plus target length: target "lo" in "hello" starts at 3 and ends at
            // 5.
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
        return "Applies formatting to first occurence of '" + target + "': " + super.toString();
    }

}
