package com.hp.commandview.common.ui.gui;

import com.hp.commandview.common.ui.gui.widgets.HpMenuBarManager;
import com.hp.commandview.common.ui.gui.widgets.HpTabs;
import com.hp.commandview.common.util.BrowserLauncher;
import com.hp.commandview.common.util.DebugLog;
import com.hp.commandview.common.util.EventContainer;
import com.hp.commandview.common.util.EventQ;
import com.hp.commandview.common.util.EventQListener;
import com.hp.commandview.common.util.HpConstants;
import com.hp.commandview.common.util.HpStrResource;
import com.hp.commandview.common.util.PrintUtilities;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterException;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * 
 * This class is for creating standard Swing applets or applications for HP.
 *
 * This class is done to help maintain look and feel and function at HP.
 * You can create customized applications with this as a base.
 * A splash screen may be used, give
 * the parameter name HpAppletFrame.splash and the URL of the
 * splash graphic to show. The show and hide fire in init() and start() respectively.
 * To change the look and feel of the base class, pass the parameter name
 * HpAppletFrame.laf with value of either CROSS (default) or SYSTEM, cross
 * platform is the Java default and the platforms version of look and feel is
 * system, other platforms get the cross platform one.
 * When you are finished building the GUI in the contentPane, you must
 * call run() to put the GUI into effect.
 **/
public class HpAppletFrame extends JApplet implements EventQListener {

    /** String resources */
    private HpStrResource hsr = new HpStrResource( "com.hp.commandview.common.ui.gui.CommonGUI" );

    /** To hold if applet is running as an application or not. */
    private boolean isApplication;

    /** args for app */
    private String[] myArgs;

    /** internal frame for app */
    private HpFrame frame;

    /** controller to do just what it says */
    private HpController controller;

    /** label showing text of status */
    private JLabel statusText;

    /** status of the device */
    private int currentStatus;

    /** label showing device and alias */
    private JLabel infoText;

    /** buffer for errors */
    private StringBuffer errorBuffer;

    /** Alias name */
    private String myAlias;

    /** Device name */
    private String myDevice;

    /** Default height */
    private int defHeight;

    /** default width */
    private int defWidth;

    /** SplashScreen */
    private JWindow splash;

    /** whether a splash screen is shown */
    private boolean haveSplash;

    /**
     * Builds the frame.
     */
    public HpAppletFrame() {
        // eventSent receives only what the EventQ delivers for the keys requested here.
        EventQ.getInstance().requestEvents( "set_status_icon_event", this );
        EventQ.getInstance().requestEvents( "set_status_text_event", this );
        EventQ.getInstance().requestEvents( "exiting_event", this );
        EventQ.getInstance().requestEvents( "web_help_event", this );
        EventQ.getInstance().requestEvents( "set_alias_event", this );
        EventQ.getInstance().requestEvents( "print_event", this );
        isApplication = false;
        // Applet mode is the default; APP stays APPLET until setApplication(true) changes it.
        System.setProperty( "APP", "APPLET" );
        haveSplash = false;
        errorBuffer = new StringBuffer();
        myDevice = new String( "" );
        myAlias = new String( "" );
    }

    /**
     * Run the app, if application then needs external frame.
     *
     */
    public void run() {
        // The frame must exist before init() runs, because setMinFrameSize and setTitle use it in
        // application mode.
        frame = new HpFrame( this );
        // Closing the window sends exit_event; JFrame's default close action still only hides the
        // window.
        setupClosing( frame );
        //set up internal frame
        frame.getContentPane().add( this );
        //set default height/width
        defHeight = Integer.parseInt( hsr.getStr( "height" ) );
        defWidth = Integer.parseInt( hsr.getStr( "width" ) );
        int minH = Integer.parseInt( hsr.getStr( "minH" ) );
        int minW = Integer.parseInt( hsr.getStr( "minW" ) );
        //set min/max size
        frame.setSize( defWidth, defHeight );
        // Has an effect only if setApplication(true) was called before run(), as main does.
        setMinFrameSize( minW, minH );
        frame.setIconImage( HpConstants.hpLogo.getImage() );
        frame.setTitle( hsr.getStr( "title" ) );
        frame.setBackground( HpConstants.containerBackgrd );
        //run the initialization
        init();
        // The GUI is built and the splash is hidden before the frame becomes visible.
        start();
        //finally show the frame
        frame.setVisible( true );
    }

