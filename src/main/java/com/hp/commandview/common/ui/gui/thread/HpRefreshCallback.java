/*
 * Single-method callback that a refresh cycle calls to reload its data.
 */
package com.hp.commandview.common.ui.gui.thread;

public interface HpRefreshCallback {
	public void refreshData();
}
