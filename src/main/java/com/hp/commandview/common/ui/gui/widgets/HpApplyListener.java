/*
 * Listener with one validity query, stored by HpOptionPane.showApplyDialog on its pane.
 */
package com.hp.commandview.common.ui.gui.widgets;

import java.util.EventListener;

public interface HpApplyListener extends EventListener {
	public boolean isInputValid();
}
