/*
 * Opens a URL in one of two ways. When the APP property says APPLET, the call names a component
 * and an applet can be found from it, the URL goes to that applet's context. Otherwise the browser
 * command is run as a separate process.
 */
package com.hp.commandview.common.util;

import java.applet.Applet;
import java.awt.Component;
import java.io.IOException;
import java.net.URL;

import javax.swing.SwingUtilities;

/**
 * Opens a URL in a web browser.
 * An application starts the browser command named by the system property
 * BrowserLauncher.browser (the desktop's opener, xdg-open, by default).
 * An applet cannot start programs, so while the system property APP is
 * APPLET the URL goes to the AppletContext of the applet holding the component.
 * 
 */
public class BrowserLauncher
{
  private static String browserKey = "BrowserLauncher.browser";

  /**
   * Opens the url in the browser.
   */
  public static void openURL(String url)
    throws IOException
  {
    // With no component the command path is always taken.
    openURL(url, null, false);
  }

  /**
   * Opens the url from the given component.
   * @param url the address to show.
   * @param parent the component asking, or inside the applet asking.
   * @param newWindow whether an applet shows it in a new window.
   * @throws IOException if the browser cannot be started.
   */
  public static void openURL(String url, Component parent, boolean newWindow)
    throws IOException
  {
    if("APPLET".equals(System.getProperty("APP")) && parent != null)
    {
      // The component itself, or the nearest Applet that contains it.
      Applet applet = (parent instanceof Applet) ? (Applet)parent
        : (Applet)SwingUtilities.getAncestorOfClass(Applet.class, parent);
      // When no applet is found, the code falls through to the browser command.
      if(applet != null)
      {
        // A malformed URL throws MalformedURLException, which is an IOException; the target
        // "_blank" opens a new window and "_self" replaces the applet's page.
        applet.getAppletContext().showDocument(new URL(url), newWindow ? "_blank" : "_self");
        return;
      }
    }
    // Passing an array keeps the URL as one argument, even if it contains spaces; exec returns
    // without waiting for the browser.
    String[] command = {System.getProperty(browserKey, "xdg-open"), url};
    Runtime.getRuntime().exec(command);
  }
}