    /**
     * Opens the given help link in a browser.
     *
     * @param  link  the url to visit.
     */
    private void showWebHelp( String link ) {
        try {
            BrowserLauncher.openURL( link, this, true );
        } catch ( IOException e ) {
            DebugLog.log( this, DebugLog.WARNING, "Cannot open help! " + e );
        }
    }

    /**
     * Will set the minimum size of the enclosing frame,
     * if running as an application.
     *
     * @param  w  the width to set.
     * @param  h  the height to set.
     */
    public void setMinFrameSize( int w, int h ) {
        // In applet mode the frame is never touched, so it may still be null here.
        if ( isApplication ) {
            frame.setMinimum( w, h );
        }
    }

    /**
     * start() for applets.
     */
    public void start() {
        if ( haveSplash ) {
            hideSplash( 1 );
        }
    }

    /**
     * init for the applet.
     * Override this method and place code in it to execute the
     * application.
     * runs the controller if present to run one.
     **/
    public void init() {
        // The splash is shown only when an icon is found for the parameter; otherwise start() does
        // nothing.
        String splPath = getParameter( "HpAppletFrame.splash", null );
        ImageIcon splI = HpConstants.getIcon( splPath );
        if ( null != splI ) {
            haveSplash = true;
            displaySplash( splI );
        }
        Container c = getContentPane();
        //top panel
        c.add( setUpHeader(), BorderLayout.NORTH );
        c.setBackground( HpConstants.containerBackgrd );
        //setting look/feel
        try {
            // The match is exact and case-sensitive; any other value, including "cross", selects
            // the system look and feel.
            String check = getParameter( "HpAppletFrame.laf", "CROSS" );
            if ( check.equals( "CROSS" ) ) {
                UIManager.setLookAndFeel( "javax.swing.plaf.metal.MetalLookAndFeel" );
            } else {
                setSystemLAF();
            }
        } catch ( Exception e ) {
            DebugLog.log( this, DebugLog.CRITICAL, "L&F problems! " + e );
        }

        //set up the controller connection if requested in params
        try {
            // Any failure, such as an unknown class or a class that is not an HpController, leaves
            // controller null and skips setup.
            Class cls = Class.forName( getParameter( "HpAppletFrame.controller", "com.hp.commandview.common.ui.gui.HpDefaultController" ) );
            Object obj = cls.newInstance();
            controller = (HpController)obj;
        } catch ( Exception e ) {
            DebugLog.log( this, DebugLog.CRITICAL, "Problem with controller: " + e );
            controller = null;
        }
        if ( controller != null ) {
            controller.setup( this );
        }
        //default to unknown at first
        currentStatus = HpConstants.unknownStatus;
    }

    /**
     * Sets the look and feel matching the operating system.
     **/
    private void setSystemLAF() {
        // A one-element array lets the anonymous Runnable store its result in a local the method
        // can read afterwards.
        final String[] osName = { "" };
        try {
            // invokeAndWait blocks until the event thread has read the property; on failure osName
            // stays "" and Metal is used.
            SwingUtilities.invokeAndWait(
                new Runnable() {
                    public void run() {
                        osName[0] = System.getProperty( "os.name" );
                    }
                } );
        } catch ( Exception e ) {
            DebugLog.log( this, DebugLog.SERIOUS, "can't get OS?: " + e );
        }
        // If os.name is unset, the look and feel is left unchanged.
        if ( osName[0] != null ) {
            if ( osName[0].indexOf( "Windows" ) != -1 ) {
                try {
                    UIManager.setLookAndFeel( "com.sun.java.swing.plaf.windows.WindowsLookAndFeel" );
                } catch ( Exception e ) {
                    DebugLog.log( this, DebugLog.CRITICAL, "L&F problems! " + e );
                }
            } else if ( osName[0].indexOf( "Solaris" ) != -1 || osName[0].indexOf( "Linux" ) != -1 || osName[0].indexOf( "HP-UX" ) != -1 || osName[0].indexOf( "SunOS" ) != -1 ) {
                try {
                    UIManager.setLookAndFeel( "com.sun.java.swing.plaf.motif.MotifLookAndFeel" );
                } catch ( Exception e ) {
                    DebugLog.log( this, DebugLog.CRITICAL, "L&F problems! " + e );
                }
            } else {
                try {
                    UIManager.setLookAndFeel( "javax.swing.plaf.metal.MetalLookAndFeel" );
                } catch ( Exception e ) {
                    DebugLog.log( this, DebugLog.CRITICAL, "L&F problems! " + e );
                }
            }
        }
    }

