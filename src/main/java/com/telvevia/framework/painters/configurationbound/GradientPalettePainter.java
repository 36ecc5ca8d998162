package com.telvevia.framework.painters.configurationbound;

import com.telvevia.framework.graphics.GraphicsUtilities;
import com.telvevia.framework.palettes.Palette;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * This Painter paints a gradient using a palette.
 */
public class GradientPalettePainter extends ConfigurationBoundPainter {

	/**
	 * Colors are looked up in the palette only when the strip is rebuilt. If the palette's colors
	 * change afterwards, the cached strip keeps the old ones until a setter runs or the height
	 * changes.
	 */
	private Palette palette;

	private Palette.PaletteColor paletteStartColor = Palette.PaletteColor.FIRST;
    private Palette.PaletteColor paletteEndColor = Palette.PaletteColor.SECOND;
    private boolean requiresRepaint = true;
    private BufferedImage singlePixelImage;

    /**
     * Constructs a new GradientPalettePainter
     * @param palette the Palette to paint
     */
    public GradientPalettePainter(Palette palette) {
        this.palette = palette;
	}


    /**
     * Paints the gradient into the given bounds
     * @param g2
     * @param bounds
     */
	@Override
    public void paint(Graphics2D g2, Rectangle bounds) {
        // Always paints a vertical gradient; zero or negative bounds draw nothing.
        if (bounds.width > 0 && bounds.height > 0) {
            // Cached by height only. A 1 x height strip is stretched to the full width, so a
            // change of width needs no rebuild.
            if (singlePixelImage == null || singlePixelImage.getHeight() != bounds.height) {
                singlePixelImage = GraphicsUtilities.createCompatibleImage(1, bounds.height);
                Graphics2D gPixel = (Graphics2D) singlePixelImage.getGraphics();
                gPixel.setPaint(new GradientPaint(0,0, getStartColor(), 0, bounds.height, getEndColor()));
                gPixel.fillRect(0, 0, 1, bounds.height);
                gPixel.dispose();
            }
            g2.drawImage(singlePixelImage, bounds.x, bounds.y, bounds.width, bounds.height, null);
        }

    }


    /**
     * Returns the end color to paint
     * @return the end color to paint
     */
    private Color getEndColor() {
        return getPalette().getColor(getPaletteEndColor());
    }

    /**
     * Returns the start color to paint
     * @return the start color to paint
     */
    private Color getStartColor() {
		return getPalette().getColor(getPaletteStartColor());
	}

    /**
     * Gets the palette.
     * @return the palette
     */
    public Palette getPalette() {
        return palette;
    }

    /**
     * Sets the palette. causes a repaint;
     * @param palette the palette
     */
    public void setPalette(Palette palette) {
        this.palette = palette;
        // Dropping the strip makes the next paint rebuild it from the new palette.
        singlePixelImage = null;
        requiresRepaint = true;
    }

    /**
     * Gets the Palette Color of the start color
     * @return the Palette Color of the start color
     */
    public Palette.PaletteColor getPaletteStartColor() {
        return paletteStartColor;
    }

    /**
     * Sets the Palette Color of the start color
     * @param paletteStartColor the Palette Color of the start color
     */
    public void setPaletteStartColor(Palette.PaletteColor paletteStartColor) {
        this.paletteStartColor = paletteStartColor;
        singlePixelImage = null;
        requiresRepaint = true;
    }

    /**
     * Gets the palette color of the end color.
     * @return the palette color of the end color.
     */
    public Palette.PaletteColor getPaletteEndColor() {
        return paletteEndColor;
    }

    /**
     * Sets the palette color of the end color.
     * @param paletteEndColor
     */
    public void setPaletteEndColor(Palette.PaletteColor paletteEndColor) {
        this.paletteEndColor = paletteEndColor;
        singlePixelImage = null;
        requiresRepaint = true;
    }

    /**
     * Whether the painting will have to be cached again.
     */
	@Override
    public boolean requiresRepaint() {
        // Reading the flag clears it; a second call with no setter in between returns false.
        boolean result = requiresRepaint || super.requiresRepaint();
        requiresRepaint = false;
        return result;
    }

}
