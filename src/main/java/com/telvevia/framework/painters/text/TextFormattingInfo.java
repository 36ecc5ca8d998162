/*
 * Describes one styling rule for a span of text: a half-open index range and optional style
 * values, each null when not set. applyRule copies every set value onto an AttributedString over
 * that range under the matching TextAttribute key. The nested enums pair readable choices with the
 * TextAttribute constants used as values, and applyRule reads them through
 * getTextAttributeConstant. Measurers apply a list of these one after another, so order matters
 * where ranges overlap.
 */
package com.telvevia.framework.painters.text;

import java.awt.Font;
import java.awt.Paint;
import java.awt.font.TextAttribute;
import java.text.AttributedString;

public class TextFormattingInfo {

    /**
     * Start is inclusive and end exclusive; the default endIndex 0 makes applyRule do nothing.
     */
    private int startIndex = 0;
    private int endIndex = 0;
    /**
     * Boxed types let null mean not set; applyRule skips every null field.
     */
    private Float fontSize = null;
    private String fontFamily = null;
    private Paint foreground = null;
    private Paint background = null;
    private Font font = null;
    private Underline underline = null;
    /**
     * Raw float for the WEIGHT attribute, such as Weight.BOLD.getTextAttributeConstant(); no field
     * holds a Weight enum.
     */
    private Float weight = null;
    private Italics italics = null;
    private Script script = null;
    private Strikethrough strikethrough = null;

    /**
     * Adds one attribute per non-null field over startIndex to endIndex.
     * AttributedString.addAttribute throws IllegalArgumentException unless 0 <= startIndex <
     * endIndex <= text length, so a rule built for longer text fails here. Example: range 2 to 5
     * with foreground and fontSize 14f gives characters 2, 3 and 4 both FOREGROUND and SIZE 14.
     */
    public void applyRule(AttributedString attributedString) {
        // endIndex 0 marks a rule with no span, whatever startIndex holds.
        if (endIndex != 0) {
            if (foreground != null) {
                attributedString.addAttribute(TextAttribute.FOREGROUND, foreground, startIndex, endIndex);
            }
            if (background != null) {
                attributedString.addAttribute(TextAttribute.BACKGROUND, background, startIndex, endIndex);
            }
            if (font != null) {
                // The Font object is stored under FONT next to any FAMILY, SIZE, WEIGHT or POSTURE
                // values the same rule sets.
                attributedString.addAttribute(TextAttribute.FONT, font, startIndex, endIndex);
            }
            if (underline != null) {
                // The enum's int constant is boxed to Integer as the attribute value.
                attributedString.addAttribute(TextAttribute.UNDERLINE,
                        underline.getTextAttributeConstant(), startIndex, endIndex);
            }
            if (fontFamily != null) {
                attributedString.addAttribute(TextAttribute.FAMILY, fontFamily, startIndex, endIndex);
            }
            if (fontSize != null) {
                attributedString.addAttribute(TextAttribute.SIZE, fontSize, startIndex, endIndex);
            }
            if (weight != null) {
                attributedString.addAttribute(TextAttribute.WEIGHT, weight, startIndex, endIndex);
            }
            if (italics != null) {
                attributedString.addAttribute(TextAttribute.POSTURE, italics.getTextAttributeConstant(), startIndex, endIndex);
            }
            if (script != null) {
                attributedString.addAttribute(TextAttribute.SUPERSCRIPT, script.getTextAttributeConstant(), startIndex, endIndex);
            }
            if (strikethrough != null) {
                attributedString.addAttribute(TextAttribute.STRIKETHROUGH, strikethrough.getTextAttributeConstant(), startIndex, endIndex);
            }
        }
    }

    public Float getFontSize() {
        return fontSize;
    }

