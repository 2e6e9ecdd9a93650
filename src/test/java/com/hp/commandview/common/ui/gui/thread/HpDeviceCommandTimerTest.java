/*
 * Schedules one task with schedule and one with scheduleGUI on the shared HpDeviceCommandTimer,
 * and each task records whether it ran on the Swing event dispatch thread. The test expects the
 * first off that thread and the second on it.
 */
package com.hp.commandview.common.ui.gui.thread;

import com.hp.commandview.common.util.GuiTestUtil;

import java.awt.EventQueue;
import java.util.TimerTask;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * Tests of the threads that device commands run on.
 */
public class HpDeviceCommandTimerTest extends TestCase {

    public void testScheduleOffAndScheduleGuiOnSwingThread() throws Exception {
        final Vector threads = new Vector();
        HpDeviceCommandTimer.getInstance().schedule(new TimerTask() {
            public void run() {
                threads.add(new Boolean(EventQueue.isDispatchThread()));
            }
        });
        HpDeviceCommandTimer.getInstance().scheduleGUI(new TimerTask() {
            public void run() {
                threads.add(new Boolean(EventQueue.isDispatchThread()));
            }
        });
        GuiTestUtil.waitFor("both tasks", new GuiTestUtil.Condition() {
            public boolean holds() {
                return threads.size() == 2;
            }
        });
        // Order is checked as well: the schedule task must record before the scheduleGUI task.
        assertEquals("[false, true]", threads.toString());
    }
}
