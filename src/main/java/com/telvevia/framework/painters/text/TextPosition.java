package com.telvevia.framework.painters.text;

/**
 * Where text stands in its bounds. Each method returns an offset from the bounds origin: 0 on the
 * west or north side, centred in the middle, the whole free space on the east or south side.
 */
public enum TextPosition {
    /**
     * A factor of 0 keeps the start side, 0.5 centres, and 1 moves all the free space before the
     * text.
     */
    NORTH_WEST(0f, 0f), NORTH(0.5f, 0f), NORTH_EAST(1f, 0f),
    EAST(1f, 0.5f), SOUTH_EAST(1f, 1f), SOUTH(0.5f, 1f),
    SOUTH_WEST(0f, 1f), WEST(0f, 0.5f), CENTER(0.5f, 0.5f);

    private final float horizontalFactor;
    private final float verticalFactor;

    TextPosition(float horizontalFactor, float verticalFactor) {
        this.horizontalFactor = horizontalFactor;
        this.verticalFactor = verticalFactor;
    }

    /**
     * Returns where a line of the given width starts inside the width.
     */
    public float calculateX(float lineWidth, float width) {
        return (width - lineWidth) * horizontalFactor;
    }

    /**
     * Returns where the whole block of text of the given height starts inside the height.
     */
    public float calculateStartY(float textHeight, float height) {
        return (height - textHeight) * verticalFactor;
    }
}
