package com.hp.commandview.common.ui.gui;

import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * A container for things on the GUI. i.e. to hold things
 * on the main screen. Gives it a hewed look. If not
 * desired then use JPanel.
 *
 *@see           HpAppletFrame
 **/
public class HpContainerPanel extends JPanel {

    /**
     * Constructs a container.
     */
    public HpContainerPanel() {
        super();
        setHpBorder();
    }

    /**
     * Construct a double buffered container.
     * @param isDoubleBuffered  to use double buffering or not.
     */
    public HpContainerPanel( boolean isDoubleBuffered ) {
        super( isDoubleBuffered );
        setHpBorder();
    }

    /**
     * Construct a container with layout specified.
     * @param layout  the layout manager to use.
     */
    public HpContainerPanel( LayoutManager layout ) {
        super( layout );
        setHpBorder();
    }

    /**
     * Construct a container with layout specified.
     * and specify to be double buffered.
     * @param isDoubleBuffered  to use double buffering or not.
     * @param layout  the layout manager to use.
     */
    public HpContainerPanel( LayoutManager layout, boolean isDoubleBuffered ) {
        super( layout, isDoubleBuffered );
        setHpBorder();
    }

    /**
     * create a border for an HP container
     **/
    private void setHpBorder() {
        // Every constructor applies this: a lowered bevel around a 5-pixel margin. Calling
        // setBorder later replaces both parts.
        Border margin = new EmptyBorder( 5, 5, 5, 5 );
        setBorder( new CompoundBorder( BorderFactory.createLoweredBevelBorder(), margin ) );
    }
}
