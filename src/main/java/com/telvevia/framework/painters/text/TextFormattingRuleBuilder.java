package com.telvevia.framework.painters.text;

import java.awt.Font;
import java.awt.Paint;
import java.util.ArrayList;
import java.util.List;

/**
 * Used to build a collection of text formatting instructions that are used to format the text of a specific
 * Swing component.
 *
 * <p><tt>TextFormattingRuleBuilder</tt> methods return a reference to this builder so that
 * method calls may be chained together.</p>
 *
 * <p>Sample code using the builder</p>
 * <blockquote><pre>TextFormattingRuleBuilder ab = new TextFormattingRuleBuilder();
 * ab.createRuleForFirstOccurrence("jtextfield1")
 *     .setUnderline(TextFormattingInfo.Underline.LOW_DOTTED)
 *     .createRuleForAllOccurrences("jtextfield2")
 *     .setWeight(2.0f)
 *     .setItalics(TextFormattingInfo.Italics.NONE)
 *     .setScript(TextFormattingInfo.Script.SUPERSCRIPT)
 *     .setStrikethrough(TextFormattingInfo.Strikethrough.ON)
 *     .setBackground(new Color(25, 100, 50))
 *     .setForeground(new Color(25, 200, 50))
 *     .setFont(new Font("Serif", Font.BOLD, 20))
 *     .setFontFamily("Serif")
 *     .setFontSize(15.0f)
 *     .createRuleForAllOccurrences("jtoopanel1")
 *     .createRuleForFirstOccurrence("b")
 *     .setScript(TextFormattingInfo.Script.SUPERSCRIPT)
 *     .createRuleAtIndex(10, 22)
 *     .setFontSize(10.0f)
 *     .build();</pre></blockquote></p>
 *
 */
public class TextFormattingRuleBuilder {
    /*
     * current rule being worked on
     */

    private TextFormattingRule currentRule;

    /*
     * rules build up so far
     */
    private List<TextFormattingRule> rules = new ArrayList<TextFormattingRule>();

    /**
     * Every attribute setter below works on the current rule. Calling one before any create method
     * throws, because the current rule is still null.
     */
    public TextFormattingRuleBuilder() {
    }

    /**
     * Creates a new rule that is applied between the two given indexes.
     *
     * <p>Note: it is valid to combine indexes that overlap</p>
     *
     * @param startIndex the start of the index in the text that specifies the text to format
     * @param endIndex the end of the index in the text that specifies the text to format
     * @return this FormattingRuleBuilder for use with method chaining
     */
    public TextFormattingRuleBuilder createRuleAtIndex(int startIndex, int endIndex) {
        // The rule being edited is filed only when the next one is started or build is called.
        // This lets the setters keep changing it up to that point.
        if (currentRule != null) {
            rules.add(currentRule);
        }
        currentRule = new TextFormattingRuleApplyAtIndex(startIndex, endIndex);
        return this;
    }

    /**
     * Creates a new rule that applies to the whole text.
     *
     * <p>Note: it is valid to combine indexes that overlap</p>
     *
     * @return this FormattingRuleBuilder for use with method chaining
     */
    public TextFormattingRuleBuilder createRule() {
        if (currentRule != null) {
            rules.add(currentRule);
        }
        currentRule = new TextFormattingRuleApplyToAll();
        return this;
    }

    /**
     * Creates a new rule that is applied to the first occurrence of the given target in the
     * text of a JComponent. If the given target is not found in the text of a Swing component
     * then the rule is not processed.
     *
     * <p>Note: it is valid to combine indexes that overlap</p>
     *
     * @param target target to search for in the text of a Swing component
     * @return this FormattingRuleBuilder for use with method chaining
     */
    public TextFormattingRuleBuilder createRuleForFirstOccurrence(String target) {
        if (currentRule != null) {
            rules.add(currentRule);
        }
        currentRule = new TextFormattingRuleApplyForFirstOccurrence(target);
        return this;
    }

    /**
     * Creates a new rule that is applied to the last occurrence of the given target in the
     * text of a JComponent. If the given target is not found in the text of a Swing component
     * then the rule is not processed.
     *
     * <p>Note: it is valid to combine indexes that overlap</p>
     *
     * @param target target to search for in the text of a Swing component
     * @return this FormattingRuleBuilder for use with method chaining
     */
    public TextFormattingRuleBuilder createRuleForLastOccurrence(String target) {
        if (currentRule != null) {
            rules.add(currentRule);
        }
        currentRule = new TextFormattingRuleApplyForLastOccurrence(target);
        return this;
    }

