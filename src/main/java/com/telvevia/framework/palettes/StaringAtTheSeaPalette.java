/*
 * Fills the five slots of the array given by the Palette constructor with fixed Color.decode hex
 * colors and returns that same array.
 */
package com.telvevia.framework.palettes;

import java.awt.Color;

public class StaringAtTheSeaPalette extends Palette {

    @Override
    public Color[] initializePalette(Color[] colors) {
        colors[0] = Color.decode("0x5E51D1");
        colors[1] = Color.decode("0x6F62D1");
        colors[2] = Color.decode("0x7073D1");
        colors[3] = Color.decode("0x8184D1");
        colors[4] = Color.decode("0x9295D1");
        return colors;
    }
}
