/*
 * Reports the class of each column's first non-null value, scanning the rows from the top; a
 * column that is empty or all null reports Object.
 */
package com.hp.commandview.common.ui.gui.table;

import javax.swing.table.DefaultTableModel;

/**
 * Table model whose column class is the class of the column's first value, so that
 * an HpTable sorts and renders dates as dates and numbers as numbers.
 */
public class HpDefaultTableModel extends DefaultTableModel {

	public Class getColumnClass(int column) {
		for (int row = 0; row < getRowCount(); row++) {
			Object value = getValueAt(row, column);
			if (value != null) {
				return value.getClass();
			}
		}
		return Object.class;
	}
}
