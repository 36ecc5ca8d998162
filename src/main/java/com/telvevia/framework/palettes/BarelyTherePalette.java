/*
 * Fills the five slots of the array given by the Palette constructor with fixed Color.decode hex
 * colors and returns that same array.
 */
package com.telvevia.framework.palettes;

import java.awt.Color;

public class BarelyTherePalette extends Palette {

    @Override
    public Color[] initializePalette(Color[] colors) {

        colors[0] = Color.decode("0xFAF2F8");
        colors[1] = Color.decode("0xEDF7FF");
        colors[2] = Color.decode("0xDCDFFA");
        colors[3] = Color.decode("0xC1D0F7");
        colors[4] = Color.decode("0xA2C5F2");

        return colors;
    }
}
