/*
 * Each constant gives an image's offset inside an area along each axis, measured from the area's
 * top-left, and callers add it to the bounds origin. Left and top edges give 0, right and bottom
 * give the area size minus the image size, and middles halve each size separately. Offsets go
 * negative when the image is larger than the area.
 */
package com.telvevia.framework.painters.image;

public enum PainterImagePosition {
	NORTH_WEST {
		public int calculateY(int imageHeight, int height) {
			return 0;
		}

		public int calculateX(int imageWidth, int width) {
			return 0;
		}
	},
	NORTH {
		public int calculateY(int imageHeight, int height) {
			return 0;
		}

		public int calculateX(int imageWidth, int width) {
			// Each size is halved with integer division before subtracting; e.g. width 9 and image
			// 4 give 4 - 2 = 2, leaving 2 pixels on the left and 3 on the right.
			return width / 2 - imageWidth / 2;
		}
	},
	NORTH_EAST {
		public int calculateY(int imageHeight, int height) {
			return 0;
		}

		public int calculateX(int imageWidth, int width) {
			// An image wider than the area gives a negative offset, so it overhangs the left edge.
			return width - imageWidth;
		}
	},
	EAST {
		public int calculateY(int imageHeight, int height) {
			return height / 2 - imageHeight / 2;
		}

		public int calculateX(int imageWidth, int width) {
			return width - imageWidth;
		}
	},
	SOUTH_EAST {
		public int calculateY(int imageHeight, int height) {
			return height - imageHeight;
		}

		public int calculateX(int imageWidth, int width) {
			return width - imageWidth;
		}
	},
	SOUTH {
		public int calculateY(int imageHeight, int height) {
			return height - imageHeight;
		}

		public int calculateX(int imageWidth, int width) {
			return width / 2 - imageWidth / 2;
		}
	},
	SOUTH_WEST {
		public int calculateY(int imageHeight, int height) {
			return height - imageHeight;
		}

		public int calculateX(int imageWidth, int width) {
			return 0;
		}
	},
	WEST {
		public int calculateY(int imageHeight, int height) {
			return height / 2 - imageHeight / 2;
		}

		public int calculateX(int imageWidth, int width) {
			return 0;
		}
	},
	CENTER {
		public int calculateY(int imageHeight, int height) {
			return height / 2 - imageHeight / 2;
		}

		public int calculateX(int imageWidth, int width) {
			return width / 2 - imageWidth / 2;
		}
	};
	public abstract int calculateX(int imageWidth, int width);

	public abstract int calculateY(int imageHeight, int height);
}
