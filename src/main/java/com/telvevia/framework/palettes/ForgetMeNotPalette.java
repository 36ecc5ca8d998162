/*
 * Fills the five slots of the array given by the Palette constructor with fixed Color.decode hex
 * colors and returns that same array.
 */
package com.telvevia.framework.palettes;

import java.awt.Color;

public class ForgetMeNotPalette extends Palette {

    @Override
    public Color[] initializePalette(Color[] colors) {
        colors[0] = Color.decode("0x9990FF");
        colors[1] = Color.decode("0x615496");
        colors[2] = Color.decode("0x35265C");
        colors[3] = Color.decode("0x4E6994");
        colors[4] = Color.decode("0xD4EAFC");
        return colors;
    }
}
