/*
 * Fills the five slots of the array given by the Palette constructor with fixed Color.decode hex
 * colors and returns that same array.
 */
package com.telvevia.framework.palettes;

import java.awt.Color;

/**
 * A palette that is relaxed and cool like ice
 */
public class CoolAsIcePalette extends Palette {

    @Override
    public Color[] initializePalette(Color[] colors) {

        colors[0] = Color.decode("0x586DBE");
        colors[1] = Color.decode("0x9C9DCD");
        colors[2] = Color.decode("0xD2C0CE");
        colors[3] = Color.decode("0xE9E6ED");
        colors[4] = Color.decode("0xF4F0FF");

        return colors;
    }
}
