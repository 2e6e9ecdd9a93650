/*
 * Wraps the look and feel's own header renderer so that a header text containing '\n' is shown on
 * several lines, and turns click-to-sort on or off.
 */
package com.hp.commandview.common.ui.gui.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * JTable whose rows can be sorted by clicking a column header, and whose
 * header texts start a new line at each '\n'.
 */
public class HpTable extends JTable {

	public HpTable() {
		super();
		// The original renderer is kept and does all the drawing; only the text passed to it
		// changes.
		final TableCellRenderer plain = getTableHeader().getDefaultRenderer();
		getTableHeader().setDefaultRenderer(new TableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				String text = (value == null) ? "" : value.toString();
				if (text.indexOf('\n') != -1) {
					// Renderers based on JLabel draw HTML, so each '\n' becomes a line break;
					// texts without '\n' pass through unchanged.
					text = "<html>" + text.replaceAll("\n", "<br>") + "</html>";
				}
				return plain.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
			}
		});
	}

	/**
	 * Sortable: a header click sorts the rows by that column's values, a second click reverses.
	 */
	public void setSortable(boolean sortable) {
		setAutoCreateRowSorter(sortable);
		if (!sortable) {
			// Turning off auto-creation does not remove a sorter that is already installed, so it
			// is cleared here and the rows go back to model order.
			setRowSorter(null);
		}
	}
}
