package com.hp.commandview.common.ui.gui.thread;

/**
 * Each listener is called on the Swing event thread, one at a time.
 */
public interface HpRefreshListener {
	/* 
	 * This method assumes that data has been updated and the refresh was executed(not necessarily requested 
	 * elsewhere)
	*/
	public void dataRefreshed();
}
