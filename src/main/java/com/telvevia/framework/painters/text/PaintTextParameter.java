/*
 * Carries everything a measurer needs for one paint: the text, its formatting rules, the component
 * and Graphics2D it is painted with, bounds and position, and wrapping, break and tab settings.
 * Three constructors differ in how the rules arrive and which defaults they keep, and every field
 * has a setter. JSCLineBreakMeasurer reads the text, rules, break iterator, tab width and the
 * Graphics2D's font render context from it.
 */
package com.telvevia.framework.painters.text;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.text.BreakIterator;
import java.util.List;

import javax.swing.JComponent;

public class PaintTextParameter {


    private JComponent jComponent;
    private String text;
    private List<TextFormattingInfo> textFormattingInformation;
    private TextPosition textPosition;
    private Graphics2D g2;
    private Rectangle bounds;
    /**
     * These defaults hold unless the third constructor or a setter replaces them.
     */
    private boolean wrapText =true;
    /**
     * One word-break iterator per parameter object; measurers call setText on this same instance,
     * so measurers built from one parameter share its text and position.
     */
    private BreakIterator breakIterator = BreakIterator.getWordInstance();
    /**
     * Width counted for each tab when NonWrappingLineBreakMeasurer checks whether trailing tabs
     * still fit.
     */
    private float tabWidth=88.5f;
    /**
     * Set only through the setter; no constructor takes it.
     */
    private TextOrientation textOrientation = TextOrientation.NORMAL;

    /**
     * Builds one formatting rule from the component's font and foreground and turns it into the
     * rule list for this text; jComponent must be non-null since its getters are called.
     */
    public PaintTextParameter(JComponent jComponent, String text, TextPosition textPosition, Graphics2D g2,
                              Rectangle bounds) {
        this.jComponent = jComponent;
        this.text = text;
        TextFormattingRule rule = new TextFormattingRuleApplyToAll();
        rule.setFont(jComponent.getFont());
        rule.setForeground(jComponent.getForeground());
        textFormattingInformation = rule.buildTextFormattingInfo(text);
        this.textPosition = textPosition;
        this.g2 = g2;
        this.bounds = bounds;
    }

    /**
     * Uses the given rules as they are and keeps the default wrapping, iterator and tab width.
     */
    public PaintTextParameter(JComponent jComponent, String text, List<TextFormattingInfo> textFormattingInformation, TextPosition textPosition, Graphics2D g2, Rectangle bounds) {
        this.jComponent = jComponent;
        this.text = text;
        this.textFormattingInformation = textFormattingInformation;
        this.textPosition = textPosition;
        this.g2 = g2;
        this.bounds = bounds;
    }

    /**
     * Replaces every default except textOrientation; a null breakIterator fails once a measurer
     * calls setText on it.
     */
    public PaintTextParameter(JComponent jComponent, String text, List<TextFormattingInfo> rules, TextPosition textPosition,
                              Graphics2D g2, Rectangle bounds, boolean wrapText, BreakIterator breakIterator,
                              float tabWidth) {
        this.jComponent = jComponent;
        this.text = text;
        this.textFormattingInformation =rules;
        this.textPosition = textPosition;
        this.g2 = g2;
        this.bounds = bounds;
        this.wrapText = wrapText;
        this.breakIterator = breakIterator;
        this.tabWidth = tabWidth;
    }

    public JComponent getjComponent() {
        return jComponent;
    }

    public void setjComponent(JComponent jComponent) {
        this.jComponent = jComponent;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<TextFormattingInfo> getTextFormattingInformation() {
        return textFormattingInformation;
    }

    public void setTextFormattingInformation(List<TextFormattingInfo> textFormattingInformation) {
        this.textFormattingInformation = textFormattingInformation;
    }

    public TextPosition getTextPosition() {
        return textPosition;
    }

    public void setTextPosition(TextPosition textPosition) {
        this.textPosition = textPosition;
    }

    public Graphics2D getG2() {
        return g2;
    }

    public void setG2(Graphics2D g2) {
        this.g2 = g2;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    public boolean isWrapText() {
        return wrapText;
    }

    public void setWrapText(boolean wrapText) {
        this.wrapText = wrapText;
    }

    public BreakIterator getBreakIterator() {
        return breakIterator;
    }

    public void setBreakIterator(BreakIterator breakIterator) {
        this.breakIterator = breakIterator;
    }

    public float getTabWidth() {
        return tabWidth;
    }

    public void setTabWidth(float tabWidth) {
        this.tabWidth = tabWidth;
    }

    public TextOrientation getTextOrientation() {
        return textOrientation;
    }

    public void setTextOrientation(TextOrientation textOrientation) {
        this.textOrientation = textOrientation;
    }
}
