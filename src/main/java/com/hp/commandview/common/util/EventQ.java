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
   * Lazily creates the single queue, locking on the class object. The second null check inside the
   * lock keeps two threads that both passed the first check from creating two queues and two
   * dispatcher threads.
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
      	  EventQ eventq = new EventQ();
      	  eventq.init();
      	  instance = eventq;
      	}
     	}
    }
    return instance;
  }

  /**
   * Dispatcher loop on the "EventQ" thread. It holds the monitor while draining the list; wait()
   * releases it so sendEvent can append and notify. An interrupt ends the loop for good.
   */
  public synchronized void run()
  {
    try{
      do
      {
        Thread.yield();
        while(myList.size() > 0) dispatchFirstEvent();
        wait();
      } while(true);
    } catch(InterruptedException interruptedexception){
      DebugLog.log(this, DebugLog.SERIOUS, interruptedexception);
    }
  }

  /**
   * Only appends and wakes the dispatcher. Listeners run later, so senders never wait on them.
   */
  public synchronized void sendEvent(EventContainer eventcontainer)
  {
    String s = eventcontainer.getKey();
    myList.add(eventcontainer);
    notify();
  }

  public synchronized void requestEvents(String s, EventQListener eventqlistener)
  {
    HashSet hashset = (HashSet)myEvents.get(s);
    if(hashset == null)
    {
      hashset = new HashSet(4);
      myEvents.put(s, hashset);
    }
    hashset.add(eventqlistener);
  }
  

  public synchronized void declineEvents(String s, EventQListener eventqlistener)
  {
    HashSet hashset = (HashSet)myEvents.get(s);
    // Removing an unknown key or listener does nothing.
    if(hashset != null) hashset.remove(eventqlistener);
  }

  private synchronized void init()
  {
    if(hasBeenInitialized) return;
    myList = new LinkedList();
    myEvents = new Hashtable(5);
    myThread = new Thread(this, "EventQ");
    // A daemon thread never keeps the JVM alive, so events still queued at exit are lost.
    myThread.setDaemon(true);
    myThread.start();
  }

  private synchronized void dispatchFirstEvent()
  {
    try {
      EventContainer eventcontainer = (EventContainer)myList.removeFirst();
      String s = eventcontainer.getKey();
      HashSet hashset = (HashSet)myEvents.get(s);
      // Events whose key no listener requested are discarded.
      if(hashset != null){
        for(Iterator iterator = hashset.iterator(); iterator.hasNext();){
          EventRunner eventrunner = new EventRunner((EventQListener)iterator.next(), eventcontainer);
          try{
            // From the dispatcher thread, each call is posted with invokeLater, so listeners run
            // on the Swing event thread. Exceptions thrown there are not caught by this block.
            if(!EventQueue.isDispatchThread()) SwingUtilities.invokeLater(eventrunner);
            else eventrunner.run();
          }catch(Exception excpt){
            DebugLog.log(this, DebugLog.SERIOUS, excpt);
          }
        }
      }
    }catch(NoSuchElementException nosuchelementexception){
      // Reached only on an empty list, which the size check in run() prevents while the lock is
      // held.
      DebugLog.log(this, DebugLog.WARNING, nosuchelementexception);
    }
  }
  
  private static volatile EventQ instance = null;
  private boolean hasBeenInitialized;
  private Thread myThread;
  private LinkedList myList;
  private Hashtable myEvents;

  {
    hasBeenInitialized = false;
    myThread = null;
    myList = null;
    myEvents = null;
  }

  private class EventRunner
  	implements Runnable
  {
    private EventQListener eql;
    private EventContainer ec;

    EventRunner(EventQListener eventqlistener, EventContainer eventcontainer)
    {
      eql = eventqlistener;
      ec = eventcontainer;
    }

    public void run()
    {
      eql.eventSent(ec);
    }
  }


}
