/*
 * Paints text with TextPainterUtility into a 200 x 200 black image, in white 12 pt Dialog, and
 * inspects the returned layout wrappers and the ink. The tests cover word wrapping, newlines and
 * tabs, spaces at a break, a word too wide for any line, positioning, dots at the end of unwrapped
 * text, and vertical text on a translated graphics. The lines helper rebuilds the lines from the
 * wrappers, so most checks compare text as it was split.
 */
package com.telvevia.framework.painters.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telvevia.framework.InkBounds;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.TextLayout;
import java.awt.image.BufferedImage;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

public class TextPainterUtilityTest {

    private static final int BLACK = Color.BLACK.getRGB();
    private final BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    private final Graphics2D g2 = image.createGraphics();
    /**
     * A white foreground on the black image makes every painted pixel show up in InkBounds.
     */
    private final JLabel label = new JLabel();

    public TextPainterUtilityTest() {
        label.setFont(new Font("Dialog", Font.PLAIN, 12));
        label.setForeground(Color.WHITE);
    }

    private PaintTextInfo paint(String text, TextPosition position, Rectangle bounds) {
        return new TextPainterUtility().paintText(new PaintTextParameter(label, text, position, g2, bounds));
    }

    /**
     * Runs of one line are joined with "|", and a line closes at the wrapper marked as its end.
     */
    private List<String> lines(String text, PaintTextInfo info) {
        List<String> lines = new ArrayList<String>();
        StringBuilder line = new StringBuilder();
        for (TextLayoutWrapper wrapper : info.getTextLayoutWrappers()) {
            line.append(line.length() == 0 ? "" : "|").append(text, wrapper.getStartIndex(), wrapper.getEndIndex());
            if (wrapper.isEndOfLine()) {
                lines.add(line.toString());
                line.setLength(0);
            }
        }
        return lines;
    }

    @Test
    public void wrapsWordsKeepsNewlinesAndSplitsTabsInsideTheBounds() {
        String text = "one two three four\n\nfive\tsix";
        Rectangle bounds = new Rectangle(20, 30, 70, 150);
        PaintTextParameter parameter = new PaintTextParameter(label, text, TextPosition.NORTH_WEST, g2, bounds);
        parameter.setTabWidth(10f);
        PaintTextInfo info = new TextPainterUtility().paintText(parameter);

        // At 70 px the first line ends after "two " with its space, the newline stays with "three
        // four", the second newline forms a line of its own, and the tab splits "five" and "six"
        // into two runs.
        assertEquals("[one two , three four\n, \n, five|six]", lines(text, info).toString());
        List<TextLayoutWrapper> wrappers = info.getTextLayoutWrappers();
        TextLayoutWrapper five = wrappers.get(3);
        TextLayoutWrapper six = wrappers.get(4);
        // With a tab width of 10, "six" starts 10 px past the end of "five".
        assertEquals(five.getTextWidth() + 10f, six.getxOffset(), 0.01f);
        // Every run records the line's total width, which is the end of its last run.
        assertEquals(six.getxOffset() + six.getTextWidth(), five.getTotalLineWidth(), 0.01f);
        assertTrue(wrappers.get(1).getPaintY() > wrappers.get(0).getPaintY());
        Rectangle ink = InkBounds.of(image, BLACK);
        assertTrue(ink + " in " + bounds, bounds.contains(ink));
    }

    @Test
    public void spacesThatDoNotFitStayAtTheEndOfTheirLine() {
        String text = "Hello wrapped world of painted text, wrapped again over many widths \nand a newline";
        // The widths go from 60 to 198 in steps of 3. At each width the lines must rejoin to the
        // whole text, and no line may start with a space or consist of the newline alone.
        for (int width = 60; width < 200; width += 3) {
            List<String> lines = lines(text, paint(text, TextPosition.NORTH_WEST, new Rectangle(0, 0, width, 500)));
            assertEquals(text, String.join("", lines));
            for (String line : lines) {
                assertTrue(width + ": " + lines, !line.startsWith(" ") && !line.equals("\n"));
            }
        }
    }

    @Test
    public void breaksAWordThatIsWiderThanTheLine() {
        String text = "Supercalifragilistic";
        // No break point exists in a 40 px line, so the word is cut inside; every piece stays
        // within 40 px and together they give the word back.
        PaintTextInfo info = paint(text, TextPosition.NORTH_WEST, new Rectangle(0, 0, 40, 150));
        List<String> lines = lines(text, info);
        assertTrue(lines.size() > 1);
        for (TextLayoutWrapper wrapper : info.getTextLayoutWrappers()) {
            assertTrue(wrapper.getTextWidth() <= 40);
        }
        assertEquals(text, String.join("", lines));
    }

