/*
 * Drives the sample console that HpAppletFrame's main builds, as a user would, through its tree,
 * sortable table, popup menu, dialogs, calendar chooser, status line and toolbar. The console is
 * built once and kept static, so every test shares its state, such as the table's sort order and
 * edited cells. Input is posted on the Swing thread and then flushed. A handler that opens a modal
 * dialog is started with clickLater so the test thread can wait for the dialog and close it.
 * tearDown disposes dialogs left open.
 */
package com.hp.commandview.common.ui.gui;

import com.hp.commandview.common.ui.gui.calendar.JCalendar;
import com.hp.commandview.common.ui.gui.table.HpTable;
import com.hp.commandview.common.ui.gui.widgets.HpTabs;
import com.hp.commandview.common.ui.gui.widgets.ToolbarButton;
import com.hp.commandview.common.util.EventContainer;
import com.hp.commandview.common.util.EventQ;
import com.hp.commandview.common.util.GuiTestUtil;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * Tests of the sample console's jobs, run as a user runs them in the console that
 * HpAppletFrame's main starts. No exit_event is sent: the console would end the JVM.
 */
public class HpDefaultControllerTest extends TestCase {

    /**
     * Shared by all test methods in the JVM, since the console is built only once.
     */
    private static HpAppletFrame console;

    private HpTable table;

    protected void setUp() throws Exception {
        if (console == null) {
            // Loaded before any window shows: its class initialization on the Swing thread can
            // deadlock with the X11 toolkit thread delivering the first pointer event.
            Class.forName("java.awt.event.MouseEvent");
            console = new HpAppletFrame();
            console.setApplication(true);
            console.run();
            // Flushing lets the console finish building before its components are looked up.
            GuiTestUtil.flushEvents();
        }
        // The table is looked up again each time, because the console is shared across tests.
        table = (HpTable) GuiTestUtil.find(console, HpTable.class, null);
    }

