/*
 * Registers a listener for a_event, sends a_event and b_event, and expects only a_event, delivered
 * on the Swing thread. After declineEvents, a further a_event must not arrive. flushEvents before
 * each check ensures every sent event has been handed out.
 */
package com.hp.commandview.common.util;

import java.awt.EventQueue;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * Tests of EventQ delivery.
 */
public class EventQTest extends TestCase
{
  private Vector got = new Vector();

  private EventQListener listener = new EventQListener()
    {
      public void eventSent(EventContainer event)
      {
        got.add(event.getKey() + (EventQueue.isDispatchThread() ? " on swing" : " elsewhere"));
      }
    };

  public void testRequestedKeyReachesListenerOnSwingThread() throws Exception
  {
    EventQ.getInstance().requestEvents("a_event", listener);
    EventQ.getInstance().sendEvent(new EventContainer("a_event", null));
    EventQ.getInstance().sendEvent(new EventContainer("b_event", null));
    GuiTestUtil.flushEvents();
    assertEquals("[a_event on swing]", got.toString());
    EventQ.getInstance().declineEvents("a_event", listener);
    EventQ.getInstance().sendEvent(new EventContainer("a_event", null));
    GuiTestUtil.flushEvents();
    assertEquals(1, got.size());
  }
}
