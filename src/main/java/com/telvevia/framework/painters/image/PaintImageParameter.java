package com.telvevia.framework.painters.image;

import com.telvevia.framework.graphics.GraphicsUtilities;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.Icon;

/**
 * Holds the inputs for ImagePainterUtility.paintImage. Bounds, behaviour and image must be set
 * before painting. Position is read only for NORMAL and MAINTAIN_ASPECT_RATIO.
 */
public class PaintImageParameter {
	private BufferedImage image;
	private PainterImagePosition imagePosition;
	private ImagePaintBehaviour imagePaintBehaviour;
	private Graphics2D g2;
	private Rectangle bounds;

	/**
	 * Empty constructor; values are set through the setters.
	 */
	public PaintImageParameter() {

	}

	/**
	 * Creates a new PaintImageParameter instance.
	 */
	public PaintImageParameter(BufferedImage image,
			PainterImagePosition imagePosition,
			ImagePaintBehaviour imagePaintBehaviour, Graphics2D g2,
			Rectangle bounds) {
		this.image = image;
		this.imagePosition = imagePosition;
		this.imagePaintBehaviour = imagePaintBehaviour;
		this.g2 = g2;
		// The Rectangle is kept by reference, so later changes to it affect where painting
		// happens.
		this.bounds = bounds;
	}

	/**
	 * Creates a new PaintImageParameter instance.
	 */
	public PaintImageParameter(Icon icon, Component component,
			PainterImagePosition imagePosition,
			ImagePaintBehaviour imagePaintBehaviour, Graphics2D g2,
			Rectangle bounds) {
		// The icon is turned into a BufferedImage here, when the object is built, not at paint
		// time.
		this.image = GraphicsUtilities.getBufferedImageFromIcon(icon,
				component);
		this.imagePosition = imagePosition;
		this.imagePaintBehaviour = imagePaintBehaviour;
		this.g2 = g2;
		this.bounds = bounds;
	}

	/**
	 * Return the image value.
	 */
	public BufferedImage getImage() {
		return image;
	}

	/**
	 * Set the image value.
	 */
	public void setImage(BufferedImage image) {
		this.image = image;
	}

	/**
	 * Return the position of the image.
	 */
	public PainterImagePosition getImagePosition() {
		return imagePosition;
	}

	/**
	 * Set the position of the image.
	 */
	public void setImagePosition(PainterImagePosition imagePosition) {
		this.imagePosition = imagePosition;
	}

	/**
	 * Return the image paint behaviour.
	 */
	public ImagePaintBehaviour getImagePaintBehaviour() {
		return imagePaintBehaviour;
	}

	/**
	 * Sets the image paint behaviour
	 */
	public void setImagePaintBehaviour(ImagePaintBehaviour imagePaintBehaviour) {
		this.imagePaintBehaviour = imagePaintBehaviour;
	}

	/**
	 * Gets the Graphics2D object to paint to.
	 */
	public Graphics2D getG2() {
		return g2;
	}

	/**
	 * Sets the Graphics 2D instance that the image should be painted to.
	 */
	public void setG2(Graphics2D g2) {
		this.g2 = g2;
	}

	/**
	 * Gets the bounds of the area in which the image should be painted to.
	 */
	public Rectangle getBounds() {
		return bounds;
	}

	/**
	 * Sets the bounds of the area in which the image should be painted to.
	 */
	public void setBounds(Rectangle bounds) {
		this.bounds = bounds;
	}
}