    /**
     * Creates a new rule that applied to all occurrences of the given target in the text
     * of a JComponent. If the given target is not found in the text of a Swing component
     * then the rule is not processed.
     *
     * <p>Note: it is valid to combine indexes that overlap</p>
     *
     * @param target target to search for in the text of a Swing component
     * @return this FormattingRuleBuilder for use with method chaining
     */
    public TextFormattingRuleBuilder createRuleForAllOccurrences(String target) {
        if (currentRule != null) {
            rules.add(currentRule);
        }
        currentRule = new TextFormattingRuleApplyForAllOccurrences(target);
        return this;
    }

    /**
     * Creates a new rule that applied to a specific occurrence of the given target in the text
     * of a JComponent. If the given target is not found in the text of a Swing component
     * then the rule is not processed. If a specific occurrence is not found then the rule
     * is not processed.
     *
     * <p>Note: it is valid to combine indexes that overlap</p>
     *
     * @param target target to search for in the text of a Swing component
     * @param occurrence the occurrence of the target to use for formatting (must be positive)
     * @return this FormattingRuleBuilder for use with method chaining
     */
    public TextFormattingRuleBuilder createRuleForSpecificOccurrence(String target, int occurrence) {
        if (currentRule != null) {
            rules.add(currentRule);
        }
        currentRule = new TextFormattingRuleApplyForSpecificOccurrence(target, occurrence);
        return this;
    }

    /**
     * Clears all the current rules in the builder.
     */
    public void clearRules() {
        rules.clear();
        currentRule = null;
    }

    public TextFormattingRuleBuilder setBackground(Paint background) {
        currentRule.setBackground(background);
        return this;
    }

    public TextFormattingRuleBuilder setForeground(Paint foreground) {
        currentRule.setForeground(foreground);
        return this;
    }

    public TextFormattingRuleBuilder setUnderline(TextFormattingInfo.Underline underline) {
        currentRule.setUnderline(underline);
        return this;
    }

    public TextFormattingRuleBuilder setFont(Font font) {
        currentRule.setFont(font);
        return this;
    }

    public TextFormattingRuleBuilder setFontFamily(String fontFamily) {
        currentRule.setFontFamily(fontFamily);
        return this;
    }

    /**
     * The float is boxed into the rule's Float weight.
     */
    public TextFormattingRuleBuilder setWeight(float weight) {
        currentRule.setWeight(weight);
        return this;
    }

    /**
     * Stores the enum's text attribute constant rather than the enum itself, so the rule keeps the
     * same float form as the other overload.
     */
    public TextFormattingRuleBuilder setWeight(TextFormattingInfo.Weight weight) {
        currentRule.setWeight(weight.getTextAttributeConstant());
        return this;
    }

    public TextFormattingRuleBuilder setItalics(TextFormattingInfo.Italics italics) {
        currentRule.setItalics(italics);
        return this;
    }

    public TextFormattingRuleBuilder setScript(TextFormattingInfo.Script script) {
        currentRule.setScript(script);
        return this;
    }

    public TextFormattingRuleBuilder setStrikethrough(TextFormattingInfo.Strikethrough strikethrough) {
        currentRule.setStrikethrough(strikethrough);
        return this;
    }

    public TextFormattingRuleBuilder setFontSize(float fontSize) {
        currentRule.setFontSize(fontSize);
        return this;
    }

    /**
     * Returns the <tt>List</tt> of formatting rules contained in the builder.
     *
     * Note: the rules are removed from the builder once this method has been
     * called i.e. you cannot call build multiple times to get the rules in the
     * same builder.
     *
     * <p>Post: The builder is empty so that new instructions can be built
     *
     * @return the formatting rules currently in the builder
     */
    public List<TextFormattingRule> build() {
        if (currentRule != null) {
            rules.add(currentRule);
        }

        // Returns a copy so that clearing the builder's list does not empty the caller's result.
        final List<TextFormattingRule> result = new ArrayList<TextFormattingRule>(rules);
        rules.clear();
        // Resetting the current rule makes later setters throw until a new rule is created.
        currentRule = null;
        return result;
    }
}
