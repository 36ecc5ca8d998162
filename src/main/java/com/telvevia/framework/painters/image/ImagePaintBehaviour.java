/*
 * Selects how ImagePainterUtility.paintImage fits an image into its bounds.
 */
package com.telvevia.framework.painters.image;

public enum ImagePaintBehaviour {
	NORMAL, STRETCH, TILE, MAINTAIN_ASPECT_RATIO
}
