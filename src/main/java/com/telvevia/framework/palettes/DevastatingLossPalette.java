/*
 * Fills the five slots of the array given by the Palette constructor with fixed Color.decode hex
 * colors and returns that same array.
 */
package com.telvevia.framework.palettes;

import java.awt.Color;

public class DevastatingLossPalette extends Palette {

    @Override
    public Color[] initializePalette(Color[] colors) {

        colors[0] = Color.decode("0xB8D0DE");
        colors[1] = Color.decode("0x9FC2D6");
        colors[2] = Color.decode("0x86B4CF");
        colors[3] = Color.decode("0x73A2BD");
        colors[4] = Color.decode("0x6792AB");

        return colors;
    }
}
