package com.hp.commandview.common.util;

/**
 * Container class for events being thrown about. By default
 * simply provides a chunk for a key to go into. Private
 * instance data can also be set.
 * 
 */

public class EventContainer
{
  private Object dataChunk = null;
  private String myKey;

  /** Creates a new container for the given key and data */
  public EventContainer(String key, Object chunk)
  {
    myKey = key;
    setDataChunk(chunk);
  }

  /**
   * Gets the dataChunk
   */
  public Object getDataChunk()
  {
    return dataChunk;
  }

  /**
   * Sets the dataChunk
   */
  public void setDataChunk(Object dataChunk)
  {
    this.dataChunk = dataChunk;
  }
  
  /** Retrieves key
   */
  public String getKey()
  {
    return myKey;
  }
  
  /**
   * The typed getters cast the chunk. Calling one that does not match the stored type throws
   * ClassCastException, and a null chunk throws NullPointerException.
   */
  public int getInt()
  {
    return ((Integer)dataChunk).intValue();
  }
  
  public void setInt(int i)
  {
    dataChunk = new Integer(i);
  }

  public long getLong()
  {
    return ((Long)dataChunk).longValue();
  }
  
  public void setLong(long l)
  {
    dataChunk = new Long(l);
  }
  
  public boolean getBool()
  {
    return ((Boolean)dataChunk).booleanValue();
  }
  
  public void setBool(boolean b)
  {
    dataChunk = new Boolean(b);
  }
  
  public float getFloat()
  {
    return ((Float)dataChunk).floatValue();
  }
  
  public void setFloat(float f)
  {
    dataChunk = new Float(f);
  }
  
  public double getDouble()
  {
    return ((Double)dataChunk).doubleValue();
  }
  
  public void setDouble(double d)
  {
    dataChunk = new Double(d);
  }
  
  public boolean equals(EventContainer e)
  {
    // Both this key and chunk must be non-null, or this throws NullPointerException.
    return (myKey.equals(e.myKey) && dataChunk.equals(e.dataChunk));
  }
  
  public boolean is(String key)
  {
    // The argument is the receiver. A null argument throws NullPointerException, while a null
    // stored key just gives false.
    return key.equals(myKey);
  }
  
  public String toString()
  {
    // A null chunk throws NullPointerException here.
    return "EventContainer[" + myKey + ": " + dataChunk.toString() + "]";
  }
}
