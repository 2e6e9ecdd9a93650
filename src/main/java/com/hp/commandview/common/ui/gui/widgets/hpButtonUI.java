package com.hp.commandview.common.ui.gui.widgets;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Title: hpButtonUI Class Description: Implementation of a default button
 * format
 */
class hpButtonUI extends BasicButtonUI {
    // --- declarations ---------------------------------------

    protected static hpButtonUI sharedInstance = new hpButtonUI();

    // --- init ---------------------------------------

    public hpButtonUI() {
        super();
    }

    /**
     * Returns the shared instance
     *
     * @param c - component the UI is created for
     */
    public static ComponentUI createUI(JComponent c) {
        // The same instance is returned for every component, so it must keep no per-component
        // state.
        return sharedInstance;
    }

    /**
     * Sets up color defaults
     */
    public void installUI(JComponent c) {
        // Installing this UI on anything other than an HpButton throws ClassCastException at the
        // setMargin cast. The margin is 4 pixels top and bottom and 8 pixels left and right.
        super.installUI(c);
        c.setForeground(new ColorUIResource(Color.white));
        c.setBackground(new ColorUIResource(0, 51, 102));
        c.setFont(new Font("SansSerif", Font.BOLD, 12));
        ((HpButton) c).setMargin(new Insets(4, 8, 4, 8));
        // The button gets the hand cursor from the moment this UI is installed.
        c.setCursor(HpButton.handCursor);
    }
}
