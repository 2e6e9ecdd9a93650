/*
 * Adds the button rows for HpOptionPane's two extra option types, OK/Apply/Cancel and
 * OK/Cancel/Help. OK and Cancel close the dialog by setting the pane's value. Apply and OK in the
 * Apply layout ask the pane's apply listener whether the input is valid. Help hands the click to
 * the pane's help listener.
 */
package com.hp.commandview.common.ui.gui.widgets;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/**
 * Option pane look that adds the button rows of HpOptionPane's own option types:
 * OK, Apply, Cancel and OK, Cancel, Help. Other types keep the basic buttons.
 */
public class HpOptionPaneUI extends BasicOptionPaneUI
{
	protected Object[] getButtons() {
		int type = optionPane.getOptionType();
		// Explicit options, or any other option type, keep the basic buttons.
		if (optionPane.getOptions() != null || (type != HpOptionPane.OK_APPLY_CANCEL_OPTION
				&& type != HpOptionPane.OK_CANCEL_HELP_OPTION)) {
			return super.getButtons();
		}
		final HpOptionPane pane = (HpOptionPane)optionPane;
		JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
		JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		// Setting the value closes the dialog that createDialog built.
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// In the Apply layout OK closes the dialog only when the input is valid; in the
				// Help layout it always closes it.
				if (pane.getOptionType() != HpOptionPane.OK_APPLY_CANCEL_OPTION || isInputValid(pane)) {
					pane.setValue(new Integer(JOptionPane.OK_OPTION));
				}
			}
		});
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				pane.setValue(new Integer(JOptionPane.CANCEL_OPTION));
			}
		});
		if (type == HpOptionPane.OK_APPLY_CANCEL_OPTION) {
			JButton apply = new JButton("Apply");
			apply.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Apply only checks the input, beeping when it is invalid; it never sets a
					// value, so the dialog stays open.
					isInputValid(pane);
				}
			});
			return new Object[] { ok, apply, cancel };
		}
		JButton help = new JButton("Help");
		help.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The Help button leaves the dialog open and gives the click to the pane's help
				// listener.
				pane.getHelpListener().actionPerformed(e);
			}
		});
		return new Object[] { ok, cancel, help };
	}

	/**
	 * Asks the pane's apply listener; invalid input beeps and keeps the dialog open.
	 */
	private boolean isInputValid(HpOptionPane pane) {
		if (pane.getApplyListener().isInputValid()) {
			return true;
		}
		Toolkit.getDefaultToolkit().beep();
		return false;
	}
}