    public void setFontSize(Float fontSize) {
        this.fontSize = fontSize;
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

    public Paint getForeground() {
        return foreground;
    }

    public void setForeground(Paint foreground) {
        this.foreground = foreground;
    }


    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public Underline getUnderline() {
        return underline;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setUnderline(Underline underline) {
        this.underline = underline;
    }

    public Paint getBackground() {
        return background;
    }

    public void setBackground(Paint background) {
        this.background = background;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Italics getItalics() {
        return italics;
    }

    public void setItalics(Italics italics) {
        this.italics = italics;
    }

    public Script getScript() {
        return script;
    }

    public Strikethrough getStrikethrough() {
        return strikethrough;
    }

    public void setStrikethrough(Strikethrough strikethrough) {
        this.strikethrough = strikethrough;
    }

    public void setScript(Script script) {
        this.script = script;
    }

    /**
     * Choices for the UNDERLINE attribute, each holding the matching TextAttribute int constant.
     */
    public enum Underline {

        STANDARD(TextAttribute.UNDERLINE_ON),
        LOW_DASHED(TextAttribute.UNDERLINE_LOW_DASHED),
        LOW_DOTTED(TextAttribute.UNDERLINE_LOW_DOTTED),
        LOW_GRAY(TextAttribute.UNDERLINE_LOW_GRAY),
        LOW_ONE_PIXEL(TextAttribute.UNDERLINE_LOW_ONE_PIXEL),
        LOW_TWO_PIXEL(TextAttribute.UNDERLINE_LOW_TWO_PIXEL);
        private int textAttributeConstant;

        Underline(int textAttributeConstant) {
            this.textAttributeConstant = textAttributeConstant;
        }

        public int getTextAttributeConstant() {
            return textAttributeConstant;
        }
    }

    /**
     * Float weight levels from TextAttribute; weight is stored as a Float, so these reach
     * setWeight through getTextAttributeConstant.
     */
    public enum Weight {
        STANDARD(TextAttribute.WEIGHT_REGULAR),
        BOLD(TextAttribute.WEIGHT_BOLD),
        DEMI_BOLD(TextAttribute.WEIGHT_DEMIBOLD),
        DEMI_LIGHT(TextAttribute.WEIGHT_DEMILIGHT),
        EXTRA_LIGHT(TextAttribute.WEIGHT_EXTRA_LIGHT),
        EXTRA_BOLD(TextAttribute.WEIGHT_EXTRABOLD),
        HEAVY(TextAttribute.WEIGHT_HEAVY),
        MEDIUM(TextAttribute.WEIGHT_MEDIUM),
        SEMI_BOLD(TextAttribute.WEIGHT_SEMIBOLD),
        ULTRA_BOLD(TextAttribute.WEIGHT_ULTRABOLD);
        private float textAttributeConstant;

        Weight(float textAttributeConstant) {
            this.textAttributeConstant = textAttributeConstant;
        }

        public float getTextAttributeConstant() {
            return textAttributeConstant;
        }
    }

    /**
     * POSTURE values: STANDARD is upright and ITALICS uses the oblique posture constant.
     */
    public enum Italics {
        STANDARD(TextAttribute.POSTURE_REGULAR), ITALICS(TextAttribute.POSTURE_OBLIQUE);
        private float textAttributeConstant;

        Italics(float textAttributeConstant) {
            this.textAttributeConstant = textAttributeConstant;
        }

        public float getTextAttributeConstant() {
            return textAttributeConstant;
        }
    }

    /**
     * SUPERSCRIPT values: SUPER raises the text and SUB lowers it.
     */
    public enum Script {
        SUPER(TextAttribute.SUPERSCRIPT_SUPER), SUB(TextAttribute.SUPERSCRIPT_SUB);
        private int textAttributeConstant;

        Script(int textAttributeConstant) {
            this.textAttributeConstant = textAttributeConstant;
        }

        public int getTextAttributeConstant() {
            return textAttributeConstant;
        }
    }

    /**
     * Float values for the JUSTIFICATION attribute: FULL asks for full justification and NONE for
     * none.
     */
    public enum Justification {
        FULL(TextAttribute.JUSTIFICATION_FULL), NONE(TextAttribute.JUSTIFICATION_NONE);
        private float textAttributeConstant;

        Justification(float textAttributeConstant) {
            this.textAttributeConstant = textAttributeConstant;
        }

        public float getTextAttributeConstant() {
            return textAttributeConstant;
        }
    }

    public enum Strikethrough {
        /**
         * STANDARD stores false, so applying it sets STRIKETHROUGH off over the range and replaces
         * an earlier rule that turned it on; STRIKETHROUGH stores TextAttribute.STRIKETHROUGH_ON.
         */
        STANDARD(false), STRIKETHROUGH(TextAttribute.STRIKETHROUGH_ON);
        private Boolean textAttributeConstant;

        Strikethrough(Boolean textAttributeConstant) {
            this.textAttributeConstant = textAttributeConstant;
        }

        public Boolean getTextAttributeConstant() {
            return textAttributeConstant;
        }
    }


}
