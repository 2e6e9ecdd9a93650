/*
 * Expects a missing bundle to throw MissingResourceException when exitOnError is false. When it is
 * true, the ExitOnError child JVM must end with status 1, never reaching its System.exit(0).
 */
package com.hp.commandview.common.util;

import java.util.MissingResourceException;

import junit.framework.TestCase;

/**
 * Tests of a missing bundle with and without exitOnError.
 */
public class HpStrResourceTest extends TestCase
{
  public void testMissingBundle() throws Exception
  {
    try
    {
      new HpStrResource("no.such.Bundle", false);
      fail("no bundle");
    }
    catch(MissingResourceException e) {}
    StringBuffer err = new StringBuffer();
    assertEquals(err.toString(), 1, GuiTestUtil.runChild(ExitOnError.class.getName(), "-Dchild=yes", err));
  }

  /** Asks for a missing bundle with exitOnError. */
  public static class ExitOnError
  {
    public static void main(String[] args) throws Exception
    {
      new HpStrResource("no.such.Bundle", true);
      System.exit(0);
    }
  }
}
