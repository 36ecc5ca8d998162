package com.telvevia.framework.layout;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;

/**
 * This class is a builder like class to create gridbag layouts quickly. It
 * should usually be constructed with a Behaviour
 * (INCREMENT_COL_AFTER_ADD is default) and give it the constructor a
 * container.
 * 
 * Adding elements to the container is done with the add method, which adds one
 * element to the container and modifies the internal GridBagConstraint
 * according to the behaviour.
 * 
 * The add call returns the GridBagHelper, so that you can chain additional
 * calls. E.g:
 * 
 * helper.add(component1).x(3).y(2).add(component2)
 * 
 * would add the component1 to the position (0,0) and the component2 to the
 * position (3,2) in the container.
 */
public class GridBagHelper {

	/**
	 * Behaviour
	 */
	public enum Behaviour {
		/**
		 * Increments the row after putting a new component to the grid.
		 */
		INCREMENT_ROW_AFTER_ADD,

		/**
		 * Increments the column after putting a new component to the grid. <br>
		 * This is the default.
		 */
		INCREMENT_COL_AFTER_ADD
	}

	private Container container;
	/**
	 * The single constraint reused for every add. GridBagLayout keeps its own copy for each
	 * component, so later changes to this object only affect components added afterwards. Every
	 * setting except the position stays in force until changed again.
	 */
	private GridBagConstraints constraint;
	private Behaviour behaviour;

	/**
	 * Constructs a new GridBagHelper to put elements to a grid.
	 * 
	 * @param container
	 *            the container
	 */
	public GridBagHelper(Container container) {
		this(container, null, null);
	}

	/**
	 * Constructs a new GridBagHelper to put elements to a grid.
	 * 
	 * @param container
	 *            the container
	 * @param constraint
	 *            the constraint
	 */
	public GridBagHelper(Container container, GridBagConstraints constraint) {
		this(container, constraint, null);
	}

	/**
	 * Constructs a new GridBagHelper to put elements to a grid.
	 * 
	 * @param container
	 *            the container
	 * @param behaviour
	 *            the behaviour
	 */
	public GridBagHelper(Container container, Behaviour behaviour) {
		this(container, null, behaviour);
	}

	/**
	 * Constructs a new GridBagHelper to put elements to a grid.
	 * 
	 * @param container
	 *            the container
	 * @param constraint
	 *            the constraint
	 * @param behaviour
	 *            the behaviour
	 */
	public GridBagHelper(Container container, GridBagConstraints constraint,
			Behaviour behaviour) {
		// A null constraint or behaviour falls back to the defaults, which lets the shorter
		// constructors pass null. A constraint passed in is used directly, not copied, so its
		// gridx and gridy advance as components are added.
		if (constraint == null)
			constraint = createDefaultConstraint();
		if (behaviour == null)
			behaviour = Behaviour.INCREMENT_COL_AFTER_ADD;

		// The layout is set at construction, so every later add goes to a GridBagLayout; any
		// layout the container had before is replaced.
		this.container = container;
		this.constraint = constraint;
		this.behaviour = behaviour;

		// set the container layout
		container.setLayout(new GridBagLayout());
	}

