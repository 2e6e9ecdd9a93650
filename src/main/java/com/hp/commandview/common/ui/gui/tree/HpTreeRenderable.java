/*
 * Lets a tree node supply the component that draws it.
 */
package com.hp.commandview.common.ui.gui.tree;

import java.awt.Component;

public interface HpTreeRenderable {
	public Component getRenderer();
}