    /**
     * Set the title of the frame.
     * Only has an effect when running as an application.
     *
     * @param  title  the string for the title.
     **/
    public void setTitle( String title ) {
        // A null title is ignored, and in applet mode the call does nothing.
        if ( null != title ) {
            if ( isApplication ) {
                frame.setTitle( title );
            }
        }
    }

    /**
     * Event coming in.
     * Listens for thrown events to take actions on.
     * Events:
     * - set_status_icon_event  for status icon to change
     * - set_status_text_event  for status text to change
     * - print_event  for doing print
     * - set_alias_event  for alias to change
     * - exiting_event  for sending the exit event
     * - web_help_event  for showing web help
     *
     *@param  event   the event to handle.
     *@see           EventContainer
     **/
    public void eventSent( EventContainer event ) {
        // The checks are separate ifs, not else-ifs, so every block whose key matches runs.
        if ( event.getKey().equals( "set_status_icon_event" ) ) {
            updateStatus( event.getInt() );
        }
        if ( event.getKey().equals( "set_status_text_event" ) ) {
            // The data chunk must be a String, or the cast throws ClassCastException.
            updateStatus( (String)event.getDataChunk() );
        }
        if ( event.getKey().equals( "print_event" ) ) {
            doPrint();
        }
        if ( event.getKey().equals( "set_alias_event" ) ) {
            updateAlias( (String)event.getDataChunk() );
        }
        if ( event.getKey().equals( "exiting_event" ) ) {
            // Declining first means a repeated exiting_event produces no second exit_event.
            EventQ.getInstance().declineEvents( "exiting_event", this );
            EventQ.getInstance().sendEvent( new EventContainer( "exit_event", null ) );
        }
        if ( event.getKey().equals( "web_help_event" ) ) {
            showWebHelp( (String)event.getDataChunk() );
        }
    }

    /**
     * Prints the GUI.
     **/
    private void doPrint() {
        try {
            PrintUtilities.printComponent( getContentPane() );
        } catch ( PrinterException pe ) {
            DebugLog.log( this, DebugLog.WARNING, "Cannot print! " + pe );
        }
    }

    /**
     * Set the device name.
     * name will be in the alias area.
     * @param device name of the device.
     **/
    public void setDeviceName( String device ) {
        // A null device keeps the previous name. infoText is created in init(), so this must be
        // called after init().
        if ( null != device ) {
            myDevice = device;
        }
        infoText.setText( myDevice + "  " + myAlias );
    }

    /**
     * Add a menubar if in an applet frame or not.
     *
     * @param  menu  the given menu bar to add.
     */
    public void add( JMenuBar menu ) {
        setJMenuBar( menu );
    }

    /**
     * Add a menubar manager if in an applet frame or not.
     *
     * @param  menumgr  the given menu bar manager to add.
     */
    public void add( HpMenuBarManager menumgr ) {
        setJMenuBar( menumgr.getMenuBar() );
    }

    /**
     * Add a HpTabbedPane.
     * Create a tabbed pane, then add the pages and titles.
     *
     * @param  tabs  the tabbed pane to add.
     */
    public void add( HpTabs tabs ) {
        getContentPane().add( tabs );
    }

