/*
 * Tests HpAppletFrame through its status, alias, exit, resize, splash, look and feel, browser and
 * print events, started as an application or, in one test, as an applet with a proxy stub. setUp
 * names a controller class that does not exist, so no controller is installed. tearDown clears the
 * system properties that tests set and disposes every window, so each test starts alone. Events go
 * through the shared EventQ, and each send flushes the Swing queue before asserting; the recorder
 * captures replies for the keys a test registers.
 */
package com.hp.commandview.common.ui.gui;

import com.hp.commandview.common.ui.gui.widgets.HpMenuBarManager;
import com.hp.commandview.common.ui.gui.widgets.HpTabs;
import com.hp.commandview.common.util.EventContainer;
import com.hp.commandview.common.util.EventQ;
import com.hp.commandview.common.util.EventQListener;
import com.hp.commandview.common.util.GuiTestUtil;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import junit.framework.TestCase;

/**
 * Tests of HpAppletFrame as its main starts it, without a controller so that no exit_event
 * ends the test JVM.
 */
public class HpAppletFrameTest extends TestCase {

    /**
     * Expected label texts and minimum sizes are read from the same bundle the frame uses, so the
     * tests follow the bundle's values.
     */
    private ResourceBundle common = ResourceBundle.getBundle("com.hp.commandview.common.ui.gui.CommonGUI");

    private Vector received = new Vector();

    /**
     * Stores every event it is registered for; tests then count or inspect what arrived.
     */
    private EventQListener recorder = new EventQListener() {
        public void eventSent(EventContainer event) {
            received.add(event);
        }
    };

    protected void setUp() {
        // testUnknownControllerLeavesFrameOpen relies on this to check that the frame stays open
        // with no menu bar and no tabs.
        System.setProperty("HpAppletFrame.controller", "no.such.Controller");
    }

    protected void tearDown() throws Exception {
        System.getProperties().remove("HpAppletFrame.controller");
        System.getProperties().remove("HpAppletFrame.splash");
        System.getProperties().remove("HpAppletFrame.laf");
        // Disposes every window, including the splash and dialogs, so that later tests find only
        // their own.
        GuiTestUtil.dispose(Window.class);
    }

    /** Builds and shows the frame as main does. */
    private HpAppletFrame startFrame() {
        HpAppletFrame app = new HpAppletFrame();
        app.setApplication(true);
        app.run();
        return app;
    }

    private void send(String key, Object data) throws Exception {
        // Flushing lets the event's handlers finish on the Swing thread before the caller asserts.
        EventQ.getInstance().sendEvent(new EventContainer(key, data));
        GuiTestUtil.flushEvents();
    }

    private boolean shows(HpAppletFrame app, String text) {
        return GuiTestUtil.find(app, JLabel.class, text) != null;
    }

    public void testStatusEvents() throws Exception {
        HpAppletFrame app = startFrame();
        // The array index is the status number sent, from 0 to 3.
        String[] keys = {"unknown", "ready", "warning", "critical"};
        for (int i = 0; i < keys.length; i++) {
            send("set_status_icon_event", new Integer(i));
            assertTrue(keys[i], shows(app, common.getString(keys[i])));
        }
        // 7 lies outside 0 to 3, and the test expects the critical label for it.
        send("set_status_icon_event", new Integer(7));
        assertTrue(shows(app, common.getString("critical")));
        send("set_status_text_event", "Polling");
        assertTrue(shows(app, "Polling"));
    }

    public void testDeviceArea() throws Exception {
        HpAppletFrame app = startFrame();
        app.setDeviceName("disk1");
        send("set_alias_event", "lab");
        assertTrue(shows(app, "disk1  lab"));
        // A null name and a null alias leave the text shown earlier unchanged.
        app.setDeviceName(null);
        send("set_alias_event", null);
        assertTrue(shows(app, "disk1  lab"));
    }

    public void testExitingEventAnsweredOnce() throws Exception {
        startFrame();
        // Registered after start, so only replies to the two exiting events are counted; the test
        // expects exactly one exit_event.
        EventQ.getInstance().requestEvents("exit_event", recorder);
        send("exiting_event", null);
        send("exiting_event", null);
        GuiTestUtil.flushEvents();
        assertEquals(1, received.size());
    }

    public void testResizeClampedAndSent() throws Exception {
        HpAppletFrame app = startFrame();
        final JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(app);
        EventQ.getInstance().requestEvents("resize_event", recorder);
        int minW = Integer.parseInt(common.getString("minW"));
        int minH = Integer.parseInt(common.getString("minH"));
        // Each row holds {width set, height set, width expected, height expected}: a side below
        // its minimum is raised to the minimum, and a larger side is kept. For example, (minW -
        // 50, minH - 50) becomes (minW, minH).
        int[][] sizes = {{minW - 50, minH - 50, minW, minH}, {minW + 100, minH - 50, minW + 100, minH},
                {minW - 50, minH + 100, minW, minH + 100}};
        for (int i = 0; i < sizes.length; i++) {
            final Dimension want = new Dimension(sizes[i][2], sizes[i][3]);
            frame.setSize(sizes[i][0], sizes[i][1]);
            // The test polls because the clamped size and the resize_event arrive asynchronously;
            // the last event's data must equal the clamped size.
            GuiTestUtil.waitFor("clamped size", new GuiTestUtil.Condition() {
                public boolean holds() throws Exception {
                    GuiTestUtil.flushEvents();
                    return frame.getSize().equals(want) && received.size() > 0
                            && want.equals(((EventContainer) received.lastElement()).getDataChunk());
                }
            });
        }
    }

