/*
 * Fills the five slots of the array given by the Palette constructor with fixed Color.decode hex
 * colors and returns that same array.
 */
package com.telvevia.framework.palettes;

import java.awt.Color;

public class SolidColdWaterPalette extends Palette {

    @Override
    public Color[] initializePalette(Color[] colors) {

        colors[0] = Color.decode("0x372BC4");
        colors[1] = Color.decode("0x5E54C9");
        colors[2] = Color.decode("0x867DCD");
        colors[3] = Color.decode("0xADA5D1");
        colors[4] = Color.decode("0xD4CED6");

        return colors;
    }
}
