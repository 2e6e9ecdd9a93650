/*
 * A shared daemon timer that runs each task once, with no delay, either on its own background
 * thread or, through a wrapper, on the Swing event thread. Callers get the single instance from
 * getInstance and then call schedule or scheduleGUI.
 */
package com.hp.commandview.common.ui.gui.thread;

import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

public class HpDeviceCommandTimer extends Timer {

	private int DELAY_MILLISECONDS = 0;

	private static HpDeviceCommandTimer instance = null;

	/**
	 * Lazily created singleton. The lock is the class object.
	 */
	public static HpDeviceCommandTimer getInstance() {
	    if (instance == null) {
        synchronized (HpDeviceCommandTimer.class) {
	        if (instance == null) {
	            instance = new HpDeviceCommandTimer();
            }
	     }
	}
	return instance;
    }

	private static class GUITimer extends TimerTask {
		private TimerTask myTask;

		GUITimer(TimerTask tt) {
			myTask = tt;
		}

		public void run() {
			try {
				// Blocks the timer thread until the task finishes on the Swing thread, so tasks
				// queued after it wait behind it.
				SwingUtilities.invokeAndWait( myTask );
			} catch ( Exception e ) {
				e.printStackTrace();
			}
		}
	}

	protected HpDeviceCommandTimer() {
		super(true);
	}

	public synchronized void schedule(TimerTask task) throws IllegalStateException {
		try {
			schedule(task, DELAY_MILLISECONDS);
		} catch (IllegalArgumentException iae) { }
	}

	public synchronized void scheduleGUI(TimerTask task) throws IllegalStateException {
		try {
			schedule(new GUITimer(task), DELAY_MILLISECONDS);
		} catch (IllegalArgumentException iae) { }
	}
}
