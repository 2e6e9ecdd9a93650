/*
 * Checks HpTabs through its tabs and keyboard actions. A lower-case mnemonic must become the
 * matching key code bound to Alt, two panes must keep separate tab layouts, and add(resource,
 * prefix) must build tabs from the prefix.tabs list and each tab's name, class and mn entries.
 */
package com.hp.commandview.common.ui.gui.widgets;

import com.hp.commandview.common.util.GuiTestUtil;
import com.hp.commandview.common.util.HpStrResource;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import junit.framework.TestCase;

/**
 * Tests of HpTabs' mnemonics and of tabs built from a resource file.
 */
public class HpTabsTest extends TestCase {

    public void testLowerCaseMnemonicBindsAltKey() {
        HpTabs tabs = new HpTabs();
        tabs.add("Information", new JPanel());
        tabs.add("Tree/Table", new JPanel());
        tabs.setMnemonicAt(1, 't');
        assertEquals(KeyEvent.VK_T, tabs.getMnemonicAt(1));
        KeyStroke altT = KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.ALT_MASK);
        // Runs the action bound to Alt+T directly, so no focus or real key event is needed. The
        // action must select tab 1.
        tabs.getActionForKeyStroke(altT).actionPerformed(new ActionEvent(tabs, ActionEvent.ACTION_PERFORMED, null));
        assertEquals(1, tabs.getSelectedIndex());
    }

    public void testTwoPanesKeepTheirOwnTabs() {
        HpTabs three = new HpTabs();
        three.add("One", new JPanel());
        three.add("Two", new JPanel());
        three.add("Three", new JPanel());
        HpTabs one = new HpTabs();
        one.add("Only", new JPanel());
        three.setSize(400, 300);
        one.setSize(400, 300);
        three.doLayout();
        one.doLayout();
        Rectangle r = three.getBoundsAt(2);
        // Laying out the one-tab pane after the three-tab pane must leave the three-tab pane's
        // bounds intact, so the middle of tab 2 still maps to index 2.
        assertEquals(2, three.indexAtLocation(r.x + r.width / 2, r.y + r.height / 2));
    }

    /** Tab two has no mn entry, which is no error: the tab gets no mnemonic and no dialog shows. */
    public void testAddFromResourceFile() throws Exception {
        File file = File.createTempFile("tabs", ".properties");
        file.deleteOnExit();
        FileWriter out = new FileWriter(file);
        // Tab one gives JLabel as its class and 2 as its mn. Tab two appears only in the demo.tabs
        // list.
        out.write("demo.tabs=one,two\ndemo.one.name=General\ndemo.one.class=javax.swing.JLabel\ndemo.one.mn=2\n");
        out.close();
        final HpStrResource res = new HpStrResource(file);
        final HpTabs tabs = new HpTabs();
        // add runs on its own thread because an error dialog would block it. If the thread is
        // still alive after ten seconds, a dialog is taken to have shown, and dispose closes any
        // dialog either way.
        Thread adder = new Thread() {
            public void run() {
                try {
                    tabs.add(res, "demo");
                } catch (Exception e) {
                }
            }
        };
        adder.start();
        adder.join(10000);
        boolean dialogShown = adder.isAlive();
        GuiTestUtil.dispose(JDialog.class);
        assertFalse("error dialog", dialogShown);
        assertEquals(0, tabs.getMnemonicAt(1));
        assertEquals(2, tabs.getTabCount());
        assertEquals("General", tabs.getTitleAt(0));
        assertTrue(tabs.getComponentAt(0) instanceof JLabel);
        // mn=2 is used as an index into the title, and character 2 of "General" is n, giving VK_N.
        assertEquals(KeyEvent.VK_N, tabs.getMnemonicAt(0));
        // The tab with no entries of its own gets the title "Error" and a plain JPanel.
        assertEquals("Error", tabs.getTitleAt(1));
        assertEquals(JPanel.class, tabs.getComponentAt(1).getClass());
        try {
            tabs.add(res, "other");
            fail("no tabs key");
        } catch (RuntimeException e) {
            assertEquals("Resource key other.tabs not found", e.getMessage());
        }
    }
}
