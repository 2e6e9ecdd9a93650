/*
 * Checks that the tree's cell renderer draws an HpDefaultTreeNode with the node's own renderer
 * label, set opaque and showing the node's text and icon. A value that is not such a node gets a
 * different label with the value's string as text.
 */
package com.hp.commandview.common.ui.gui.tree;

import com.hp.commandview.common.util.HpConstants;

import javax.swing.JLabel;

import junit.framework.TestCase;

/**
 * Tests of HpTree's renderer.
 */
public class HpTreeTest extends TestCase {

    public void testRendersNodeWithItsOwnComponent() {
        HpDefaultTreeNode root = new HpDefaultTreeNode(null, "Pat Quill", HpConstants.readyIcon);
        HpTree tree = new HpTree(root);
        JLabel drawn = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, root, true, true, false, 0, false);
        assertSame(root.getRenderer(), drawn);
        assertEquals("Pat Quill", drawn.getText());
        assertSame(HpConstants.readyIcon, drawn.getIcon());
        assertTrue(drawn.isOpaque());
        JLabel plain = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, "plain", false, true, true, 1, false);
        assertEquals("plain", plain.getText());
        assertNotSame(drawn, plain);
    }
}
