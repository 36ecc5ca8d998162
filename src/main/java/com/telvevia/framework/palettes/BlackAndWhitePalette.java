/*
 * Fills the five slots of the array given by the Palette constructor with fixed Color.decode hex
 * colors and returns that same array.
 */
package com.telvevia.framework.palettes;

import java.awt.Color;

public class BlackAndWhitePalette extends Palette {

    @Override
    public Color[] initializePalette(Color[] colors) {

        colors[0] = Color.decode("0x000000");
        colors[1] = Color.decode("0x282828");
        colors[2] = Color.decode("0xA7A7A7");
        colors[3] = Color.decode("0xF5F5F5");
        colors[4] = Color.decode("0xFFFFFF");

        return colors;
    }
    
    
}