    /**
     * Get a parameter by it's string
     * value, if isApplication then returns from
     * the system properties.
     * @return       actual value of the parameter.
     * @param key    a string containing the key.
     * @param def    value to use if unspecified.
     */
    public String getParameter( String key, String def ) {
        // An application reads system properties, such as -D options; an applet reads its
        // parameters and falls back to def when a parameter is missing.
        return isApplication ? System.getProperty( key, def ) : ( getParameter( key ) != null ? getParameter( key ) : def );
    }

    /**
     * Returns the command line args.
     * @return       the args.
     */
    public String[] getArgs() {
        return myArgs;
    }

    /**
     * Sets the command line arguments to the
     * application.
     *
     * @param  args  String array of the arguments.
     **/
    protected void setArgs( String[] args ) {
        myArgs = args;
    }

    /**
     * The main function.
     * Sets up to run this runnable with command
     * line args.
     *
     * @param  args  String array of the arguments for the app.
     **/
    public static void main( String args[] ) {
        HpAppletFrame app = new HpAppletFrame();
        // Set before run() so getParameter reads system properties and the minimum frame size is
        // applied.
        app.setApplication( true );
        app.setArgs( args );
        app.run();
    }

    /**
     * To be set if created as an application or not.
     *
     * @param  is  boolean for true or false
     **/
    public void setApplication( boolean is ) {
        isApplication = is;
        if ( is ) {
            System.setProperty( "APP", "APPLICATION" );
        } else {
            System.setProperty( "APP", "APPLET" );
        }
    }

    /**
     * Set up a header panel.
     * Includes an HP invent logo and an area for status
     * and device info.
     *
     * @return  a JPanel with the header.
     */
    private JPanel setUpHeader() {
        JPanel header = new JPanel( new BorderLayout() );
        header.setBackground( HpConstants.headerPanelBackgrd );
        //add invent logo panel
        JLabel hpInvent = new JLabel( HpConstants.hpLogo );
        hpInvent.setBorder( new EmptyBorder( 7, 7, 7, 7 ) );
        header.add( hpInvent, BorderLayout.EAST );

        //status/info area
        JPanel infoArea = new JPanel( new GridLayout( 2, 1 ) );
        infoArea.setBackground( HpConstants.headerPanelBackgrd );
        //status area
        statusText = new JLabel( hsr.getStr( "status" ) + " ????", HpConstants.unknownIcon, SwingConstants.LEFT );
        statusText.setBorder( new EmptyBorder( 4, 4, 4, 4 ) );
        statusText.setFont( HpConstants.smBold );
        statusText.setForeground( HpConstants.white );
        infoArea.add( statusText );
        //info text area
        infoText = new JLabel( myDevice + "  " + myAlias );
        infoText.setBorder( new EmptyBorder( 4, 4, 4, 4 ) );
        infoText.setFont( HpConstants.smBold );
        infoText.setForeground( HpConstants.white );
        infoArea.add( infoText );

        header.add( infoArea, BorderLayout.WEST );
        return header;
    }

    /**
     * Set up the ability for clicking on the close button.
     * Sends an exit event when the frame is closing.
     *
     * @param  frame  the JFrame for detecting close.
     **/
    private void setupClosing( JFrame frame ) {
        frame.addWindowListener(
            new WindowAdapter() {
                public void windowClosing( WindowEvent e ) {
                    // The frame does not exit by itself; exiting is left to listeners of
                    // exit_event.
                    EventQ.getInstance().sendEvent( new EventContainer( "exit_event", null ) );
                }
            } );
    }

    /**
     * Updates the alias.
     * @param alias alias for product.
     **/
    private void updateAlias( String alias ) {
        if ( null != alias ) {
            myAlias = alias;
        }
        infoText.setText( myDevice + "  " + myAlias );
    }

