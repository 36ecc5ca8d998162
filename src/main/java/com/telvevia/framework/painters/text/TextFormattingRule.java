/*
 * Holds one set of text style properties and turns them into TextFormattingInfo ranges for a given
 * text. Subclasses decide where in the text the style applies by implementing
 * buildTextFormattingInfo. They stamp copies of these properties onto new infos through
 * createTextFormattingInfo and set each info's start and end indexes. Results are gathered in a
 * list owned by the rule, which is cleared on each build.
 */
package com.telvevia.framework.painters.text;

import java.awt.Font;
import java.awt.Paint;
import java.util.ArrayList;
import java.util.List;

public abstract class TextFormattingRule {
    /**
     * A null property means it is not set: createTextFormattingInfo copies it through as null and
     * toString leaves it out.
     */
    protected Float fontSize = null;
    protected String fontFamily = null;
    protected Paint foreground = null;
    protected Paint background = null;
    protected Font font = null;
    protected TextFormattingInfo.Underline underline = null;
    protected Float weight = null;
    protected TextFormattingInfo.Italics italics = null;
    protected TextFormattingInfo.Script script = null;
    protected TextFormattingInfo.Strikethrough strikethrough = null;

    /**
     * Every subclass shown clears this list at the start of buildTextFormattingInfo and returns
     * it, so callers get the same list object each time and a later build empties and refills the
     * list they hold.
     */
    protected List<TextFormattingInfo> textFormattingInfo = new ArrayList<TextFormattingInfo>();
    /**
     * Package-private, so only classes in this package can extend the rule.
     */
    TextFormattingRule() {}
    public abstract List<TextFormattingInfo> buildTextFormattingInfo(String text);

    /**
     * Copies each of the ten style properties, nulls included, into a fresh info; the caller must
     * still set the start and end indexes.
     */
    protected TextFormattingInfo createTextFormattingInfo() {
        TextFormattingInfo textFormattingInfo = new TextFormattingInfo();
        textFormattingInfo.setBackground(this.background);
        textFormattingInfo.setFont(this.font);
        textFormattingInfo.setFontFamily(this.fontFamily);
        textFormattingInfo.setFontSize(this.fontSize);
        textFormattingInfo.setForeground(this.foreground);
        textFormattingInfo.setItalics(this.italics);
        textFormattingInfo.setScript(this.script);
        textFormattingInfo.setStrikethrough(this.strikethrough);
        textFormattingInfo.setUnderline(this.underline);
        textFormattingInfo.setWeight(this.weight);
        return textFormattingInfo;
    }

    public Float getFontSize() {
        return fontSize;
    }

    public void setFontSize(Float fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public Paint getForeground() {
        return foreground;
    }

    public void setForeground(Paint foreground) {
        this.foreground = foreground;
    }

    public Paint getBackground() {
        return background;
    }

    public void setBackground(Paint background) {
        this.background = background;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public TextFormattingInfo.Underline getUnderline() {
        return underline;
    }

    public void setUnderline(TextFormattingInfo.Underline underline) {
        this.underline = underline;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public TextFormattingInfo.Italics getItalics() {
        return italics;
    }

    public void setItalics(TextFormattingInfo.Italics italics) {
        this.italics = italics;
    }

    public TextFormattingInfo.Script getScript() {
        return script;
    }

    public void setScript(TextFormattingInfo.Script script) {
        this.script = script;
    }

    public TextFormattingInfo.Strikethrough getStrikethrough() {
        return strikethrough;
    }

    public void setStrikethrough(TextFormattingInfo.Strikethrough strikethrough) {
        this.strikethrough = strikethrough;
    }

    @Override
    public String toString() {
        // Lists only the set properties, each as name=value followed by a space; a rule with only
        // size 15 set gives size=15.0.
        StringBuffer toString = new StringBuffer();
        if (fontSize != null) {
            toString.append("size=" + fontSize + " ");
        }
        if (fontFamily != null) {
            toString.append("fontFamily=" + fontFamily + " ");
        }
        if (foreground != null) {
            toString.append("foreground=" + foreground + " ");
        }
        if (background != null) {
            toString.append("background=" + background + " ");
        }
        if (underline != null) {
            toString.append("underline=" + underline + " ");
        }
        if (weight != null) {
            toString.append("weight (bold)=" + weight + " ");
        }
        if (italics != null) {
            toString.append("italics=" + italics + " ");
        }
        if (script != null) {
            toString.append("script=" + script + " ");
        }
        if (strikethrough != null) {
            toString.append("strikethrough=" + strikethrough + " ");
        }
        // Trimming removes the space left after the final property.
        return toString.toString().trim();
    }

}
