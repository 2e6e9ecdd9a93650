/*
 * A toolbar button fixed at 25 by 25 pixels that shows its border and the look-and-feel selection
 * color only while rolled over or selected. The constructor runs jbInit for the fixed look and a
 * listener on the button model, then initGUI for icons and text. Afterwards each model change goes
 * to this_stateChanged, which switches foreground and border, while setEnabled also switches
 * between a hand and a default cursor.
 */
package com.hp.commandview.common.ui.gui.widgets;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ToolbarButton extends JButton {
    public ToolbarButton() {
        this(null, null, null);
    }

    /**
     * Any exception during setup is printed and swallowed, so the button may be left only partly
     * configured.
     */
    public ToolbarButton(String strTitle, Icon icoButton, Icon icoButtonSelected) {
        try {
            jbInit();
            initGUI(strTitle, icoButton, icoButtonSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // //////////////////////////////////////////////////////////////////////////////
    // Initialize GUI
    // //////////////////////////////////////////////////////////////////////////////
    private void initGUI(String strTitle, Icon icoButton, Icon icoButtonSelected) throws Exception {
        if (icoButton != null) {
            setIcon(icoButton);
        }

        // One alternate icon serves for rollover, rollover-selected, selected and pressed, so
        // every highlighted state shows the same image.
        if (icoButtonSelected != null) {
            setRolloverIcon(icoButtonSelected);
            setRolloverSelectedIcon(icoButtonSelected);
            setSelectedIcon(icoButtonSelected);
            setPressedIcon(icoButtonSelected);
        }

        // A null title leaves the text unset; the no-argument constructor passes all nulls, giving
        // a blank button until the caller sets an icon or text.
        if (strTitle != null) {
            setText(strTitle);
        }
    }

    // //////////////////////////////////////////////////////////////////////////////
    // jbInit
    // //////////////////////////////////////////////////////////////////////////////
    private void jbInit() throws Exception {
        this.setFocusPainted(false);
        // This overridden call turns the border on, but the setBorderPainted(false) below runs
        // later, so a new button starts without a border.
        this.setEnabled(true);
        this.setRolloverEnabled(true);
        this.setBorderPainted(false);
        this.setHorizontalTextPosition(SwingConstants.TRAILING);
        this.setFont(new Font("Dialog", Font.BOLD, 12));
        // Giving equal maximum, minimum and preferred sizes keeps the button 25 by 25 under
        // layouts that honour these sizes, whatever its text.
        this.setMaximumSize(new Dimension(25, 25));
        this.setMinimumSize(new Dimension(25, 25));
        this.setPreferredSize(new Dimension(25, 25));
        // Clicking the button does not move keyboard focus to it.
        this.setRequestFocusEnabled(false);
        // Forwards every model change, such as rollover, press or selection, to this_stateChanged.
        this.getModel().addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                ToolbarButton.this.this_stateChanged(e);
            }
        });
    }

    // //////////////////////////////////////////////////////////////////////////////
    // setEnabled
    // //////////////////////////////////////////////////////////////////////////////
    /**
     * Enables or disables this button. When a button is disabled the cursor is
     * set to normal, the font color is set to <code>java.awt.Color.black</code>
     * and its border is not painted. Otherwise the cursor is set to a hand,
     * the foreground is set to the text selection color and the border is painted.
     *
     * @param on turns the button on or off
     */
    public void setEnabled(boolean on) {
        super.setEnabled(on);
        this.setCursor(on ? handCursor : plainCursor);
        if (on) {
            this.setCursor(handCursor);
            this.setForeground(UIManager.getColor("TextArea.selectionBackground"));
            this.setBorderPainted(true);
        } else {
            this.setCursor(plainCursor);
            this.setForeground(Color.black);
            this.setBorderPainted(false);
        }
    }

    // //////////////////////////////////////////////////////////////////////////////
    // this_stateChanged
    // //////////////////////////////////////////////////////////////////////////////
    void this_stateChanged(ChangeEvent e) {
        if (e.getSource() instanceof ButtonModel) {
            ButtonModel model = (ButtonModel) e.getSource();
            // Example: when the pointer leaves an unselected button, isRollover turns false, so
            // the text goes black and the border is hidden.
            if (model.isRollover() || this.isSelected()) {
                this.setForeground(UIManager.getColor("TextArea.selectionBackground"));
                this.setBorderPainted(true);
            } else {
                this.setForeground(Color.black);
                this.setBorderPainted(false);
            }
        }
    }

    // //////////////////////////////////////////////////////////////////////////////
    // Class Attributes
    // //////////////////////////////////////////////////////////////////////////////
    final static Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);

    /**
     * Shared by all instances; shown while the button is disabled.
     */
    final static Cursor plainCursor = new Cursor(Cursor.DEFAULT_CURSOR);
}