	/**
	 * Adds the given component to the grid.
	 * 
	 * @param component
	 *            the component
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper add(JComponent component) {
		// add the component to the container
		container.add(component, constraint);

		// do some incrementing operation depending on the behaviour
		switch (behaviour) {
		// Only the position moves after an add. Starting at (0,0), three adds with the column
		// behaviour place components at (0,0), (1,0) and (2,0).
		case INCREMENT_COL_AFTER_ADD:
			constraint.gridx++;
			break;
		case INCREMENT_ROW_AFTER_ADD:
			constraint.gridy++;
			break;
		}

		return this;
	}

	/**
	 * Adds the given component and resizes it to the given width and height.
	 * 
	 * @param component
	 *            the component to add
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper addAndResize(JComponent component, int width, int height) {
		// Minimum and preferred sizes are equal, so the layout has no smaller size to fall back to
		// when space is short. All four sizes share one Dimension object.
		Dimension size = new Dimension(width, height);
		component.setSize(size);
		component.setMinimumSize(size);
		component.setPreferredSize(size);
		component.setMaximumSize(size);

		return add(component);
	}

	/**
	 * Advances the grid to a new row.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper newRow() {
		// The column is reset whatever the behaviour is; from (2,1) the next add goes to (0,2).
		constraint.gridx = 0;
		constraint.gridy++;
		return this;
	}

	/**
	 * Advances the grid to a new column.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper newCol() {
		// The row is reset; from (1,3) the next add goes to (2,0).
		constraint.gridy = 0;
		constraint.gridx++;
		return this;
	}

	/**
	 * Defines the fill.
	 * 
	 * @param fill
	 *            the fill
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper fill(int fill) {
		constraint.fill = fill;
		return this;
	}

	/**
	 * Fills the horizontal.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper fillH() {
		constraint.fill = GridBagConstraints.HORIZONTAL;
		return this;
	}

	/**
	 * Fills the vertical.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper fillV() {
		constraint.fill = GridBagConstraints.VERTICAL;
		return this;
	}

	/**
	 * Fills both direction.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper fillB() {
		constraint.fill = GridBagConstraints.BOTH;
		return this;
	}

	/**
	 * Doesn't do any filling.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper fillN() {
		constraint.fill = GridBagConstraints.NONE;
		return this;
	}

	/**
	 * Positions the anchor.
	 * 
	 * @param anchor
	 *            the anchor
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper anchor(int anchor) {
		constraint.anchor = anchor;
		return this;
	}

	/**
	 * Anchors north.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper anchorN() {
		constraint.anchor = GridBagConstraints.NORTH;
		return this;
	}

	/**
	 * Anchors north west.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper anchorNW() {
		constraint.anchor = GridBagConstraints.NORTHWEST;
		return this;
	}

	/**
	 * Anchors north east.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper anchorNE() {
		constraint.anchor = GridBagConstraints.NORTHEAST;
		return this;
	}

	/**
	 * Anchors west.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper anchorW() {
		constraint.anchor = GridBagConstraints.WEST;
		return this;
	}

	/**
	 * Anchors center.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper anchorC() {
		constraint.anchor = GridBagConstraints.CENTER;
		return this;
	}

	/**
	 * Anchors east.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper anchorE() {
		constraint.anchor = GridBagConstraints.EAST;
		return this;
	}

	/**
	 * Anchors southwest.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper anchorSW() {
		constraint.anchor = GridBagConstraints.SOUTHWEST;
		return this;
	}

	/**
	 * Anchors south.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper anchorS() {
		constraint.anchor = GridBagConstraints.SOUTH;
		return this;
	}

	/**
	 * Anchors south east.
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper anchorSE() {
		constraint.anchor = GridBagConstraints.SOUTHEAST;
		return this;
	}

	/**
	 * Defines the gridheight.
	 * 
	 * @param gridheight
	 *            the gridheight
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper gridHeight(int gridheight) {
		constraint.gridheight = gridheight;
		return this;
	}

	/**
	 * Defines the gridwidth.
	 * 
	 * @param gridwidth
	 *            the gridwidth
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper gridwidth(int gridwidth) {
		constraint.gridwidth = gridwidth;
		return this;
	}

	/**
	 * Sets the grid x position
	 * 
	 * @param gridx
	 *            the gridx
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper x(int gridx) {
		// This replaces the automatic advance, so the next add goes to this column.
		constraint.gridx = gridx;
		return this;
	}

	/**
	 * Sets the grid y position
	 * 
	 * @param gridy
	 *            the gridy
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper y(int gridy) {
		constraint.gridy = gridy;
		return this;
	}

	/**
	 * Sets the insets.
	 * 
	 * @param insets
	 *            the insets
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper insets(Insets insets) {
		// The given Insets object is stored, not copied, so the index methods below change it in
		// place.
		constraint.insets = insets;
		return this;
	}

	/**
	 * Sets the insets.
	 * 
	 * @param top
	 *            the top
	 * @param left
	 *            the left
	 * @param bottom
	 *            the bottom
	 * @param right
	 *            the right
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper insets(int top, int left, int bottom, int right) {
		constraint.insets = new Insets(top, left, bottom, right);
		return this;
	}

	/**
	 * Sets the insets right value.
	 * 
	 * @param right
	 *            the right
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper indexRight(int right) {
		// This changes the Insets object the constraint currently holds rather than replacing it,
		// including one passed to insets(Insets).
		constraint.insets.right = right;
		return this;
	}

	/**
	 * Sets the insets bottom value.
	 * 
	 * @param bottom
	 *            the bottom
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper indexBottom(int bottom) {
		constraint.insets.bottom = bottom;
		return this;
	}

	/**
	 * Sets the insets left value.
	 * 
	 * @param left
	 *            the left
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper indexLeft(int left) {
		constraint.insets.left = left;
		return this;
	}

	/**
	 * Sets the insets top value.
	 * 
	 * @param top
	 *            the top
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper indexTop(int top) {
		constraint.insets.top = top;
		return this;
	}

	/**
	 * Ipadx.
	 * 
	 * @param ipadx
	 *            the ipadx
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper ipadx(int ipadx) {
		constraint.ipadx = ipadx;
		return this;
	}

	/**
	 * Ipady.
	 * 
	 * @param ipady
	 *            the ipady
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper ipady(int ipady) {
		constraint.ipady = ipady;
		return this;
	}

	/**
	 * Sets the weightx.
	 * 
	 * @param weightx
	 *            the weightx
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper weightx(float weightx) {
		constraint.weightx = weightx;
		return this;
	}

	/**
	 * Sets the weighty.
	 * 
	 * @param weighty
	 *            the weighty
	 * 
	 * @return the grid bag helper
	 */
	public GridBagHelper weighty(float weighty) {
		constraint.weighty = weighty;
		return this;
	}

	/**
	 * Creates a default constraint. the anchor is NORTHWEST
	 * 
	 * the insets top, left, bottom, right is 5 5 5 5
	 * 
	 * the weight is 0 0
	 * 
	 * the grid position is 0 0
	 * 
	 * the fillstyle is NONE
	 * 
	 * @return the grid bag constraints
	 */
	protected GridBagConstraints createDefaultConstraint() {
		// This is called from the constructor, so an override runs before a subclass's own field
		// initializers.
		GridBagConstraints constraint = new GridBagConstraints();
		constraint.anchor = GridBagConstraints.NORTHWEST;
		constraint.insets = new Insets(5, 5, 5, 5);
		constraint.weightx = 0;
		constraint.weighty = 0;
		constraint.gridx = 0;
		constraint.gridy = 0;
		constraint.fill = GridBagConstraints.NONE;
		return constraint;
	}

	/**
	 * Gets the behaviour. This can be INCREMENT_COL_AFTER_ADD (default)
	 * or INCREMENT_ROW_AFTER_ADD;
	 * 
	 * @return the behaviour
	 */
	public Behaviour getBehaviour() {
		return behaviour;
	}

	/**
	 * Sets the behaviour. This can be INCREMENT_COL_AFTER_ADD (default)
	 * or INCREMENT_ROW_AFTER_ADD;
	 * 
	 * @param behaviour
	 *            the behaviour
	 */
	public void setBehaviour(Behaviour behaviour) {
		// Takes effect from the next add; the current position is left unchanged.
		this.behaviour = behaviour;
	}
}