    @Test
    public void textPositionMovesTheLinesToTheSouthEast() {
        Rectangle bounds = new Rectangle(20, 30, 150, 150);
        PaintTextInfo info = paint("right\nand low", TextPosition.SOUTH_EAST, bounds);
        // Aligned south-east, each line's paint x plus its width ends at the right edge, 170, and
        // the first line starts at the bottom edge, 180, minus the total text height.
        for (TextLayoutWrapper wrapper : info.getTextLayoutWrappers()) {
            assertEquals(bounds.getMaxX(), wrapper.getPaintX() + wrapper.getTotalLineWidth(), 0.01f);
        }
        assertEquals(bounds.getMaxY() - info.getTotalTextHeight(), info.getTextLayoutWrappers().get(0).getPaintY(), 0.01f);
    }

    @Test
    public void withoutWrappingOneLineEndsInDots() {
        String text = "one two three four five";
        PaintTextParameter parameter = new PaintTextParameter(label, text, TextPosition.NORTH_WEST, g2, new Rectangle(0, 0, 70, 150));
        // Without wrapping there is one wrapper. The test treats its range, minus the last three
        // indices, as the kept text, and compares the layout's advance with that text followed by
        // three dots.
        parameter.setWrapText(false);
        List<TextLayoutWrapper> wrappers = new TextPainterUtility().paintText(parameter).getTextLayoutWrappers();

        assertEquals(1, wrappers.size());
        TextLayoutWrapper line = wrappers.get(0);
        String shown = text.substring(line.getStartIndex(), line.getEndIndex() - 3) + "...";
        assertTrue(shown, text.startsWith(shown.substring(0, shown.length() - 3)) && shown.length() < text.length());
        assertEquals(advance(shown), line.getTextLayout().getAdvance(), 0.01f);
        // The shortened line, dots included, fits in the 70 px width.
        assertTrue(line.getTextWidth() < 70);

        // An ellipsis already in the text does not take the dots' place.
        String cut = "a... b c ...";
        // The width is just 2 px more than "a... b c ...", and words break with the word iterator.
        line = lastRunWithoutWrapping("a... b c dddddddddddddddd", advance(cut) + 2, BreakIterator.getWordInstance());
        assertEquals(advance(cut), line.getTextLayout().getAdvance(), 0.01f);
        // A run after a tab that is no break boundary leaves the run before it as it was.
        line = lastRunWithoutWrapping("bar. Ok\tx.\tSupercalifragilisticexpialidocious", advance("bar. Okx.") + 25,
                BreakIterator.getSentenceInstance());
        assertEquals(advance("bar. ..."), line.getTextLayout().getAdvance(), 0.01f);
    }

    /**
     * Lays the text out without wrapping, with 10 px tabs and the given break iterator, and
     * returns the last wrapper; the width is truncated to whole pixels.
     */
    private TextLayoutWrapper lastRunWithoutWrapping(String text, float width, BreakIterator breakIterator) {
        PaintTextParameter parameter = new PaintTextParameter(label, text, TextPosition.NORTH_WEST, g2, new Rectangle(0, 0, (int) width, 150));
        parameter.setWrapText(false);
        parameter.setTabWidth(10f);
        parameter.setBreakIterator(breakIterator);
        List<TextLayoutWrapper> wrappers = new TextPainterUtility().paintText(parameter).getTextLayoutWrappers();
        return wrappers.get(wrappers.size() - 1);
    }

    /**
     * Measures with the label's font and the test graphics' render context, the same inputs the
     * painted text is laid out with.
     */
    private float advance(String shown) {
        return new TextLayout(shown, label.getFont(), g2.getFontRenderContext()).getAdvance();
    }

    @Test
    public void verticalTextStaysInsideItsBoundsOnATranslatedGraphics() {
        // Both vertical orientations have to pass the same checks.
        for (TextOrientation orientation : new TextOrientation[] { TextOrientation.VERTICAL_CLOCKWISE,
                TextOrientation.VERTICAL_ANTI_CLOCKWISE }) {
            BufferedImage target = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
            Graphics2D translated = target.createGraphics();
            // The graphics is moved by 30,20, so the bounds 10,10,30,150 land on pixels
            // 40,30,30,150 of the image.
            translated.translate(30, 20);
            Rectangle bounds = new Rectangle(10, 10, 30, 150);
            PaintTextParameter parameter = new PaintTextParameter(label, "Vertical", TextPosition.NORTH_WEST, translated, bounds);
            parameter.setTextOrientation(orientation);
            new TextPainterUtility().paintText(parameter);

            Rectangle ink = InkBounds.of(target, BLACK);
            assertNotNull(orientation.name(), ink);
            assertTrue(orientation + ": " + ink, new Rectangle(40, 30, 30, 150).contains(ink));
            // Ink more than twice as tall as it is wide shows that the word runs vertically.
            assertTrue(orientation + ": " + ink, ink.height > 2 * ink.width);
            // Painting leaves the parameter's bounds as they were, and the graphics keeps its
            // translation of 30.
            assertEquals(bounds, parameter.getBounds());
            assertEquals(30, translated.getTransform().getTranslateX(), 0);
        }
    }
}