    /** Builds the frame in application mode and runs init() alone. */
    private HpAppletFrame initFrame() {
        HpAppletFrame app = new HpAppletFrame();
        app.setApplication(true);
        // Only init runs here, with no start, so the splash stays up until the test calls start.
        app.init();
        return app;
    }

    public void testSplashUntilStart() throws Exception {
        // The property must be set before init reads it.
        System.setProperty("HpAppletFrame.splash", "images/logo.gif");
        HpAppletFrame app = initFrame();
        assertTrue(splashShowing());
        app.start();
        assertFalse(splashShowing());
    }

    private boolean splashShowing() {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            // Any showing JWindow counts as the splash.
            if (windows[i] instanceof JWindow && windows[i].isShowing()) {
                return true;
            }
        }
        return false;
    }

    public void testLookAndFeel() throws Exception {
        System.setProperty("HpAppletFrame.laf", "SYSTEM");
        initFrame();
        // The test expects Motif for SYSTEM on the platform it runs on, and Metal for CROSS.
        assertEquals("com.sun.java.swing.plaf.motif.MotifLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
        System.setProperty("HpAppletFrame.laf", "CROSS");
        initFrame();
        assertEquals("javax.swing.plaf.metal.MetalLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
    }

    public void testUnknownControllerLeavesFrameOpen() throws Exception {
        HpAppletFrame app = startFrame();
        assertTrue(SwingUtilities.getWindowAncestor(app).isShowing());
        assertNull(app.getJMenuBar());
        assertNull(GuiTestUtil.find(app, HpTabs.class, null));
    }

    public void testWebHelpReachesBrowser() throws Exception {
        HpAppletFrame app = startFrame();
        HpMenuBarManager menus = new HpMenuBarManager(app);
        menus.setDefaultMenuBar();
        app.add(menus);
        String link = ResourceBundle.getBundle("com.hp.commandview.common.ui.gui.widgets.widgets").getString("hpweb_link");
        // The log named by BROWSER_LOG is deleted before the click, so the wait below depends on
        // this click alone.
        new File(System.getenv("BROWSER_LOG")).delete();
        ((JMenuItem) GuiTestUtil.find(app.getJMenuBar(), JMenuItem.class, "Web Help")).doClick();
        GuiTestUtil.waitForBrowser(link);
    }

    public void testAppletWebHelpReachesShowDocument() throws Exception {
        final Vector shown = new Vector();
        // One handler serves both the AppletStub and the AppletContext proxies. getParameter
        // returns "none" only for the controller parameter, getAppletContext returns a context
        // proxy backed by this same handler, and showDocument records the URL and target; every
        // other call returns null.
        InvocationHandler host = new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                if (m.getName().equals("getParameter")) {
                    return args[0].equals("HpAppletFrame.controller") ? "none" : null;
                }
                if (m.getName().equals("getAppletContext")) {
                    return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AppletContext.class}, this);
                }
                if (m.getName().equals("showDocument")) {
                    shown.add(args[0] + " " + args[1]);
                }
                return null;
            }
        };
        HpAppletFrame applet = new HpAppletFrame();
        // setApplication is not called, so the frame runs as an applet through the proxy stub.
        applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AppletStub.class}, host));
        applet.init();
        applet.start();
        send("web_help_event", "http://www.vendor.example/help");
        // Expects exactly one showDocument call, with the target _blank.
        assertEquals("[http://www.vendor.example/help _blank]", shown.toString());
    }

    public void testPrintEventMakesPdf() throws Exception {
        HpAppletFrame app = startFrame();
        // One second earlier, so that a file whose modification time is rounded down still counts.
        final long start = System.currentTimeMillis() - 1000;
        final File dir = new File(System.getProperty("user.home"), "PDF");
        send("print_event", null);
        // Passes once a non-empty .pdf in user.home/PDF is at least as new as start.
        GuiTestUtil.waitFor("a new PDF", new GuiTestUtil.Condition() {
            public boolean holds() {
                File[] pdfs = dir.listFiles();
                for (int i = 0; pdfs != null && i < pdfs.length; i++) {
                    if (pdfs[i].getName().endsWith(".pdf") && pdfs[i].lastModified() >= start && pdfs[i].length() > 0) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void testClosingWindowEndsConsole() throws Exception {
        StringBuffer err = new StringBuffer();
        // Runs CloseConsole in a child JVM; the err buffer holds the child's error output and
        // serves as the failure message if the exit code is not 0.
        assertEquals(err.toString(), 0, GuiTestUtil.runChild(CloseConsole.class.getName(), "-Dchild=yes", err));
    }

    /** Starts the console as main does, closes its window, and waits to be ended. */
    public static class CloseConsole {
        public static void main(String[] args) throws Exception {
            HpAppletFrame.main(args);
            Frame[] frames = Frame.getFrames();
            for (int i = 0; i < frames.length; i++) {
                if (frames[i].isShowing()) {
                    frames[i].dispatchEvent(new WindowEvent(frames[i], WindowEvent.WINDOW_CLOSING));
                }
            }
            // Closing the window is expected to end the JVM before this sleep finishes; if it does
            // not, exit code 2 fails the test.
            Thread.sleep(20000);
            System.exit(2);
        }
    }
}
