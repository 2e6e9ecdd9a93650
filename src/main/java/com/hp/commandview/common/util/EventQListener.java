package com.hp.commandview.common.util;

import java.util.EventListener;

/**
 * Interface for classes that receive events via the event queue 
 * 
 */

public interface EventQListener extends EventListener
{
    /**
     * Called on the Swing event dispatch thread, once for each queued event whose key this
     * listener requested.
     */
    public void eventSent(EventContainer event);
}
