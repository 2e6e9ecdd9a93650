/*
 * Defines the shared UI constants: event key strings, status codes paired with icons, cursors,
 * fonts whose family names come from the CommonGUI resource bundle, and colors. Everything is
 * built in textual order when the class first loads, so res must stay above the fonts that read
 * from it. A missing icon only yields a null field plus a WARNING entry through DebugLog, which
 * also starts the EventQ thread.
 */
package com.hp.commandview.common.util;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

/**
* holds all of the constants used by the UI classes
*/
public final class HpConstants
{
   private HpConstants(){}
   
   /**
    * Loaded during class initialization, so a missing bundle, or a missing SansSerif or MonoSpaced
    * key for the fonts below, aborts loading this class with an ExceptionInInitializerError.
    */
   private static HpStrResource res =
        new HpStrResource("com.hp.commandview.common.ui.gui.CommonGUI");

   /**
    * Key strings for EventQ events, matched against EventContainer keys with equals.
    */
   public final static String SET_STATUS_ICON_EVENT    = "set_status_icon_event";
   public static String REFRESH_EVENT                  = "refresh_event";
   public final static String SET_STATUS_TEXT_EVENT    = "set_status_text_event";
   public final static String SET_ALIAS_EVENT          = "set_alias_event";
   public final static String RESIZE_EVENT             = "resize_event";
   public final static String PRINT_EVENT              = "print_event";
   public final static String EXIT_EVENT               = "exit_event";
   public final static String EXITING_EVENT            = "exiting_event";
   public final static String WEB_HELP_EVENT           = "web_help_event";

   /**
    * Status codes 0 to 3 pair with the icon declared next to each one.
    */
   public final static int    unknownStatus            = 0;
   public final static ImageIcon unknownIcon           = getIcon ("images/Unknown.gif");
   public final static int    readyStatus              = 1;
   public final static ImageIcon readyIcon             = getIcon ("images/Ready.gif");
   public final static int    warningStatus            = 2;
   public final static ImageIcon warningIcon           = getIcon ("images/Warning.gif");
   public final static int    criticalStatus           = 3;
   public final static ImageIcon criticalIcon          = getIcon ("images/Critical.gif");
   public final static ImageIcon hpLogo                = getIcon ("images/logo.gif");
   public final static ImageIcon diskIcon              = getIcon ("images/DiskIcon.gif");

/** Creates an image from a resource file
 * @param filename as a string returns the image found
 * @returns ImageIcon found by that name
 */
   public static ImageIcon getIcon (String filename)
   {
     if (null == filename)
     {
        // A null name is logged as "Cannot open null" and yields no icon.
        DebugLog.log(null, DebugLog.WARNING, "Cannot open " + filename);
        return null;
      }

      // Class.getResource resolves a relative name against this class's package, so
      // "images/Ready.gif" is looked up under com/hp/commandview/common/util/images on the
      // classpath.
      URL imgURL = HpConstants.class.getResource(filename);
      if (imgURL != null)
        return new ImageIcon(imgURL);
      else
      {
        DebugLog.log(null, DebugLog.WARNING, "Cannot open " + filename);
        return null;
      }
    }
/** hand cursor */
   public final static Cursor handCursor = new Cursor (Cursor.HAND_CURSOR);
/** regular cursor */
   public final static Cursor plainCursor = new Cursor (Cursor.DEFAULT_CURSOR);
   /** default tiny font for labels, etc */
   public final static Font tinyFont=new FontUIResource(res.getStr("SansSerif"),Font.PLAIN,10);

// Font constants
/** default small bold font for labels, etc */
   public final static Font smBold = new Font (res.getStr("SansSerif"), Font.BOLD, 12);
/** default small regular font for labels, etc */
   public final static Font smRegular = new FontUIResource (res.getStr("SansSerif"), Font.PLAIN, 12);
/** default small mono spaced font for labels, etc */
   public final static Font smMono = new Font (res.getStr("MonoSpaced"), Font.PLAIN, 12);
/** default large bold font for labels, etc */
   public final static Font lrgBold = new Font (res.getStr("SansSerif"), Font.BOLD, 14);
/** default large regular font for labels, etc */
   public final static Font lrgRegular = new Font (res.getStr("SansSerif"), Font.PLAIN, 14);

// Color constants
/** red */
   public final static Color redColor = Color.red.darker();
/** yellow */
   public final static Color yellowColor = Color.yellow;
/** green */
   public final static Color greenColor = Color.green.darker();
/** gray */
   public final static Color lgtGrayColor = Color.lightGray;
/** blue */
   public final static Color blueColor = Color.blue.darker();
/** magenta */
   public final static Color magentaColor = Color.magenta.darker();
/** cyan */
   public final static Color cyanColor = Color.cyan.darker();
/** dark gray */
   public final static Color dkGrayColor = Color.darkGray;
/** pink */
   public final static Color pinkColor = Color.pink;
/** black */
   public final static Color blackColor = Color.black;

// Custom colors
   public final static Color headerPanelBackgrd = new ColorUIResource( 0, 51, 102);
   /**
    * ColorUIResource marks a value as a look-and-feel default that Swing may replace when a
    * component's UI is updated, while plain Color values such as defaultPanelBackgrd stay put.
    */
   public final static Color darkBlue = new ColorUIResource( 0, 51, 102);
   public final static Color containerBackgrd = new ColorUIResource( 0, 51, 102);
   public final static Color defaultPanelBackgrd = new Color(204, 204, 204);
   public final static Color infoPanelBackgrd = Color.white;
   public final static Color mediumBlue = new ColorUIResource( 0, 102, 153);
   public final static Color lightBlue = new ColorUIResource( 0, 128, 255);
   public final static Color veryLightBlue = new ColorUIResource( 220, 255, 255);
   public final static Color veryLightYellow = new ColorUIResource( 255, 255, 220);
   public final static Color veryLightGray = new ColorUIResource( 210, 210, 210);
   public final static Color darkGray = new ColorUIResource( 120, 120, 120);
   /**
    * Wrapping Color.white and Color.black in ColorUIResource keeps the same RGB values but tags
    * them as look-and-feel defaults.
    */
   public final static Color white = new ColorUIResource( Color.white);
   public final static Color black = new ColorUIResource( Color.black);

   /**
    * Progress bar color, also a ColorUIResource so a look-and-feel update can replace it.
    */
   public final static Color progressBar = new ColorUIResource( 0, 0, 125);

}
