/*
 * A titled Swing frame whose window-closing event ends the whole JVM with exit status 0.
 */
package com.hp.commandview.common.ui.gui.mask;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

class CloseFrame extends JFrame {
	CloseFrame(String title) {
		super(title);
		addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent evt) {
						System.exit(0);
				}
		});
	}
}
