/*
 * Exercises the shared HpRefreshTimer. A REFRESH_EVENT sent through EventQ must run the refresh
 * callback off the Swing thread and then tell each registered listener on it. A refresh asked for
 * from inside a listener must still run and leave the Swing thread free. Timer threads write into
 * calls or arrays while the test polls.
 */
package com.hp.commandview.common.ui.gui.thread;

import com.hp.commandview.common.util.EventContainer;
import com.hp.commandview.common.util.EventQ;
import com.hp.commandview.common.util.GuiTestUtil;
import com.hp.commandview.common.util.HpConstants;

import java.awt.EventQueue;
import java.util.Vector;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * Tests of a refresh asked for with REFRESH_EVENT, as Actions > Refresh does.
 */
public class HpRefreshTimerTest extends TestCase {

    private final Vector calls = new Vector();

    /**
     * Serves as both callback and listener, recording its name and whether it ran on the Swing
     * thread, so calls captures both order and thread.
     */
    private class Recorder implements HpRefreshCallback, HpRefreshListener {
        private String name;

        Recorder(String name) {
            this.name = name;
        }

        public void refreshData() {
            calls.add(name + " data" + (EventQueue.isDispatchThread() ? " on swing" : ""));
        }

        public void dataRefreshed() {
            calls.add(name + (EventQueue.isDispatchThread() ? " on swing" : ""));
        }
    }

    public void testRefreshEventRunsCallbackThenListeners() throws Exception {
        HpRefreshTimer timer = HpRefreshTimer.getInstance();
        Recorder first = new Recorder("first");
        Recorder second = new Recorder("second");
        // The timer refreshes once as soon as it is created; that refresh is let pass first.
        Thread.sleep(500);
        timer.setRefreshCallback(first);
        // The expected result requires first to remain the callback after second is set. Removing
        // first as a listener leaves only second to be told.
        timer.setRefreshCallback(second);
        timer.addRefreshListener(first);
        timer.addRefreshListener(second);
        timer.removeRefreshListener(first);
        EventQ.getInstance().sendEvent(new EventContainer(HpConstants.REFRESH_EVENT, null));
        GuiTestUtil.waitFor("listeners", new GuiTestUtil.Condition() {
            public boolean holds() {
                return calls.size() == 2;
            }
        });
        // The extra wait lets any late or duplicate call reach calls before the exact comparison.
        Thread.sleep(200);
        assertEquals("[first data, second on swing]", calls.toString());
    }

    /** A refresh asked for or scheduled while the listeners are told must not block the Swing thread. */
    public void testRefreshEventDuringRefreshLeavesSwingThreadFree() throws Exception {
        final HpRefreshTimer timer = HpRefreshTimer.getInstance();
        final int[] runs = {0};
        final boolean[] swingFree = {false};
        timer.addRefreshListener(new HpRefreshListener() {
            public void dataRefreshed() {
                if (runs[0]++ == 0) {
                    timer.eventSent(new EventContainer(HpConstants.REFRESH_EVENT, null));
                    timer.schedule();
                }
            }
        });
        timer.scheduleImmediate();
        GuiTestUtil.waitFor("first refresh", new GuiTestUtil.Condition() {
            public boolean holds() {
                return runs[0] > 0;
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                swingFree[0] = true;
            }
        });
        // Polls for at most ten seconds (200 times 50 ms) until the Swing runnable has run and a
        // second refresh has reached the listener.
        for (int i = 0; i < 200 && !(swingFree[0] && runs[0] > 1); i++) {
            Thread.sleep(50);
        }
        assertTrue("Swing thread blocked", swingFree[0] && runs[0] > 1);
    }
}
