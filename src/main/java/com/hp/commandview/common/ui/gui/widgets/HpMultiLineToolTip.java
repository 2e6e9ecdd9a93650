/*
 * Installs a tooltip UI that splits the tip text at '\n' and both paints and sizes the tooltip one
 * line per piece.
 */
package com.hp.commandview.common.ui.gui.widgets;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * Tooltip that starts a new line at each '\n' of its text.
 */
public class HpMultiLineToolTip extends JToolTip {

	public void updateUI() {
		// A look and feel change calls updateUI, so the multi-line UI is installed again instead
		// of the basic one.
		setUI(new MultiLineToolTipUI());
	}

	static class MultiLineToolTipUI extends BasicToolTipUI {

		private String[] getLines(JComponent c) {
			String text = ((JToolTip) c).getTipText();
			// A null tip gives no lines, and the size is then made only of the insets plus the
			// padding.
			return (text == null) ? new String[0] : text.split("\n");
		}

		public void paint(Graphics g, JComponent c) {
			FontMetrics fm = c.getFontMetrics(c.getFont());
			Insets in = c.getInsets();
			String[] lines = getLines(c);
			g.setColor(c.getForeground());
			for (int i = 0; i < lines.length; i++) {
				// Each line's baseline sits one font height below the one before; the 3-pixel left
				// offset is half of the 6 added to the width below.
				g.drawString(lines[i], in.left + 3, in.top + fm.getAscent() + i * fm.getHeight());
			}
		}

		public Dimension getPreferredSize(JComponent c) {
			FontMetrics fm = c.getFontMetrics(c.getFont());
			Insets in = c.getInsets();
			String[] lines = getLines(c);
			int width = 0;
			for (int i = 0; i < lines.length; i++) {
				width = Math.max(width, fm.stringWidth(lines[i]));
			}
			// The height is the number of lines times the font height, plus the insets and 2
			// pixels.
			return new Dimension(width + in.left + in.right + 6,
					lines.length * fm.getHeight() + in.top + in.bottom + 2);
		}
	}
}
