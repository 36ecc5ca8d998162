/*
 * Checks how GridBagHelper places components on a panel. Column and row move after each add,
 * newRow and newCol move the position explicitly, and the behaviour can be switched so that the
 * row advances after an add instead of the column. It also checks that a fill setting applies only
 * to components added after it.
 */
package com.telvevia.framework.layout;

import static org.junit.Assert.assertEquals;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class GridBagHelperTest {

	private final JPanel panel = new JPanel();

	private String position(JComponent component) {
		GridBagConstraints constraints = ((GridBagLayout) panel.getLayout()).getConstraints(component);
		return constraints.gridx + "," + constraints.gridy;
	}

	@Test
	public void placesComponentsByColumnRowAndBehaviour() {
		JLabel a = new JLabel(), b = new JLabel(), c = new JLabel(), d = new JLabel(), e = new JLabel(), f = new JLabel();
		GridBagHelper helper = new GridBagHelper(panel);
		// With the default behaviour, b follows a in the next column, newRow sends c to column 0
		// of row 1, and newCol sends d to column 2 of row 0.
		helper.add(a).add(b).newRow().add(c).newCol().add(d);
		// From here on each add moves down a row, so e and f share column 3.
		helper.setBehaviour(GridBagHelper.Behaviour.INCREMENT_ROW_AFTER_ADD);
		helper.add(e).fillB().add(f);

		assertEquals("0,0", position(a));
		assertEquals("1,0", position(b));
		assertEquals("0,1", position(c));
		assertEquals("2,0", position(d));
		assertEquals("3,0", position(e));
		assertEquals("3,1", position(f));
		assertEquals(GridBagConstraints.BOTH, ((GridBagLayout) panel.getLayout()).getConstraints(f).fill);
		assertEquals(GridBagConstraints.NONE, ((GridBagLayout) panel.getLayout()).getConstraints(e).fill);
	}
}
