/*
 * Gives the GUI tests shared helpers for waiting and lookup. waitFor polls a condition and fails
 * after a timeout; flushEvents and waitForDialog build on it. find walks the component tree,
 * matching by class and by the text that textOf reads, and the click helpers and waitForDialog use
 * it to reach buttons and dialogs. runChild and readAll run a class in a child JVM and capture its
 * standard error.
 */
package com.hp.commandview.common.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

/**
 * Helpers for the tests: waiting on the event queue and the Swing thread, finding
 * components and dialogs, and running a class in a child JVM.
 */
public class GuiTestUtil
{
  /** A condition to wait for. */
  public interface Condition
  {
    boolean holds() throws Exception;
  }

  /** Waits up to twenty seconds for the condition, failing with the message. */
  public static void waitFor(String message, Condition condition) throws Exception
  {
    // 400 polls 50 ms apart make the twenty seconds. The condition is checked before each sleep,
    // so one that already holds returns without sleeping.
    for(int i = 0; i < 400; i++)
    {
      if(condition.holds()) return;
      Thread.sleep(50);
    }
    Assert.fail("timed out: " + message);
  }

  /** Returns once every event sent before the call has reached its listeners. */
  public static void flushEvents() throws Exception
  {
    final boolean[] done = {false};
    EventQListener marker = new EventQListener()
      {
        public void eventSent(EventContainer event)
        {
          done[0] = true;
        }
      };
    // The marker is requested just before its event is sent. Its arrival is taken to mean that
    // events sent earlier were delivered first.
    EventQ.getInstance().requestEvents("test_flush_event", marker);
    EventQ.getInstance().sendEvent(new EventContainer("test_flush_event", null));
    waitFor("event queue", new Condition() { public boolean holds() { return done[0]; } });
    // Declining keeps markers from piling up in EventQ. The empty invokeAndWait then waits for
    // work already queued on the Swing thread, such as listeners that EventQ runs there.
    EventQ.getInstance().declineEvents("test_flush_event", marker);
    SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
  }

  /**
   * Listens for the event keys and returns the list that each event then joins, as "key" or,
   * with data, "key data".
   */
  public static Vector recordEvents(String[] keys)
  {
    // Filled later by EventQ as events arrive. The recorder is never declined, so it keeps
    // listening for the rest of the run.
    final Vector sent = new Vector();
    EventQListener recorder = new EventQListener()
      {
        public void eventSent(EventContainer event)
        {
          sent.add(event.getKey() + (event.getDataChunk() == null ? "" : " " + event.getDataChunk()));
        }
      };
    for(int i = 0; i < keys.length; i++) EventQ.getInstance().requestEvents(keys[i], recorder);
    return sent;
  }

  /** Finds the first component of the class below root, with the text if text is not null. */
  public static Component find(Component root, Class type, String text)
  {
    // The search is depth first and tests the root before its children, so a dialog whose title
    // matches is returned ahead of its buttons.
    if(type.isInstance(root) && (text == null || text.equals(textOf(root)))) return root;
    if(root instanceof Container)
    {
      // A JMenu keeps its items in its popup menu rather than among its own components, so they
      // are fetched with getMenuComponents.
      Component[] children = (root instanceof javax.swing.JMenu)
        ? ((javax.swing.JMenu)root).getMenuComponents() : ((Container)root).getComponents();
      for(int i = 0; i < children.length; i++)
      {
        Component found = find(children[i], type, text);
        if(found != null) return found;
      }
    }
    return null;
  }

  private static String textOf(Component c)
  {
    if(c instanceof AbstractButton) return ((AbstractButton)c).getText();
    if(c instanceof JLabel) return ((JLabel)c).getText();
    if(c instanceof Dialog) return ((Dialog)c).getTitle();
    return null;
  }

  /** Waits for a showing dialog holding a button or label with the text, or any if text is null. */
  public static JDialog waitForDialog(final String text) throws Exception
  {
    final JDialog[] dialog = {null};
    waitFor("a dialog with " + text, new Condition()
      {
        public boolean holds()
        {
          Window[] windows = Window.getWindows();
          for(int i = 0; i < windows.length; i++)
          {
            // Every showing match is kept, so when several dialogs qualify, the last one in
            // getWindows order is returned.
            if(windows[i] instanceof JDialog && windows[i].isShowing()
              && (text == null || find(windows[i], Component.class, text) != null)) dialog[0] = (JDialog)windows[i];
          }
          return dialog[0] != null;
        }
      });
    return dialog[0];
  }

  /** Clicks the button later on the Swing thread, so a modal dialog it opens does not block. */
  public static void clickLater(final AbstractButton button)
  {
    SwingUtilities.invokeLater(new Runnable() { public void run() { button.doClick(); } });
  }

  /** Clicks the button with the text in the dialog, waiting for the click to run. */
  public static void click(JDialog dialog, String text) throws Exception
  {
    final AbstractButton button = (AbstractButton)find(dialog, AbstractButton.class, text);
    Assert.assertNotNull(text, button);
    // invokeAndWait runs the click on the Swing thread and returns after it. A click that opens a
    // modal dialog would block here, which is what clickLater avoids.
    SwingUtilities.invokeAndWait(new Runnable() { public void run() { button.doClick(); } });
  }

  /**
   * Disposes every window of the type on the Swing thread (disposing from another thread can
   * hang); disposing a modal dialog left open also ends it.
   */
  public static void dispose(final Class type) throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          Window[] windows = Window.getWindows();
          for(int i = 0; i < windows.length; i++)
          {
            if(type.isInstance(windows[i])) windows[i].dispose();
          }
        }
      });
  }

  /**
   * Runs the class's main in a child JVM with the test class path and returns its exit status.
   * What the child prints to standard error is appended to err.
   */
  public static int runChild(String mainClass, String option, StringBuffer err) throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The child uses the same java binary and class path as the test JVM. The option is passed as
    // a single JVM argument, such as a -D property.
    String[] command = {java, option, "-cp", System.getProperty("java.class.path"), mainClass};
    Process p = Runtime.getRuntime().exec(command);
    // Standard error is read to its end before waitFor, so the call returns only after the child
    // has closed that stream.
    err.append(readAll(p.getErrorStream()));
    return p.waitFor();
  }

  /** Reads the stream to its end as text and closes it. */
  public static String readAll(InputStream in) throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for(int n; (n = in.read(buffer)) != -1;) bytes.write(buffer, 0, n);
    in.close();
    return bytes.toString();
  }

  /** Waits for the stand-in browser to record the url in the file that BROWSER_LOG names. */
  public static void waitForBrowser(final String url) throws Exception
  {
    final File log = new File(System.getenv("BROWSER_LOG"));
    waitFor("browser given " + url, new Condition()
      {
        public boolean holds() throws Exception
        {
          // Each poll rereads the whole file and looks for the url followed by a newline, so a url
          // that is only a prefix of a logged one does not match.
          return log.exists() && readAll(new FileInputStream(log)).indexOf(url + "\n") != -1;
        }
      });
  }
}
