/*
 * A JTree whose every constructor runs setupHpCustom, which asks for angled connecting lines and
 * installs HpDefaultTreeRenderer as the cell renderer.
 */
package com.hp.commandview.common.ui.gui.tree;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class HpTree extends JTree {
	public HpTree() {
		super();
		setupHpCustom();
	}

	public HpTree(Vector value) {
		super(value);
		setupHpCustom();
	}

	public HpTree(TreeNode root) {
		super(root);
		setupHpCustom();
	}

	public HpTree(Hashtable value) {
		super(value);
		setupHpCustom();
	}

	public HpTree(Object[] value) {
		super(value);
		setupHpCustom();
	}

	public HpTree(TreeModel newModel) {
		super(newModel);
		setupHpCustom();
	}

	public HpTree(TreeNode root, boolean asksAllowsChildren) {
		super(root, asksAllowsChildren);
		setupHpCustom();
	}

	protected void setupHpCustom() {
		// The Metal look and feel reads this property to draw angled lines between nodes.
		putClientProperty("JTree.lineStyle", "Angled");

		setCellRenderer(new HpDefaultTreeRenderer());
	}
}
