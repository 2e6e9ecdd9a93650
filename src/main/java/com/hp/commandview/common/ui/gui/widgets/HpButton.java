/*
 * Swing button that takes its look from hpButtonUI.createUI in every constructor and on each UI
 * refresh. Its cursor is a hand only while it is enabled, and its tooltips are HpMultiLineToolTip
 * instances.
 */
package com.hp.commandview.common.ui.gui.widgets;

import java.awt.Cursor;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolTip;

public class HpButton extends JButton {
	/**
	 * These two cursors are shared by every instance, and setEnabled swaps between them so the
	 * pointer shows whether a click will act.
	 */
	static final Cursor handCursor  = new Cursor (Cursor.HAND_CURSOR);
	static final Cursor plainCursor = new Cursor (Cursor.DEFAULT_CURSOR);

	public HpButton() { updateUI(); }
	public HpButton(Action act) { super(act); updateUI(); }
	public HpButton(String text) { super(text); updateUI(); }
	public HpButton(Icon icon) { super(icon); updateUI(); }
	public HpButton(String text, Icon icon) { super(text, icon); updateUI(); }

	public void updateUI(){
	    setUI(
		(javax.swing.plaf.ButtonUI)hpButtonUI.createUI(this)
		);
	}

	public void setEnabled(boolean enabled){
	    super.setEnabled(enabled);
	    setCursor(enabled ? HpButton.handCursor : HpButton.plainCursor);
	}
    
	public JToolTip createToolTip() {
		return new HpMultiLineToolTip();
	}
}
