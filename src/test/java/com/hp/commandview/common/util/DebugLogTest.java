/*
 * Checks DebugLog's output logger. Entries below its threshold are dropped, and others are written
 * as a bracketed header with level and source class (null for a null source), then a newline and
 * an indented message line. A thrown exception is written with its stack trace. A second test runs
 * a child JVM with DebugLog.forceSystemErrorLog set and reads the entry from its standard error.
 */
package com.hp.commandview.common.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * Tests of DebugLog through an output logger.
 */
public class DebugLogTest extends TestCase
{
  public void testThresholdAndTwoLineForm() throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DebugLog.createOutputLogger(new PrintStream(bytes, true), DebugLog.WARNING);
    DebugLog.log(this, DebugLog.INFO, "quiet entry");
    DebugLog.log(this, DebugLog.SERIOUS, "loud entry");
    DebugLog.log(null, DebugLog.CRITICAL, new IllegalStateException("broken"));
    // Waits until queued events are delivered before reading, as LogOne does, since an entry can
    // reach the stream after log returns.
    GuiTestUtil.flushEvents();
    String out = bytes.toString();
    assertEquals(-1, out.indexOf("quiet entry"));
    assertTrue(out, out.matches("(?s)\\[[^\\]]+\\] \\(SERIOUS\\)" + getClass().getName() + " \n   loud entry\n.*"));
    assertTrue(out, out.indexOf("(CRITICAL)null \n   java.lang.IllegalStateException: broken") != -1);
    assertTrue(out, out.indexOf("at " + getClass().getName() + ".testThresholdAndTwoLineForm") != -1);
  }

  public void testForceSystemErrorLog() throws Exception
  {
    StringBuffer err = new StringBuffer();
    assertEquals(0, GuiTestUtil.runChild(LogOne.class.getName(), "-DDebugLog.forceSystemErrorLog=yes", err));
    assertTrue(err.toString(), err.toString().indexOf("(INFO)null \n   child entry") != -1);
  }

  /** Logs one INFO entry and waits for it to be delivered. */
  public static class LogOne
  {
    public static void main(String[] args) throws Exception
    {
      DebugLog.log(null, DebugLog.INFO, "child entry");
      GuiTestUtil.flushEvents();
      System.exit(0);
    }
  }
}
