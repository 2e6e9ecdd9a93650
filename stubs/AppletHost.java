/*
 * Stand-in applet host (this machine has no browser with an applet plug-in). It does what a
 * page's applet host does and no more: builds HpAppletFrame, gives it the parameters of its
 * command line (NAME=VALUE) through an AppletStub, puts it in a window and calls init() then
 * start(). Its AppletContext prints each URL and target passed to showDocument.
 *
 * Run: java -cp target/classes stubs/AppletHost.java HpAppletFrame.laf=CROSS
 */
import com.hp.commandview.common.ui.gui.HpAppletFrame;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;

public class AppletHost implements AppletStub, AppletContext {
    private Hashtable params = new Hashtable();

    public static void main(String[] args) {
        AppletHost host = new AppletHost();
        for (int i = 0; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            host.params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        HpAppletFrame applet = new HpAppletFrame();
        applet.setStub(host);
        JFrame window = new JFrame("Applet host");
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.getContentPane().add(applet);
        window.setSize(800, 600);
        applet.init();
        applet.start();
        window.setVisible(true);
    }

    // AppletStub
    public boolean isActive() { return true; }
    public URL getDocumentBase() { return getCodeBase(); }
    public URL getCodeBase() {
        try {
            return new java.io.File(".").toURI().toURL();
        } catch (java.net.MalformedURLException e) {
            return null;
        }
    }
    public String getParameter(String name) { return (String) params.get(name); }
    public AppletContext getAppletContext() { return this; }
    public void appletResize(int width, int height) {}

    // AppletContext
    public void showDocument(URL url) { showDocument(url, "_self"); }
    /**
     * Only prints the URL and target. A browser's AppletContext opens the document in the named
     * window or frame.
     */
    public void showDocument(URL url, String target) {
        System.out.println("showDocument " + url + " " + target);
    }
    public void showStatus(String status) { System.out.println("status " + status); }
    public AudioClip getAudioClip(URL url) { return null; }
    /**
     * Here getImage and getAudioClip give null, while a browser's context returns an object that
     * loads the resource.
     */
    public Image getImage(URL url) { return null; }
    public Applet getApplet(String name) { return null; }
    public Enumeration getApplets() { return new Vector().elements(); }
    public void setStream(String key, InputStream stream) {}
    public InputStream getStream(String key) { return null; }
    public Iterator getStreamKeys() { return new Vector().iterator(); }
}