    private void showTab(final int index) throws Exception {
        // invokeAndWait makes sure the tab is selected before the test goes on.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((HpTabs) GuiTestUtil.find(console, HpTabs.class, null)).setSelectedIndex(index);
            }
        });
    }

    protected void tearDown() throws Exception {
        // Dialogs left open by a failed test would otherwise match the next test's waitForDialog.
        GuiTestUtil.dispose(JDialog.class);
    }

    private JMenuItem menuItem(String text) {
        return (JMenuItem) GuiTestUtil.find(console.getJMenuBar(), JMenuItem.class, text);
    }

    private void mouse(final Component c, final int id, final int x, final int y, final int clicks, final boolean popup)
            throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // popup selects button 3 and marks the event as a popup trigger; otherwise it is a
                // plain button 1 event.
                int button = popup ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
                int mask = popup ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
                c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), mask, x, y, clicks, popup, button));
            }
        });
        GuiTestUtil.flushEvents();
    }

    public void testTreeAndTable() throws Exception {
        JTree tree = (JTree) GuiTestUtil.find(console, JTree.class, null);
        String[] people = {"Pat Quill", "Lee Farrow", "Dana Holt", "Kim T."};
        // The tree must show exactly the four names, in this order.
        assertEquals(people.length, tree.getRowCount());
        for (int i = 0; i < people.length; i++) {
            assertEquals(people[i], tree.getPathForRow(i).getLastPathComponent().toString());
        }
        assertEquals(5, table.getRowCount());
    }

    /** Clicks the header of the column and checks the rows are in order, or in reverse order. */
    private void checkHeaderSort(int column, int sign) throws Exception {
        Rectangle r = table.getTableHeader().getHeaderRect(column);
        // A click 5 pixels inside the header cell of the column.
        mouse(table.getTableHeader(), MouseEvent.MOUSE_CLICKED, r.x + 5, r.y + 5, 1, false);
        for (int row = 1; row < table.getRowCount(); row++) {
            Comparable before = (Comparable) table.getValueAt(row - 1, column);
            // sign 1 requires each row to be no greater than the next, and -1 no smaller. For
            // example, 3 then 5 passes with 1 and fails with -1.
            assertTrue(sign * before.compareTo(table.getValueAt(row, column)) <= 0);
        }
    }

    public void testHeaderClickSortsByValue() throws Exception {
        showTab(1);
        // The first click sorts ascending and the second on the same column reverses it; column 1
        // must also hold Date values.
        checkHeaderSort(1, 1);
        assertTrue(table.getValueAt(0, 1) instanceof Date);
        checkHeaderSort(1, -1);
        checkHeaderSort(2, 1);
        checkHeaderSort(2, -1);
    }

    public void testGroupCellEditsThroughComboBox() throws Exception {
        showTab(1);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Row 0, column 3 must be editable, and its editor is a combo box.
                assertTrue(table.editCellAt(0, 3));
                // Choosing in the combo box ends the edit.
                ((JComboBox) table.getEditorComponent()).setSelectedItem("Firmware");
            }
        });
        // The chosen item must be written back to the cell.
        assertEquals("Firmware", table.getValueAt(0, 3));
    }

    public void testDoubleClickShowsRow() throws Exception {
        showTab(1);
        table.setRowSelectionInterval(2, 2);
        Rectangle r = table.getCellRect(2, 0, true);
        mouse(table, MouseEvent.MOUSE_CLICKED, r.x + 5, r.y + 5, 2, false);
        // The dialog text carries the view row index that was double-clicked.
        GuiTestUtil.click(GuiTestUtil.waitForDialog("doubleclick: send modify event for row: 2"), "OK");
    }

    private JPopupMenu openPopup(int row) throws Exception {
        Rectangle r = table.getCellRect(row, 0, true);
        // A button-3 press with the popup flag opens the row's popup menu.
        mouse(table, MouseEvent.MOUSE_PRESSED, r.x + 5, r.y + 5, 1, true);
        // The popup's items are looked up through the layered pane, then climbed to their
        // JPopupMenu.
        JPopupMenu popup = (JPopupMenu) SwingUtilities.getAncestorOfClass(JPopupMenu.class,
                GuiTestUtil.find(console.getRootPane().getLayeredPane(), JMenuItem.class, "Remove"));
        assertTrue(popup.isVisible());
        return popup;
    }

    public void testPopupRemoveModifyCancel() throws Exception {
        showTab(1);
        // clickLater, because Remove opens a modal dialog that would block a direct click.
        GuiTestUtil.clickLater((JMenuItem) GuiTestUtil.find(openPopup(1), JMenuItem.class, "Remove"));
        GuiTestUtil.click(GuiTestUtil.waitForDialog("popup-send remove event for row: 1"), "OK");
        ((JMenuItem) GuiTestUtil.find(openPopup(3), JMenuItem.class, "Modify")).doClick();
        // Modify opens a browser page instead of a dialog.
        GuiTestUtil.waitForBrowser("http://www.amazon.com");
        JPopupMenu popup = openPopup(3);
        // A click through the item's look and feel, which closes the popup as a mouse click does.
        JMenuItem cancel = (JMenuItem) GuiTestUtil.find(popup, JMenuItem.class, "Cancel");
        // Runs the item's doClick action from its action map.
        cancel.getActionMap().get("doClick").actionPerformed(new ActionEvent(cancel, ActionEvent.ACTION_PERFORMED, null));
        assertFalse(popup.isVisible());
    }

    public void testFileOpenReachesBrowserAndChooser() throws Exception {
        GuiTestUtil.clickLater(menuItem("File Open"));
        // File Open first reaches the browser, then shows a dialog that is cancelled.
        GuiTestUtil.waitForBrowser("http://www.vendor.example");
        GuiTestUtil.click(GuiTestUtil.waitForDialog("Cancel"), "Cancel");
    }

    public void testApplyDialogKeepsInvalidInput() throws Exception {
        GuiTestUtil.clickLater(menuItem("Apply Dialog"));
        JDialog dialog = GuiTestUtil.waitForDialog("Apply");
        JTextField text = (JTextField) GuiTestUtil.find(dialog, JTextField.class, null);
        text.setText("Valid");
        // "Valid" is rejected, so OK leaves the dialog open; the lower-case "valid" below is
        // accepted.
        GuiTestUtil.click(dialog, "OK");
        assertTrue(dialog.isShowing());
        text.setText("valid");
        GuiTestUtil.click(dialog, "Apply");
        // Apply only validates and never closes the dialog, even for valid input.
        assertTrue(dialog.isShowing());
        GuiTestUtil.click(dialog, "OK");
        assertFalse(dialog.isShowing());
        GuiTestUtil.clickLater(menuItem("Apply Dialog"));
        dialog = GuiTestUtil.waitForDialog("Apply");
        // Cancel closes the dialog without checking the input.
        GuiTestUtil.click(dialog, "Cancel");
        assertFalse(dialog.isShowing());
    }

    public void testHelpDialog() throws Exception {
        GuiTestUtil.clickLater(menuItem("Help Dialog"));
        JDialog dialog = GuiTestUtil.waitForDialog("Help me!");
        GuiTestUtil.clickLater((JButton) GuiTestUtil.find(dialog, JButton.class, "Help"));
        // Help opens a second dialog on top; the first stays until its own OK is clicked.
        GuiTestUtil.click(GuiTestUtil.waitForDialog("You pushed help!"), "OK");
        GuiTestUtil.click(dialog, "OK");
        assertFalse(dialog.isShowing());
    }

    public void testAboutAndTabLook() throws Exception {
        GuiTestUtil.clickLater(menuItem("About"));
        GuiTestUtil.click(GuiTestUtil.waitForDialog("About..."), "OK");
        GuiTestUtil.clickLater(menuItem("Basic Tab Look"));
        JDialog dialog = GuiTestUtil.waitForDialog("test two");
        assertNotNull(GuiTestUtil.find(dialog, JTabbedPane.class, null));
        GuiTestUtil.click(dialog, "OK");
    }

    public void testCalendarButtonFillsField() throws Exception {
        showTab(2);
        Component calendarTab = GuiTestUtil.find(console, JLabel.class, "Enter date/click icon: ").getParent();
        // The date button has empty text and is found within the calendar tab.
        GuiTestUtil.clickLater((JButton) GuiTestUtil.find(calendarTab, JButton.class, ""));
        JDialog dialog = GuiTestUtil.waitForDialog("Choose date");
        JCalendar chooser = (JCalendar) GuiTestUtil.find(dialog, JCalendar.class, null);
        Calendar want = Calendar.getInstance();
        // Set to day 1 before adding a month, so the expected month is the next one on any day. On
        // 31 January the chooser's ">" pins the day to the end of February, and want is 1
        // February, so the months still match.
        want.set(Calendar.DAY_OF_MONTH, 1);
        want.add(Calendar.MONTH, 1);
        GuiTestUtil.click(dialog, ">");
        GuiTestUtil.click(dialog, "15");
        GuiTestUtil.click(dialog, "OK");
        // getCalendar returns the chooser's live Calendar, so it reflects the clicks even after
        // the dialog has closed.
        Calendar got = chooser.getCalendar();
        assertEquals(want.get(Calendar.MONTH), got.get(Calendar.MONTH));
        assertEquals(15, got.get(Calendar.DAY_OF_MONTH));
        final JTextField field = (JTextField) GuiTestUtil.find(calendarTab, JTextField.class, null);
        // The field is filled after the dialog closes, so the test waits for it.
        GuiTestUtil.waitFor("date field", new GuiTestUtil.Condition() {
            public boolean holds() {
                return field.getText().length() > 0;
            }
        });
        // The field must hold the chosen time's Date.toString text.
        assertEquals(got.getTime().toString(), field.getText());
    }

    public void testDateChooserMenu() throws Exception {
        GuiTestUtil.clickLater(menuItem("Date chooser"));
        JDialog dialog = GuiTestUtil.waitForDialog("Date Chooser Sample");
        assertNotNull(GuiTestUtil.find(dialog, JCalendar.class, null));
        GuiTestUtil.click(dialog, "Cancel");
    }

    public void testRefreshSetsReady() throws Exception {
        // Sets a non-ready status first, so the Ready label can only come from Refresh.
        EventQ.getInstance().sendEvent(new EventContainer("set_status_text_event", "Busy"));
        GuiTestUtil.flushEvents();
        assertNotNull(GuiTestUtil.find(console, JLabel.class, "Busy"));
        menuItem("Refresh").doClick();
        GuiTestUtil.waitFor("Ready", new GuiTestUtil.Condition() {
            public boolean holds() {
                return GuiTestUtil.find(console, JLabel.class, "Ready") != null;
            }
        });
    }

    /** The refresh, print and help toolbar buttons send the events their menu items send. */
    public void testToolbarButtonsSendMenuEvents() throws Exception {
        // Records the listed events in the order they arrive.
        Vector keys = GuiTestUtil.recordEvents(new String[] {"refresh_event", "print_event", "web_help_event"});
        final Component[] tools = ((JToolBar) GuiTestUtil.find(console, JToolBar.class, null)).getComponents();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Clicks every ToolbarButton in toolbar order on the Swing thread.
                for (int i = 0; i < tools.length; i++) {
                    if (tools[i] instanceof ToolbarButton) {
                        ((ToolbarButton) tools[i]).doClick();
                    }
                }
            }
        });
        GuiTestUtil.flushEvents();
        // Expects refresh, print and web help in that order, with web_help_event carrying the help
        // URL as its data.
        assertEquals("[refresh_event, print_event, web_help_event http://www.vendor.example/help]", keys.toString());
    }
}
