package com.telvevia.framework.painters.image;

/**
 * Each method returns an offset from the bounds origin. The offset is negative when the image is
 * larger than the area.
 */
public enum PainterImagePosition {
	NORTH_WEST {
		public int calculateY(int imageHeight, int height) {
			int newY = 0;
			return newY;
		}

		public int calculateX(int imageWidth, int width) {
			int newX = 0;
			return newX;
		}
	},
	NORTH {
		public int calculateY(int imageHeight, int height) {
			int newY = 0;
			return newY;
		}

		public int calculateX(int imageWidth, int width) {
			int newX = Math.round(width / 2 - imageWidth / 2);
			return newX;
		}
	},
	NORTH_EAST {
		public int calculateY(int imageHeight, int height) {
			int newY = 0;
			return newY;
		}

		public int calculateX(int imageWidth, int width) {
			int newX = Math.round(width - imageWidth);
			return newX;
		}
	},
	EAST {
		public int calculateY(int imageHeight, int height) {
			int newY = Math.round(height / 2 - imageHeight / 2);
			return newY;
		}

		public int calculateX(int imageWidth, int width) {
			int newX = Math.round(width - imageWidth);
			return newX;
		}
	},
	SOUTH_EAST {
		public int calculateY(int imageHeight, int height) {
			int newY = height - imageHeight;
			return newY;
		}

		public int calculateX(int imageWidth, int width) {
			int newX = Math.round(width - imageWidth);
			return newX;
		}
	},
	SOUTH {
		public int calculateY(int imageHeight, int height) {
			int newY = height - imageHeight;
			return newY;
		}

		public int calculateX(int imageWidth, int width) {
			int newX = Math.round(width / 2 - imageWidth / 2);
			return newX;
		}
	},
	SOUTH_WEST {
		public int calculateY(int imageHeight, int height) {
			int newY = height - imageHeight;
			return newY;
		}

		public int calculateX(int imageWidth, int width) {
			int newX = 0;
			return newX;
		}
	},
	WEST {
		public int calculateY(int imageHeight, int height) {
			int newY = Math.round(height / 2 - imageHeight / 2);
			return newY;
		}

		public int calculateX(int imageWidth, int width) {
			int newX = 0;
			return newX;
		}
	},
	CENTER {
		public int calculateY(int imageHeight, int height) {
			int newY = Math.round(height / 2 - imageHeight / 2);
			return newY;
		}

		public int calculateX(int imageWidth, int width) {
			// The operands are ints, so each half is truncated before subtracting. For example,
			// width 4 and image 3 give 2-1=1, and width 10 and image 20 give -5.
			int newX = Math.round(width / 2 - imageWidth / 2);
			return newX;
		}
	};
	public abstract int calculateX(int imageWidth, int width);

	public abstract int calculateY(int imageHeight, int height);
}
