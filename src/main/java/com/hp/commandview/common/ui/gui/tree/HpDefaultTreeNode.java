/*
 * A tree node that keeps its own child list and a fixed parent, and builds a JLabel from its label
 * and icon for a cell renderer to show. Setting either value rebuilds the JLabel at once, so
 * getRenderer reflects the latest pair.
 */
package com.hp.commandview.common.ui.gui.tree;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.tree.TreeNode;

public class HpDefaultTreeNode implements TreeNode, HpTreeRenderable {
	protected String nodeCurrentLabel = null;
	protected Icon nodeCurrentIcon = null;
	protected JLabel nodeCurrentRenderer;
	/**
	 * Starts with room for five children and grows by five at a time.
	 */
	protected Vector children = new Vector(5, 5);
	/**
	 * Set only by the constructors; add and addAt do not change a child's parent.
	 */
	protected TreeNode myParent;

	public HpDefaultTreeNode(TreeNode parent) {
		super();
		myParent = parent;
	}

	public HpDefaultTreeNode(TreeNode parent, String label, Icon icon) {
		super();
		myParent = parent;
		// The icon is set before the label, so the JLabel is built twice, and the second build
		// holds both.
		setIcon(icon);
		setLabel(label);
	}

	public void setIcon(Icon icon) {
		nodeCurrentIcon = icon;
		doRenderer();
	}

	public void setLabel(String label) {
		nodeCurrentLabel = label;
		doRenderer();
	}

	protected void doRenderer() {
		// When both are null the renderer is null; with a label and no icon, the result is a
		// left-aligned, text-only JLabel.
		if (nodeCurrentIcon != null || nodeCurrentLabel != null) {
			if (nodeCurrentIcon == null) {
				nodeCurrentRenderer = new JLabel(nodeCurrentLabel, JLabel.LEFT);
			} else if (nodeCurrentLabel == null) {
				nodeCurrentRenderer = new JLabel(nodeCurrentIcon, JLabel.LEFT);
			} else {
				nodeCurrentRenderer = new JLabel(nodeCurrentLabel, nodeCurrentIcon, JLabel.LEFT);
			}
		} else {
			nodeCurrentRenderer = null;
		}
	}

	public Component getRenderer() {
		return nodeCurrentRenderer;
	}

	public String toString() {
		return nodeCurrentLabel;
	}

	public void add(TreeNode node ) {
		children.add(node);
	}

	public void addAt(TreeNode node , int index ) {
		children.insertElementAt(node, index);
	}

	// Implement TreeNode interface
	public TreeNode getChildAt(int childIndex) {
		return (TreeNode)children.elementAt(childIndex);
	}

	public int getChildCount() {
		return children.size();
	}

	public TreeNode getParent() {
		return myParent;
	}

	public int getIndex(TreeNode node) {
		return children.indexOf(node);
	}

	public boolean getAllowsChildren() {
		return true;
	}

	public boolean isLeaf() {
		return children.size() == 0;
	}

	public Enumeration children() {
		return children.elements();
	}
}
