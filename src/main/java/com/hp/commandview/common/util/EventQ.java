/*
 * Runs an in-process publish/subscribe queue. sendEvent appends an EventContainer to a list, and a
 * daemon thread started by the first getInstance drains that list. Each event goes to every
 * listener registered for its key, normally on the Swing event thread. The queue and the
 * key-to-listeners registry are guarded by the instance monitor.
 */
package com.hp.commandview.common.util;

import java.awt.EventQueue;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

import javax.swing.SwingUtilities;

/**
 * Simple purposed event queue class. Combined with EventQListener, allows for the
 * cleaner application of the Observer pattern.
 * 
 */
public class EventQ
  implements Runnable
{
  protected EventQ() {}

  /**
   * Double-checked locking on the volatile field creates the single instance once, even when
   * several threads call this at the same time.
   */
  public static EventQ getInstance()
  {
    if(instance == null)
    {
    	synchronized(EventQ.class)
     	{
      	if(instance == null)
      	{
      	  // Published only once init() has run, so no thread sees a queue without its list.
      	  EventQ queue = new EventQ();
      	  queue.init();
      	  instance = queue;
      	}
     	}
    }
    return instance;
  }

  public synchronized void run()
  {
    try{
      do
      {
        Thread.yield();
        while(myList.size() > 0) dispatchFirstEvent();
        // The drain and the wait run under the same monitor, so sendEvent cannot add an event in
        // between and no notify is missed; wait releases the monitor until notified.
        wait();
      } while(true);
    } catch(InterruptedException e){
      DebugLog.log(this, DebugLog.SERIOUS, e);
    }
  }

  public synchronized void sendEvent(EventContainer event)
  {
    myList.add(event);
    notify();
  }

  public synchronized void requestEvents(String key, EventQListener listener)
  {
    // Listeners sit in a HashSet per key, so registering the same object twice under one key still
    // delivers each event to it once, in no set order.
    HashSet listeners = (HashSet)myEvents.get(key);
    if(listeners == null)
    {
      listeners = new HashSet(4);
      myEvents.put(key, listeners);
    }
    listeners.add(listener);
  }
  

  public synchronized void declineEvents(String key, EventQListener listener)
  {
    HashSet listeners = (HashSet)myEvents.get(key);
    if(listeners != null) listeners.remove(listener);
  }

  private synchronized void init()
  {
    if(hasBeenInitialized) return;
    myList = new LinkedList();
    myEvents = new Hashtable(5);
    myThread = new Thread(this, "EventQ");
    // As a daemon, the thread does not keep the JVM alive, and events still queued at exit are
    // never delivered.
    myThread.setDaemon(true);
    myThread.start();
  }

  private synchronized void dispatchFirstEvent()
  {
    try {
      EventContainer event = (EventContainer)myList.removeFirst();
      String key = event.getKey();
      HashSet listeners = (HashSet)myEvents.get(key);
      if(listeners != null){
        for(Iterator iterator = listeners.iterator(); iterator.hasNext();){
          EventRunner runner = new EventRunner((EventQListener)iterator.next(), event);
          try{
            // Off the Swing event thread, the listener runs later through invokeLater, so any
            // exception it throws surfaces there and not in this catch.
            if(!EventQueue.isDispatchThread()) SwingUtilities.invokeLater(runner);
            else runner.run();
          }catch(Exception excpt){
            DebugLog.log(this, DebugLog.SERIOUS, excpt);
          }
        }
      }
    }catch(NoSuchElementException e){
      // removeFirst on an empty list lands here, and the exception is only logged.
      DebugLog.log(this, DebugLog.WARNING, e);
    }
  }
  
  private static volatile EventQ instance = null;
  private boolean hasBeenInitialized;
  private Thread myThread;
  private LinkedList myList;
  private Hashtable myEvents;

  private class EventRunner
  	implements Runnable
  {
    private EventQListener eql;
    private EventContainer ec;

    EventRunner(EventQListener listener, EventContainer event)
    {
      eql = listener;
      ec = event;
    }

    public void run()
    {
      eql.eventSent(ec);
    }
  }


}
