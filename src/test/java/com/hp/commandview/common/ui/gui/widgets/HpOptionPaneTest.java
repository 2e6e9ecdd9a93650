/*
 * Opens the apply and help dialogs on a separate thread because they block until closed. The test
 * then finds the dialog by text with GuiTestUtil and clicks its buttons on the Swing thread. The
 * showing thread writes the return value into result, which starts at 99, neither OK_OPTION nor
 * CANCEL_OPTION, so the assertions fail if the dialog never returned.
 */
package com.hp.commandview.common.ui.gui.widgets;

import com.hp.commandview.common.util.GuiTestUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import junit.framework.TestCase;

/**
 * Tests of the apply and help dialogs.
 */
public class HpOptionPaneTest extends TestCase {

    private int result = 99;

    private Object helpSource;

    private JTextField text = new JTextField(20);

    /** Accepts only "valid", as the sample console's listener does. */
    private HpApplyListener applyListener = new HpApplyListener() {
        public boolean isInputValid() {
            return text.getText().equals("valid");
        }
    };

    private ActionListener helpListener = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            helpSource = e.getSource();
        }
    };

    /** Shows the dialog on another thread, so that the test can answer it. */
    private Thread show(final boolean apply) {
        Thread t = new Thread() {
            public void run() {
                result = apply ? HpOptionPane.showApplyDialog(null, text, "apply test", -1, null, applyListener)
                        : HpOptionPane.showHelpDialog(null, "help test", "help test", -1, null, helpListener);
            }
        };
        t.start();
        return t;
    }

    public void testApplyDialogKeepsInvalidInput() throws Exception {
        Thread t = show(true);
        JDialog dialog = GuiTestUtil.waitForDialog("apply test");
        text.setText("invalid");
        // OK with invalid text must leave the dialog up, because applyListener accepts only
        // "valid".
        GuiTestUtil.click(dialog, "OK");
        assertTrue(dialog.isShowing());
        text.setText("valid");
        GuiTestUtil.click(dialog, "OK");
        // join waits at most ten seconds, so a dialog that stays open fails the result assertion
        // instead of hanging the test.
        t.join(10000);
        assertEquals(JOptionPane.OK_OPTION, result);
    }

    public void testHelpReachesListener() throws Exception {
        Thread t = show(false);
        JDialog dialog = GuiTestUtil.waitForDialog("help test");
        GuiTestUtil.click(dialog, "Help");
        assertEquals("Help", ((javax.swing.JButton) helpSource).getText());
        assertTrue(dialog.isShowing());
        GuiTestUtil.click(dialog, "Cancel");
        t.join(10000);
        assertEquals(JOptionPane.CANCEL_OPTION, result);
    }

    public void testNullListenerThrows() {
        try {
            // Called on the test thread itself: the null listener is expected to throw before any
            // dialog blocks.
            HpOptionPane.showApplyDialog(null, "x", "x", -1, null, null);
            fail("apply");
        } catch (RuntimeException e) {
            assertEquals("Null listener", e.getMessage());
        }
        try {
            HpOptionPane.showHelpDialog(null, "x", "x", -1, null, null);
            fail("help");
        } catch (RuntimeException e) {
            assertEquals("Null listener", e.getMessage());
        }
    }
}
