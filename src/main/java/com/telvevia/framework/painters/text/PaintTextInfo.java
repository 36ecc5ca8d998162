/*
 * Holds the result of laying out text: the layout wrappers to draw and the total height they take.
 */
package com.telvevia.framework.painters.text;

import java.util.ArrayList;
import java.util.List;

public class PaintTextInfo {


    private List<TextLayoutWrapper> textLayoutWrappers = new ArrayList<TextLayoutWrapper>();
    private float totalTextHeight;

    /**
     * Stores the given list itself, not a copy, so later changes to that list show here.
     */
    public PaintTextInfo(List<TextLayoutWrapper> textLayoutWrappers, float totalTextHeight) {
        this.textLayoutWrappers = textLayoutWrappers;
        this.totalTextHeight = totalTextHeight;
    }

    public List<TextLayoutWrapper> getTextLayoutWrappers() {
        return textLayoutWrappers;
    }

    public void setTextLayoutWrappers(List<TextLayoutWrapper> textLayoutWrappers) {
        this.textLayoutWrappers = textLayoutWrappers;
    }

    public float getTotalTextHeight() {
        return totalTextHeight;
    }

    public void setTotalTextHeight(float totalTextHeight) {
        this.totalTextHeight = totalTextHeight;
    }
}
