/*
 * Builds a window of three stacked panels, each of which hands its own paint call to one static
 * method of this class. The first panel fills a palette gradient and lays a rounded gloss over it.
 * The second paints wrapped text styled by rules and then a line that does not wrap. The third
 * fits a drawn picture into its left half and paints the null colour pattern into its right half.
 * Every repaint builds its painters and parameters again from the current bounds, so nothing is
 * kept between paints.
 */
import com.telvevia.framework.layout.GridBagHelper;
import com.telvevia.framework.painters.configurationbound.GradientPalettePainter;
import com.telvevia.framework.painters.gloss.GlossPainterUtility;
import com.telvevia.framework.painters.gloss.RoundedGlossNorth;
import com.telvevia.framework.painters.image.ImagePaintBehaviour;
import com.telvevia.framework.painters.image.ImagePainterUtility;
import com.telvevia.framework.painters.image.PaintImageParameter;
import com.telvevia.framework.painters.image.PainterImagePosition;
import com.telvevia.framework.painters.text.PaintTextParameter;
import com.telvevia.framework.painters.text.TextFormattingInfo;
import com.telvevia.framework.painters.text.TextFormattingRule;
import com.telvevia.framework.painters.text.TextFormattingRuleBuilder;
import com.telvevia.framework.painters.text.TextPainterUtility;
import com.telvevia.framework.painters.text.TextPosition;
import com.telvevia.framework.palettes.CoolAsIcePalette;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A window that shows the library's painters. Run it after the build with
 * java -cp target/classes example/Example.java
 */
public class Example {

	/**
	 * The newline forces a line break of its own, and the word "styled" is the target of the
	 * first-occurrence rule in paintText.
	 */
	private static final String TEXT = "This text wraps inside its panel, line after line, "
			+ "and one word is styled by a rule.\nA newline starts a new line.";

	/** Paints one panel into its bounds. */
	private interface Painting {
		/**
		 * The bounds always start at 0,0 and have the panel's current size, so each painting works
		 * in the panel's own coordinates.
		 */
		void paint(JPanel panel, Graphics2D g2, Rectangle bounds);
	}

	public static void main(String[] args) {
		// The frame is built on the event dispatch thread, where Swing components have to be
		// created and shown.
		SwingUtilities.invokeLater(Example::showWindow);
	}

	private static void showWindow() {
		JPanel content = new JPanel();
		// The three panels go into rows 0, 1 and 2 of column 0, because newRow moves back to the
		// first column of the next row; fillB lets each panel fill its cell.
		new GridBagHelper(content).fillB().weightx(1).weighty(1)
				.add(panel(Example::paintPalette)).newRow()
				.add(panel(Example::paintText)).newRow()
				.add(panel(Example::paintImages));
		JFrame frame = new JFrame("Painting library example");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setContentPane(content);
		// pack sizes the frame from the panels' preferred 360 x 120, so the window opens about 360
		// x 360 plus its decorations.
		frame.pack();
		// A null component centres the frame on the screen.
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	/**
	 * Wraps a Painting in a JPanel that calls it on every repaint.
	 */
	private static JPanel panel(Painting painting) {
		JPanel panel = new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				// super.paintComponent clears the background first, so nothing from the previous
				// paint shows through.
				super.paintComponent(g);
				painting.paint(this, (Graphics2D) g, new Rectangle(0, 0, getWidth(), getHeight()));
			}
		};
		panel.setPreferredSize(new Dimension(360, 120));
		return panel;
	}

	private static void paintPalette(JPanel panel, Graphics2D g2, Rectangle bounds) {
		// Order matters here: the translucent gloss is painted after the gradient so that it
		// lightens it.
		new GradientPalettePainter(new CoolAsIcePalette()).paint(g2, bounds);
		new GlossPainterUtility().paintGloss(new RoundedGlossNorth(0.4f, Color.WHITE), g2, bounds);
	}

	private static void paintText(JPanel panel, Graphics2D g2, Rectangle bounds) {
		// The first rule has no target and so sets the base font and colour for the whole text;
		// the second makes only the first "styled" bold and red.
		List<TextFormattingRule> rules = new TextFormattingRuleBuilder()
				.createRule().setFontFamily(Font.DIALOG).setFontSize(14f).setForeground(Color.DARK_GRAY)
				.createRuleForFirstOccurrence("styled").setWeight(TextFormattingInfo.Weight.BOLD).setForeground(Color.RED)
				.build();
		// Each rule turns into formatting ranges over TEXT, and every range is handed to the
		// painter in rule order.
		List<TextFormattingInfo> formatting = new ArrayList<TextFormattingInfo>();
		for (TextFormattingRule rule : rules) {
			formatting.addAll(rule.buildTextFormattingInfo(TEXT));
		}
		TextPainterUtility textPainter = new TextPainterUtility();
		// The wrapped text keeps an 8 px margin and leaves 36 px at the bottom; at the preferred
		// height of 120 it takes rows 8 to 91, and the single line below takes rows 94 to 113.
		textPainter.paintText(new PaintTextParameter(panel, TEXT, formatting, TextPosition.NORTH_WEST, g2,
				new Rectangle(8, 8, bounds.width - 16, bounds.height - 36)));

		PaintTextParameter oneLine = new PaintTextParameter(panel, "This line does not wrap, so the words that do not fit in the panel are cut off",
				TextPosition.WEST, g2, new Rectangle(8, bounds.height - 26, bounds.width - 16, 20));
		// Without wrapping, text that does not fit is cut short and ends in dots.
		oneLine.setWrapText(false);
		textPainter.paintText(oneLine);
	}

	private static void paintImages(JPanel panel, Graphics2D g2, Rectangle bounds) {
		// The right half takes the leftover pixel of an odd width: at 361 the left half is 180
		// wide and the right half 181.
		Rectangle left = new Rectangle(0, 0, bounds.width / 2, bounds.height);
		Rectangle right = new Rectangle(bounds.width / 2, 0, bounds.width - bounds.width / 2, bounds.height);
		ImagePainterUtility imagePainter = new ImagePainterUtility();
		// MAINTAIN_ASPECT_RATIO scales by the smaller of the two ratios: the 200 x 100 sun fits
		// 180 x 120 at 0.9, becoming 180 x 90, and CENTER places it 15 px down.
		imagePainter.paintImage(new PaintImageParameter(drawSun(), PainterImagePosition.CENTER,
				ImagePaintBehaviour.MAINTAIN_ASPECT_RATIO, g2, left));
		imagePainter.paintNullColorPattern(g2, right);
	}

	/** A wide picture of a sun over the sea, so that fitting it keeps its shape. */
	private static BufferedImage drawSun() {
		// The picture is 200 x 100. Sky fills rows 0 to 69 and sea fills rows 70 to 99. The sun
		// spans x 75 to 124 and y 30 to 79, so it crosses the horizon.
		BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = image.createGraphics();
		g2.setColor(new Color(135, 206, 235));
		g2.fillRect(0, 0, 200, 70);
		g2.setColor(new Color(30, 90, 160));
		g2.fillRect(0, 70, 200, 30);
		g2.setColor(Color.ORANGE);
		g2.fillOval(75, 30, 50, 50);
		// The graphics is disposed before the image is returned; only the pixels are needed after
		// that.
		g2.dispose();
		return image;
	}
}
