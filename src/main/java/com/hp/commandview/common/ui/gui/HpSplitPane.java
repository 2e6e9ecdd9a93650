package com.hp.commandview.common.ui.gui;

import com.hp.commandview.common.util.HpConstants;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * 
 * HP Subclass of JSplitPane extended mainly to provide better look and feel
 * and an HP-defined default size.  The divider location is proportional to 
 * the size of the SplitPane.
 *
 *
 */
public class HpSplitPane extends JSplitPane {
       
	/**
	 * Creates an instance of HpSplitPane
	 */
	public HpSplitPane() {
		super();
		
		setUp();
	}
	
	/**
	 * Creates an instance of HpSplitPane with the specified orientation.
	 *
	 * @param newOrientation - an integer specifing JSplitPane.VERTICAL_SPLIT or JSplitPane.HORIZONTAL_SPLIT
	 */     
	public HpSplitPane(int newOrientation) {
		super(newOrientation);
		
		setUp();
	}
	
	/**
	 * Creates a new JSplitPane with the specified orientation and redrawing style.
	 *
	 * @param newOrientation - an integer specifying JSplitPane.VERTICAL_SPLIT or JSplitPane.HORIZONTAL_SPLIT
	 * @param newContinuousLayout - a boolean, true for the components to redraw continuously as the divider changes position, false to wait until the divider position stops changing to redraw
	 */     
	public HpSplitPane(int newOrientation, boolean newContinuousLayout) {
		super(newOrientation, newContinuousLayout);
		
		setUp();    
	}
	
	/**
	 * Creates a new JSplitPane with the specified orientation and with the specified components.
	 *
	 * @param newOrientation  - an integer specifing JSplitPane.VERTICAL_SPLIT or JSplitPane.HORIZONTAL_SPLIT
	 * @param newLeftComponent - the Component that will appear on the left of a horizontally-split pane, or at the top of a vertically-split pane
	 * @param newRightComponent - the Component that will appear on the right of a horizontally-split pane, or at the bottom of a vertically-split pane
	 */	
	public HpSplitPane(int newOrientation, Component newLeftComponent, Component newRightComponent) {
		super(newOrientation, newLeftComponent, newRightComponent);
		
		setUp();
	}
	
	/**
	 * Creates a new JSplitPane with the specified orientation, redrawing style, and with the specified components.
	 *
	 * @param newOrientation - an integer specifying JSplitPane.VERTICAL_SPLIT or JSplitPane.HORIZONTAL_SPLIT
	 * @param newContinuousLayout   - a boolean, true for the components to redraw continuously as the divider changes position, false to wait until the divider position stops changing to redraw
	 * @param newLeftComponent - the Component that will appear on the left of a horizontally-split pane, or at the top of a vertically-split pane
	 * @param newRightComponent - the Component that will appear on the right of a horizontally-split pane, or at the bottom of a vertically-split pane
	 */     
	public HpSplitPane(int newOrientation, boolean newContinuousLayout, Component newLeftComponent, Component newRightComponent) {
		super(newOrientation,  newContinuousLayout, newLeftComponent, newRightComponent);
		
		setUp();
	}
	
	/**
	 * Every constructor calls this after super(), so orientation and components are already in
	 * place when the border, divider and colour are applied.
	 */
	private void setUp() {
		
		Border margin = new EmptyBorder(5,5,5,5);
		// The bevel is drawn outside and the 5-pixel empty margin inside it, keeping the
		// components off the bevel.
		setBorder(new CompoundBorder(BorderFactory.createLoweredBevelBorder(), margin));
		// The proportion splits the pane's size minus the divider between the two sides. For
		// example, a 510-pixel-wide pane with a 10-pixel divider puts the divider at 200, giving
		// the left or top component 40%. The pane has no size yet, so this waits for its first.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				setDividerLocation(.4);
				removeComponentListener(this);
			}
		});
		setBackground(HpConstants.mediumBlue);
	}
}
