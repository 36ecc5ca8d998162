/*
 * Draws a BufferedImage into a rectangle using one of four fitting modes, and paints a two-colour
 * checkerboard by tiling a small cached pattern image through the same path. paintImage reads
 * every input from a PaintImageParameter. paintNullColorPattern builds or reuses its cached tile,
 * then hands it to paintImage with TILE. The cache fields persist between calls, so an instance
 * keeps state across paints.
 */
package com.telvevia.framework.painters.image;

import com.telvevia.framework.graphics.GraphicsUtilities;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Objects;

public class ImagePainterUtility {
	/**
	 * This field and the two colours record what the cached nullPaintImage was last built from.
	 */
	private int squareSize = 2;

	private Color color1 = new Color(191, 191, 191);

	private Color color2 = Color.WHITE;

	private BufferedImage nullPaintImage;

	public void paintImage(PaintImageParameter parameterObject) {
		// Nothing is drawn when the bounds have zero or negative width or height; STRETCH and TILE
		// never read the position.
		if (parameterObject.getBounds().width > 0
				&& parameterObject.getBounds().height > 0) {
			switch (parameterObject.getImagePaintBehaviour()) {
			case NORMAL: {
				int width = parameterObject.getBounds().width;
				int height = parameterObject.getBounds().height;
				// NORMAL keeps the image at its natural size, offset inside the bounds by the
				// position, so it may extend past the bounds.
				int x = parameterObject.getBounds().x
						+ parameterObject.getImagePosition().calculateX(
								parameterObject.getImage().getWidth(), width);
				int y = parameterObject.getBounds().y
						+ parameterObject.getImagePosition().calculateY(
								parameterObject.getImage().getHeight(), height);
				parameterObject.getG2().drawImage(parameterObject.getImage(), x,
						y, null);
			}
				break;

			case STRETCH: {
				int width = parameterObject.getBounds().width;
				int height = parameterObject.getBounds().height;
				int x = parameterObject.getBounds().x;
				int y = parameterObject.getBounds().y;
				// Scales to exactly the bounds size, ignoring aspect ratio.
				BufferedImage stretchedImage = GraphicsUtilities
						.getFasterScaledInstance(
								parameterObject.getImage(),
								width,
								height,
								RenderingHints.VALUE_INTERPOLATION_BICUBIC,
								false);
				parameterObject.getG2().drawImage(stretchedImage, x, y, width,
						height, null);
			}
				break;

			case TILE: {
				int width = parameterObject.getBounds().width;
				int height = parameterObject.getBounds().height;
				int imageWidth = parameterObject.getImage().getWidth();
				int imageHeight = parameterObject.getImage().getHeight();
				int y = parameterObject.getBounds().y;
				int x = parameterObject.getBounds().x;

				int drawY = y;
				int drawX = x;
				// Tiles step by the image size from the top-left corner, and the last row and
				// column are drawn whole; e.g. width 5 with a 2-pixel image draws at x, x+2 and
				// x+4, with the last tile overhanging by 1.
				while (drawY < y + height) {
					while (drawX < x + width) {
						parameterObject.getG2().drawImage(
								parameterObject.getImage(), drawX, drawY, null);
						drawX += imageWidth;
					}
					drawY += imageHeight;
					// Each new row starts again at the left edge.
					drawX = x;
				}
			}
				break;

			case MAINTAIN_ASPECT_RATIO: {
				float targetWidth = parameterObject.getBounds().width;
				float targetHeight = parameterObject.getBounds().height;
				float scaleWidth = targetWidth
						/ parameterObject.getImage().getWidth();
				float scaleHeight = targetHeight
						/ parameterObject.getImage().getHeight();
				// The smaller factor keeps the whole image inside; e.g. a 200x100 image in 100x100
				// bounds gives 0.5 and 1.0, so it draws at 100x50, and CENTER puts it 25 pixels
				// down.
				float scaleFactor = Math.min(scaleWidth, scaleHeight);
				int drawWidth = Math.round(parameterObject.getImage()
						.getWidth() * scaleFactor);
				int drawHeight = Math.round(parameterObject.getImage()
						.getHeight() * scaleFactor);
				// Rounding can give zero, e.g. a 1000x1 image in 100x100 bounds scales the height
				// to 0.1, which rounds to 0, so nothing is drawn.
				if (drawHeight > 0 && drawWidth > 0) {
					BufferedImage stretchedImage = GraphicsUtilities
							.getFasterScaledInstance(
									parameterObject.getImage(),
									drawWidth,
									drawHeight,
									RenderingHints.VALUE_INTERPOLATION_BICUBIC,
									false);

					// The offset is measured against the scaled size, so the spare strip on one
					// axis is placed according to the position.
					int x = parameterObject.getBounds().x
							+ parameterObject.getImagePosition().calculateX(
									drawWidth, Math.round(targetWidth));
					int y = parameterObject.getBounds().y
							+ parameterObject.getImagePosition().calculateY(
									drawHeight, Math.round(targetHeight));
					parameterObject.getG2().drawImage(stretchedImage, x, y,
							null);
				}
			}
				break;
			}
		}
	}

	public void paintNullColorPattern(Graphics2D g2, Rectangle bounds,
			int squareSize, Color color1, Color color2) {
		// The tile is rebuilt on first use or when any argument differs from what it was last
		// built from; otherwise the cached image is reused.
		if (!Objects.equals(this.color1, color1)
				|| !Objects.equals(this.color2, color2)
				|| this.squareSize != squareSize
				|| this.nullPaintImage == null) {
			// The tile is two squares each way, with color1 on one diagonal and color2 on the
			// other, so tiling gives a checkerboard; e.g. squareSize 2 gives a 4x4 tile.
			this.nullPaintImage = GraphicsUtilities.createCompatibleImage(
					squareSize * 2, squareSize * 2);
			Graphics2D nullG2 = (Graphics2D) nullPaintImage.getGraphics();
			nullG2.setColor(color1);
			nullG2.fillRect(0, 0, squareSize, squareSize);
			nullG2.fillRect(squareSize, squareSize, squareSize, squareSize);
			nullG2.setColor(color2);
			nullG2.fillRect(squareSize, 0, squareSize, squareSize);
			nullG2.fillRect(0, squareSize, squareSize, squareSize);
			nullG2.dispose();
			// remember what the cached pattern was built from
			this.squareSize = squareSize;
			this.color1 = color1;
			this.color2 = color2;
		}
		PaintImageParameter paintImageParameter = new PaintImageParameter();
		paintImageParameter.setBounds(bounds);
		paintImageParameter.setG2(g2);
		paintImageParameter.setImage(nullPaintImage);
		paintImageParameter.setImagePaintBehaviour(ImagePaintBehaviour.TILE);
		// TILE ignores the position, so tiles always start at the bounds' top-left.
		paintImageParameter.setImagePosition(PainterImagePosition.CENTER);
		paintImage(paintImageParameter);
	}

	public void paintNullColorPattern(Graphics2D g2, Rectangle bounds) {
		// These match the field defaults, so repeated default calls keep reusing one cached tile.
		paintNullColorPattern(g2, bounds, 2, new Color(191, 191, 191),
				Color.WHITE);
	}
}
