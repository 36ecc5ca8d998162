/*
 * Builds formatting rules of every kind, checks the index ranges each rule produces on a sample
 * text, and paints the result to confirm that colours reach the pixels. It also checks that an
 * empty target yields no ranges and that clearing drops every rule, including the one still being
 * edited.
 */
package com.telvevia.framework.painters.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

public class TextFormattingRuleBuilderTest {

    /**
     * Each rule's ranges are appended in rule order, which is the order the expected string lists
     * them.
     */
    private static List<TextFormattingInfo> toInfo(List<TextFormattingRule> rules, String text) {
        List<TextFormattingInfo> infos = new ArrayList<TextFormattingInfo>();
        for (TextFormattingRule rule : rules) {
            infos.addAll(rule.buildTextFormattingInfo(text));
        }
        return infos;
    }

    /**
     * Formats the ranges as "start-end" pairs separated by spaces, with end exclusive.
     */
    private static String ranges(List<TextFormattingInfo> infos) {
        StringBuilder ranges = new StringBuilder();
        for (TextFormattingInfo info : infos) {
            ranges.append(info.getStartIndex()).append('-').append(info.getEndIndex()).append(' ');
        }
        return ranges.toString().trim();
    }

    @Test
    public void eachKindOfRuleFormatsItsRangesWhenPainted() {
        String text = "ab cd ab ef ab";
        List<TextFormattingRule> rules = new TextFormattingRuleBuilder()
                .createRule().setForeground(Color.WHITE).setFont(new Font("Dialog", Font.PLAIN, 14))
                .createRuleAtIndex(3, 5).setUnderline(TextFormattingInfo.Underline.STANDARD)
                .createRuleForFirstOccurrence("ab").setForeground(Color.RED)
                .createRuleForLastOccurrence("ab").setWeight(TextFormattingInfo.Weight.BOLD)
                .createRuleForAllOccurrences("ab").setItalics(TextFormattingInfo.Italics.ITALICS)
                .createRuleForSpecificOccurrence("ab", 2).setBackground(Color.BLUE)
                .build();
        List<TextFormattingInfo> infos = toInfo(rules, text);
        // In "ab cd ab ef ab" the plain rule covers 0-14 and the index rule 3-5. "ab" appears at
        // 0-2, 6-8 and 12-14, giving first 0-2, last 12-14 and all three. Occurrence 2 picks 6-8,
        // so that count starts at 1.
        assertEquals("0-14 3-5 0-2 12-14 0-2 6-8 12-14 6-8", ranges(infos));

        BufferedImage image = new BufferedImage(200, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = image.createGraphics();
        new TextPainterUtility().paintText(new PaintTextParameter(new JLabel(), text, infos, TextPosition.NORTH_WEST, g2,
                new Rectangle(0, 0, 200, 50)));
        // Red counts pixels drawn in the first "ab"'s red foreground, with little green; blue
        // counts exact blue from the second "ab"'s background.
        int red = 0;
        int blue = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 50; y++) {
                Color color = new Color(image.getRGB(x, y));
                red += color.getRed() > 200 && color.getGreen() < 50 ? 1 : 0;
                blue += color.equals(Color.BLUE) ? 1 : 0;
            }
        }
        assertTrue("red pixels " + red, red > 5);
        assertTrue("blue pixels " + blue, blue > 20);
    }

    /**
     * The timeout turns a build that never returns on an empty target into a test failure.
     */
    @Test(timeout = 5000)
    public void anEmptyTargetFormatsNothing() {
        List<TextFormattingRule> rules = new TextFormattingRuleBuilder()
                .createRuleForAllOccurrences("").setForeground(Color.RED).build();
        assertEquals("", ranges(toInfo(rules, "ab")));
    }

    @Test
    public void clearRulesAlsoDropsTheRuleBeingEdited() {
        TextFormattingRuleBuilder builder = new TextFormattingRuleBuilder();
        // The rule created last is still open when clearRules runs, and it must not come back in
        // build.
        builder.createRuleAtIndex(0, 1).createRule().setForeground(Color.RED).clearRules();
        assertTrue(builder.build().isEmpty());
    }
}
