/*
 * Lets nodes that implement HpTreeRenderable supply their own drawing component, coloured to match
 * the tree's selection; any other node, or one whose renderer is null, falls back to the default
 * label renderer.
 */
package com.hp.commandview.common.ui.gui.tree;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws an HpTreeRenderable node with the component it supplies, showing selection;
 * any other node is drawn as DefaultTreeCellRenderer draws it.
 */
public class HpDefaultTreeRenderer extends DefaultTreeCellRenderer {

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
		if (value instanceof HpTreeRenderable) {
			Component c = ((HpTreeRenderable) value).getRenderer();
			if (c != null) {
				// The component is opaque only when selected, so an unselected node shows the
				// tree's own background behind it.
				if (c instanceof JComponent) {
					((JComponent) c).setOpaque(sel);
				}
				// Uses the default renderer's selection colours so that custom nodes look like the
				// plain ones.
				c.setBackground(sel ? getBackgroundSelectionColor() : getBackgroundNonSelectionColor());
				c.setForeground(sel ? getTextSelectionColor() : getTextNonSelectionColor());
				return c;
			}
		}
		return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
	}
}
