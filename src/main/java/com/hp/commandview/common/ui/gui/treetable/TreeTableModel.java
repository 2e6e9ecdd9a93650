package com.hp.commandview.common.ui.gui.treetable;

import javax.swing.tree.TreeModel;

/** A TreeTableModel generalizes TreeModel to provide the necessary methods
 * for display in a JTreeTable.
 */
public interface TreeTableModel extends TreeModel {

	/**
	 * Every node supplies one value per column, so column count, names and classes apply to all
	 * rows alike.
	 */
	public int getColumnCount();
	public String getColumnName(int column);
	public Class getColumnClass(int column);

	/** Value for the row's node in the column specified.
	 * (e.g. the 0th column contains the nodes,
	 * but in a tree the nodes are represented constantly, so the value
	 * for column 0 is generally ignored).
	 */
	
	public Object getValueAt(Object node, int column);
	/**
	 * Cells are addressed by tree node and column index rather than by row number.
	 */
	public boolean isCellEditable(Object node, int column);
	public void setValueAt(Object aValue,Object node, int column);
}
