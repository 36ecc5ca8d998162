/*
 * Fills the five slots of the array given by the Palette constructor with fixed Color.decode hex
 * colors and returns that same array.
 */
package com.telvevia.framework.palettes;

import java.awt.Color;

public class GiantGoldFishPalette extends Palette {

    @Override
    public Color[] initializePalette(Color[] colors) {

        colors[0] = Color.decode("0x69D2E7");
        colors[1] = Color.decode("0xA7DBD8");
        colors[2] = Color.decode("0xE0E4CC");
        colors[3] = Color.decode("0xF38630");
        colors[4] = Color.decode("0xFA6900");

        return colors;
    }
}
