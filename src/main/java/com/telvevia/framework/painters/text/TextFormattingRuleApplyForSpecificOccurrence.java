/*
 * Formats the nth match of a target string, counting from 1, and nothing when that match does not
 * exist.
 */
package com.telvevia.framework.painters.text;

import java.util.List;

public class TextFormattingRuleApplyForSpecificOccurrence extends TextFormattingRule {
    private String target;
    private int occurrence;

    public TextFormattingRuleApplyForSpecificOccurrence(String target, int occurrence) {
        this.target = target;
        this.occurrence = occurrence;
    }

    @Override
    public List<TextFormattingInfo> buildTextFormattingInfo(String text) {
        textFormattingInfo.clear();
        // Counting starts at 1 for the first match. An empty target, an occurrence of zero, a
        // negative number, or a number larger than the match count adds nothing.
        int occurenceCounter = 0;
        // A null target or null text throws a NullPointerException here.
        if (!target.isEmpty() && text.contains(target)) {
            // The search resumes at index + 1, so overlapping matches are counted: in "aaaa" the
            // target "aa" matches at 0, 1 and 2, and occurrence 2 gives range 1 to 3.
            int index = text.indexOf(target);
            int length = target.length();
            while (index != -1) {
                occurenceCounter++;
                if (occurenceCounter == occurrence) {
                    TextFormattingInfo info = createTextFormattingInfo();
                    info.setStartIndex(index);
                    info.setEndIndex(index + length);
                    textFormattingInfo.add(info);
                    // Searching stops once the wanted match is recorded, so at most one info is
                    // added.
                    break;
                }
                index = text.indexOf(target, index + 1);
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

    public int getOccurrence() {
        return occurrence;
    }

    public void setOccurrence(int occurrence) {
        this.occurrence = occurrence;
    }

    @Override
    public String toString() {
        return "Applies formatting to occurence '" + occurrence + "' of '" + target + "': " + super.toString();

    }

}