    /**
     * Updates the status.
     **/
    private void updateStatus( int status ) {
        // Codes: 0 unknown, 1 ready, 2 warning, 3 critical. Any other value resets currentStatus
        // to 0 but leaves the label unchanged.
        currentStatus = status;
        switch ( status ) {
            case HpConstants.unknownStatus:
                statusText.setIcon( HpConstants.unknownIcon );
                statusText.setText( hsr.getStr( "unknown" ) );
                break;
            case HpConstants.readyStatus:
                statusText.setIcon( HpConstants.readyIcon );
                statusText.setText( hsr.getStr( "ready" ) );
                break;
            case HpConstants.warningStatus:
                statusText.setIcon( HpConstants.warningIcon );
                statusText.setText( hsr.getStr( "warning" ) );
                break;
            case HpConstants.criticalStatus:
                statusText.setIcon( HpConstants.criticalIcon );
                statusText.setText( hsr.getStr( "critical" ) );
                break;
            default:
                currentStatus = HpConstants.unknownStatus;
        }
    }

    /**
     * Updates status with string.
     * @param status status message to update with.
     **/
    private void updateStatus( String status ) {
        // Only the text changes; the icon and currentStatus keep their last values.
        statusText.setText( status );
    }

    /**
     * Display the splash screen.
     * Gets the screen dimensions and places it in the middle of the
     * screen.
     * @param spl the splash screen icon.
     */
    private void displaySplash( ImageIcon spl ) {
        splash = new JWindow();
        JPanel content = (JPanel)splash.getContentPane();
        Dimension splashSize = new Dimension( spl.getIconWidth(), spl.getIconHeight() );
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // This centers the splash. For example, a 1024x768 screen and a 400x300 image give x=312,
        // y=234. An image larger than the screen gives negative offsets.
        int x = ( screen.width - splashSize.width ) / 2;
        int y = ( screen.height - splashSize.height ) / 2;
        splash.setBounds( x, y, splashSize.width, splashSize.height );
        JLabel l = new JLabel( spl );
        content.add( l, BorderLayout.CENTER );
        splash.setVisible( true );
    }

    /**
     * Hide the splash screen.
     * @param seconds number of seconds to wait.
     */
    private void hideSplash( int seconds ) {
        if ( null == splash ) {
            return;
        }
        if ( seconds > 0 ) {
            try {
                // The sleep blocks the thread that called start(). An interrupt is swallowed and
                // the splash is hidden anyway.
                Thread.sleep( seconds * 1000 );
            } catch ( Exception e ) {}
        }
        splash.setVisible( false );
        splash.dispose();
        // Cleared so that a later call returns early.
        splash = null;
    }

    /**
     * This frame clamps its own size to the minimum and broadcasts every resize.
     */
    static class HpFrame extends JFrame implements ComponentListener {

        /** min width */
        private int minW;

        /** min height */
        private int minH;

        /** main app */
        private final HpAppletFrame applet;

        HpFrame( HpAppletFrame applet ) {
            this.applet = applet;
            addComponentListener( this );
        }

        /** component moved, do nothing */
        public void componentMoved( ComponentEvent evt ) {}

        /** component resized, keeps the minimum size and sends a resize event */
        public void componentResized( ComponentEvent evt ) {
            int w = getSize().width;
            int h = getSize().height;

            if ( applet.isApplication ) {
                // With a minimum of 400x300, a resize to 350x250 becomes 400x300 and 500x250
                // becomes 500x300. minW and minH are 0 until setMinimum is called, so nothing is
                // clamped before then.
                if ( h < minH && w < minW ) {
                    // The corrected size raises another resize, which passes the checks and sends
                    // its own resize_event.
                    applet.frame.setSize( minW, minH );

                } else if ( h < minH ) {
                    applet.frame.setSize( w, minH );

                } else if ( w < minW ) {
                    applet.frame.setSize( minW, h );
                }
            }
            // Sent on every resize, also in applet mode, with the size read at this moment.
            EventQ.getInstance().sendEvent( new EventContainer( "resize_event", new Dimension( getSize().width, getSize().height ) ) );
        }

        /** component shown, do nothing */
        public void componentShown( ComponentEvent evt ) {}

        /** component hidden, do nothing */
        public void componentHidden( ComponentEvent evt ) {}

        /**
         * Set the minimum in cases where the application
         * may be resized. Will not matter as an applet.
         *
         * @param  w  the width to set.
         * @param  h  the height to set.
         */
        public void setMinimum( int w, int h ) {
            minW = w;
            minH = h;
        }
    }
}
