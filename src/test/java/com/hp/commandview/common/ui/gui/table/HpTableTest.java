/*
 * setUp builds a two-row, three-column model. The tests check through the header that a header
 * click sorts only while sorting is switched on, and that a title containing a newline renders
 * taller than a one-line title.
 */
package com.hp.commandview.common.ui.gui.table;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.table.JTableHeader;

import junit.framework.TestCase;

/**
 * Tests of HpTable's sorting switch and header lines.
 */
public class HpTableTest extends TestCase {

    private HpTable table = new HpTable();

    protected void setUp() {
        HpDefaultTableModel model = new HpDefaultTableModel();
        model.setDataVector(new Object[][] {{"b", new Integer(10), new Date(2000)}, {"a", new Integer(9), new Date(1000)}},
                new Object[] {"Long\nheader", "Number", "Date"});
        table.setModel(model);
    }

    private void clickHeader(int column) {
        JTableHeader header = table.getTableHeader();
        Rectangle r = header.getHeaderRect(column);
        // Sends one left click, two pixels inside the column's header cell, straight to the header
        // component, so no visible window is needed.
        header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON1_DOWN_MASK,
                r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON1));
    }

    public void testSortableSwitch() {
        table.setSortable(true);
        clickHeader(1);
        assertEquals(new Integer(9), table.getValueAt(0, 1));
        table.setSortable(false);
        assertNull(table.getRowSorter());
        clickHeader(0);
        // In unsorted model order "b" comes first, so this shows that the click on column 0
        // changed nothing once sorting was off.
        assertEquals("b", table.getValueAt(0, 0));
    }

    public void testHeaderShowsTwoLines() {
        JTableHeader header = table.getTableHeader();
        int two = header.getDefaultRenderer().getTableCellRendererComponent(table, "Long\nheader", false, false, -1, 0)
                .getPreferredSize().height;
        int one = header.getDefaultRenderer().getTableCellRendererComponent(table, "Number", false, false, -1, 1)
                .getPreferredSize().height;
        // Two lines must exceed 1.5 times one line's height. For example, a one-line height of 16
        // needs more than 24.
        assertTrue(one + " " + two, two > one * 3 / 2);
    }
}
