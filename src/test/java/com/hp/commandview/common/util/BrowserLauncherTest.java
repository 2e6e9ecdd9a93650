/*
 * JUnit tests for BrowserLauncher.openURL. One test opens two live URLs and expects no
 * IOException. The other points the BrowserLauncher.browser system property at a nonexistent
 * program, expects openURL to raise an IOException, and puts the earlier property value back
 * afterwards.
 */
package com.hp.commandview.common.util;

import java.io.IOException;

import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * unit tests for BrowserLauncher class
 * @see BrowserLauncher
 */

public class BrowserLauncherTest extends TestCase
{

	private BrowserLauncher browserlauncher;

  public BrowserLauncherTest(String arg0){
    super(arg0);
  }

  protected void setUp(){}

  protected void tearDown(){
    browserlauncher = null;
  }

  public void testOpenURL(){
    String[] string_array = {"http://www.amazon.com","http://www.vendor.example"};
    for(int i=0;i<string_array.length;i++){
      try{
        // Opens each URL in turn. Any IOException fails the test at the first URL that raises it.
        BrowserLauncher.openURL(string_array[i]);
      }catch(IOException ioexception){
        fail("ioexception ");
        System.out.println(ioexception);
      }
    }
  }

  public void testBrowserThatCannotStart() throws Exception
  {
    String browser = System.getProperty("BrowserLauncher.browser");
    // Setting the property to a path that cannot exist makes openURL fail to launch anything, so
    // reaching the fail call means no error was raised.
    System.setProperty("BrowserLauncher.browser", "/no/such/browser");
    try {
      BrowserLauncher.openURL("http://www.vendor.example");
      fail("no browser");
    } catch(IOException expected) {
    } finally {
      System.setProperty("BrowserLauncher.browser", browser);
    }
  }
	public static void main(String[] args)
	{
		// Runs every test method of this class from the command line through the text runner.
		TestRunner.run(new TestSuite(BrowserLauncherTest.class));
	}

}
