package com.hp.commandview.common.ui.gui.thread;

import com.hp.commandview.common.util.EventContainer;
import com.hp.commandview.common.util.EventQ;
import com.hp.commandview.common.util.EventQListener;
import com.hp.commandview.common.util.HpConstants;

import java.util.Enumeration;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Singleton that drives periodic and on-demand data refreshes and then tells the listeners.
 */
public class HpRefreshTimer implements EventQListener {
	private int DELAY_MILLISECONDS = 0;
	/**
	 * Default period of 300000 ms, which is 5 minutes.
	 */
	private int PERIOD_MILLISECONDS = 300000;
	private static RefreshTask currentTask = null;
	private static Timer timer = null;

	private static volatile HpRefreshTimer instance = null;

	private static HpRefreshCallback cb = null;

	private Vector refreshListeners;

	public static HpRefreshTimer getInstance() {
	    if (instance == null) {
        synchronized (HpRefreshTimer.class) {
	        if (instance == null) {
	            instance = new HpRefreshTimer();
            }
	     }
	}
	return instance;
    }

	/**
	 * Registers for refresh events and starts the default 5-minute refresh. The first run happens
	 * straight away.
	 */
	protected HpRefreshTimer() {
		// The timer is a daemon, so it never keeps the JVM alive.
		timer = new Timer(true);
		refreshListeners = new Vector();
		EventQ.getInstance().requestEvents(HpConstants.REFRESH_EVENT, this);
		schedule();  // Fire off a default refresh timer.
	}

	/**
	 * Only the first non-null callback is kept. Later calls are ignored.
	 */
	public synchronized void setRefreshCallback(HpRefreshCallback callback) {
		if (cb == null) {
			cb = callback;
		}
	}

	public synchronized void schedule() {
		scheduleFixedRateRefresh(PERIOD_MILLISECONDS);
	}

	/**
	 * Takes seconds. For example, 60 becomes a period of 60000 ms.
	 */
	public synchronized void schedule(long seconds) throws IllegalStateException {
		scheduleFixedRateRefresh(seconds * 1000);
	}

	/**
	 * One-off refresh that runs alongside the periodic one and is not tracked or cancelled.
	 * It takes no lock (the Timer is thread-safe), so a refresh asked for while listeners run
	 * does not block.
	 */
	public void scheduleImmediate() throws IllegalStateException {
		try {
			timer.schedule(new RefreshTask(this), DELAY_MILLISECONDS);
		} catch (IllegalArgumentException iae) { }
	}

	/**
	 * Any refresh event posted through the event queue triggers an immediate refresh.
	 */
	public void eventSent(EventContainer event) {
		if (event.getKey().equals(HpConstants.REFRESH_EVENT)) {
			scheduleImmediate();
		}
	}

	public synchronized void addRefreshListener(HpRefreshListener listener) {
		refreshListeners.addElement(listener);
	}

	/**
	 * Removes only the first occurrence. Adding the same listener twice needs two removals.
	 */
	public synchronized void removeRefreshListener(HpRefreshListener listener) {
		if (refreshListeners.contains(listener)) {
			refreshListeners.remove(listener);
		}
	}

	/**
	 * Cancels the previous periodic task first, so at most one fixed-rate refresh is active.
	 * A period that is not positive throws IllegalArgumentException and keeps the previous task.
	 */
	private void scheduleFixedRateRefresh(long milliSeconds) throws IllegalStateException {
		if (milliSeconds <= 0) {
			throw new IllegalArgumentException("Non-positive refresh period: " + milliSeconds);
		}
		if (currentTask != null) {
			currentTask.cancel();
		}
		currentTask = new RefreshTask(this);
		try {
			timer.scheduleAtFixedRate(currentTask, DELAY_MILLISECONDS, milliSeconds);
		} catch (IllegalArgumentException iae) { }
	}

	/**
	 * Tells a copy of the listener list without holding this object's lock, so listeners on the
	 * Swing thread may add, remove or schedule while they are told.
	 */
	private void fireRefreshEvent() {
		for (final Enumeration listeners = ((Vector)refreshListeners.clone()).elements(); listeners.hasMoreElements();) {
			try {
				SwingUtilities.invokeAndWait( new Runnable() {
					public void run() {
						((HpRefreshListener)listeners.nextElement()).dataRefreshed();
					}
				} );
			} catch ( Exception e ) {
				e.printStackTrace();
			}
		}
	}

	private static class RefreshTask extends TimerTask {
		private final HpRefreshTimer owner;

		private RefreshTask(HpRefreshTimer owner) {
            this.owner = owner;
        }

		/**
		 * The data callback runs before listeners, so they see the updated data.
		 */
		public void run() {
			if (cb != null) {			
				cb.refreshData();
			}
			owner.fireRefreshEvent();
		}
	}
}
