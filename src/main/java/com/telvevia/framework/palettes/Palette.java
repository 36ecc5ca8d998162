/*
 * Holds five colors, filled by the subclass through initializePalette during construction, and
 * looks them up by PaletteColor, whose index picks the array slot.
 */
package com.telvevia.framework.palettes;

import java.awt.Color;

public abstract class Palette {

    protected Color[] palette = new Color[5];
    

    public Palette(){
        this.palette = initializePalette(palette);
    }
    public abstract Color[] initializePalette(Color[] palette);

    public Color getColor(PaletteColor paletteColor) {
        // The enum indices run 0 to 4, which matches the five slots allocated for the array.
        return palette[paletteColor.index];

    }

    public enum PaletteColor {

        FIRST(0),
        SECOND(1),
        THIRD(2),
        FOURTH(3),
        FIFTH(4);
        int index;

        PaletteColor(int i) {
            this.index = i;
        }
    }
}
