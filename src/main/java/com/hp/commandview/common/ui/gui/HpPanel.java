package com.hp.commandview.common.ui.gui;

import com.hp.commandview.common.ui.gui.thread.HpRefreshListener;

import java.awt.Color;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 *
 * Generic default Panel for HP.  Any Panel you add to a Root Panel, NON-tabbed
 * should extend this class.  It should show up nicely in most browsers in
 * the hp standard.
 *
 *
 */
public class HpPanel extends JPanel implements HpRefreshListener {
	
	//--------------------------------------------------------------------------------
	
	/**
	 * Constructor, nothing special.
	 *
	 */
	public HpPanel() {
		super();
		// Every constructor ends with setHpBorder(), so each HpPanel starts with the dark gray
		// line border. A later setBorder call on a subclass replaces it.
		setHpBorder();
	}
	
	/**
	 * Overloaded constructor, nothing special.
	 *
	 * @param isDoubleBuffered - should stay true.
	 */
	public HpPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
		setHpBorder();
	}
	
	/**
	 * Overloaded constructor, nothing special.
	 *
	 * @param layout - the LayoutManager for the Panel
	 */
	public HpPanel(LayoutManager layout) {
		super(layout);
		setHpBorder();
	}
	
	/**
	 * Overloaded constructor, nothing special.
	 *
	 * @param layout - the LayoutManager for the Panel
	 * @param isDoubleBuffered - should stay true.
	 */
	public HpPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
		setHpBorder();
	}
	// end Constructors
	
	// begin HpRefreshListener implementation...................................
	
	/**
	 * It's unclear how we want to do it.  For now, nothing.
	 *
	 */
	public void dataRefreshed() {}
	// end HpRefreshListener implementation.....................................
	
	private void setHpBorder() {
		setBorder(BorderFactory.createLineBorder(Color.darkGray));
}
	
}
