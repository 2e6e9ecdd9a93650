/*
 * Paints a tabbed pane's tabs on a dark blue ground with fixed colors, shadowed titles that
 * underline each tab's mnemonic, and a hover highlight. The pane must be an HpTabs, because
 * paintText casts to it to read mnemonics. HpMouseMovedHandler records the tab under the pointer
 * and swaps the cursor, HpMouseHandler raises or clears the inside-the-pane flag, and paintText
 * reads both to whiten the hovered title.
 */
package com.hp.commandview.common.ui.gui.widgets;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

class TabUI extends BasicTabbedPaneUI {
    private Color tFore;

    private Color tSelect;

    private Color tBack;

    /**
     * True between a mouse-enter and a mouse-exit on the pane; hover whitening needs this and a
     * matching index.
     */
    private boolean mouseIsOver = false;

    /**
     * Holds -1 when no tab is under the pointer, the same value tabForCoordinate returns for a
     * point outside every tab.
     */
    private int mouseIsOverIndex = -1;

    /**
     * Captured in installUI and put back whenever the pointer moves off all tabs.
     */
    private Cursor originalCursor;

    private HpMouseMovedHandler mouseMovedHandler;

    protected static TabUI sharedInstance = new TabUI();

    public TabUI() {
        super();
    }

    /**
     * Returns a new UI for each pane, since the UI keeps its pane's layout and hover state.
     */
    public static ComponentUI createUI(JComponent c) {
        return new TabUI();
    }

    /**
     * The base install must run first, since it sets tabPane, which is read here for the starting
     * cursor.
     */
    public void installUI(JComponent c) {
        super.installUI(c);
        tFore = HpTabs.veryLightGray;
        tBack = HpTabs.darkGray;
        tSelect = HpTabs.mediumBlue;
        this.originalCursor = tabPane.getCursor();
    }

    protected void installDefaults() {
        super.installDefaults();
        highlight = HpTabs.white;
        lightHighlight = HpTabs.white;
        shadow = HpTabs.darkGray;
        darkShadow = HpTabs.darkGray;
        focus = HpTabs.white;
        // Leaves a 3-pixel margin on every side of the tab run, which shows the dark blue fill
        // from paint.
        tabAreaInsets = new Insets(3, 3, 3, 3);
    }

    protected void installListeners() {
        super.installListeners();
        mouseMovedHandler = new HpMouseMovedHandler(this);
        tabPane.addMouseMotionListener(mouseMovedHandler);
    }

    protected void uninstallListeners() {
        tabPane.removeMouseMotionListener(mouseMovedHandler);
        super.uninstallListeners();
    }

    /**
     * Replacing the base mouse listener with HpMouseHandler keeps its click handling and adds the
     * enter/exit hover bookkeeping.
     */
    protected MouseListener createMouseListener() {
        return new HpMouseHandler(this);
    }

    /**
     * Filling the clip area before the base paint makes every gap around and between tabs dark
     * blue.
     */
    public void paint(Graphics g, JComponent c) {
        Rectangle r = g.getClipBounds();
        g.setColor(HpTabs.darkBlue);
        g.fillRect(r.x, r.y, r.width, r.height);
        super.paint(g, c);
    }

    /**
     * The fill is inset from the tab bounds so the base border lines stay visible; for a TOP tab
     * at x=10, y=2, w=80, h=20 it fills from (11,3), 77 by 19 pixels.
     */
    protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {
        g.setColor(isSelected ? tSelect : HpTabs.darkGray);
        switch (tabPlacement) {
            case LEFT:
                g.fillRect(x + 1, y + 1, w - 2, h - 3);
                break;
            case BOTTOM:
                g.fillRect(x + 1, y, w - 3, h - 1);
                break;
            case RIGHT:
                g.fillRect(x, y + 1, w - 2, h - 3);
                break;
            case TOP:
            default:
                g.fillRect(x + 1, y + 1, w - 3, h - 1);
                break;
        }

    }

    /**
     * getMnemonicAt gives 0 when no mnemonic was set for the tab.
     */
    protected void paintText(Graphics g, int tabPlacement, Font font, FontMetrics metrics, int tabIndex, String title, Rectangle textRect, boolean isSelected) {
        HpTabs mtab = (HpTabs) tabPane;
        // An enabled title gets a black copy 2 pixels right and down as a shadow, then the light
        // gray or white title on top.
        if (tabPane.isEnabled() && tabPane.isEnabledAt(tabIndex)) {
            g.setColor(HpTabs.black);
            BasicGraphicsUtils.drawString(g, title, mtab.getMnemonicAt(tabIndex), textRect.x + 2, textRect.y + 2
                    + metrics.getAscent());
            g.setColor(HpTabs.veryLightGray);
            if (mouseIsOver && (mouseIsOverIndex == tabIndex)) {
                g.setColor(HpTabs.white);
            }
            BasicGraphicsUtils.drawString(g, title, mtab.getMnemonicAt(tabIndex), textRect.x, textRect.y
                    + metrics.getAscent());
        } else { // tab disabled
            // A disabled title is drawn twice, a brighter gray then a darker gray 1 pixel up and
            // left, giving an engraved look.
            g.setColor(HpTabs.darkGray.brighter());
            BasicGraphicsUtils.drawString(g, title, mtab.getMnemonicAt(tabIndex), textRect.x, textRect.y
                    + metrics.getAscent());
            g.setColor(HpTabs.darkGray.darker());
            BasicGraphicsUtils.drawString(g, title, mtab.getMnemonicAt(tabIndex), textRect.x - 1, textRect.y
                    + metrics.getAscent() - 1);
        }
    }

    /**
     * Left empty so no focus rectangle is drawn on the selected tab.
     */
    protected void paintFocusIndicator(Graphics g, int tabPlacement, Rectangle[] rects, int tabIndex, Rectangle iconRect,
                                       Rectangle textRect, boolean isSelected) {
    }

    public static class HpMouseHandler extends MouseHandler {
        private final TabUI tabUI;

        public HpMouseHandler(TabUI tabUI) {
            // MouseHandler is an inner class of the base UI, so this static subclass must name its
            // enclosing instance explicitly in the superclass call.
            tabUI.super();
            this.tabUI = tabUI;
        }

        public void mouseEntered(MouseEvent e) {
            tabUI.mouseIsOver = true;
        }

        /**
         * Repainting here removes the white hover title once the pointer leaves the pane.
         */
        public void mouseExited(MouseEvent e) {
            tabUI.mouseIsOver = false;
            tabUI.mouseIsOverIndex = -1;
            tabUI.tabPane.repaint();
        }
    }

    static class HpMouseMovedHandler extends MouseMotionAdapter {

        private final TabUI tabUI;

        HpMouseMovedHandler(TabUI tabUI) {
            this.tabUI = tabUI;
        }

        public void mouseMoved(MouseEvent e) {
            int old = tabUI.mouseIsOverIndex;

            tabUI.mouseIsOverIndex = tabUI.tabForCoordinate(tabUI.tabPane, e.getX(), e.getY());
            if (tabUI.mouseIsOverIndex != -1) {
                tabUI.tabPane.setCursor(new Cursor(Cursor.HAND_CURSOR));
            } else {
                tabUI.tabPane.setCursor(tabUI.originalCursor);
            }
            // Repaints only when the hovered tab changes: moving from tab 1 to tab 2 repaints,
            // moving within tab 2 does not.
            if (old != tabUI.mouseIsOverIndex) {
                tabUI.tabPane.repaint();
            }
        }
    }
}
