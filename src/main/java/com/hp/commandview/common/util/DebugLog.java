/*
 * Carries debug log entries through the shared EventQ. Each log call wraps an originator, a
 * severity and a message, stamped with the creation time, into a DebugLog and queues it under
 * DEBUG_LOG_EVENT. PrintStreamLogger instances registered by createOutputLogger then print the
 * entries at or above their threshold. Nothing is printed until some logger is registered, either
 * by application code or by the static block when the system property named by forceLogKey is set.
 */
package com.hp.commandview.common.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Debugging class. By default, does not output anywhere.
 * Use createOutputLogger() in any application in order to make
 * this class useful. The cleanest place to put this is in the
 * main() method.
 * 
 */
public class DebugLog
{
        /**
         * Severities rise from INFO to CRITICAL, and loggers compare them numerically, so the
         * order of these values matters.
         */
        public static final int INFO = 0;
        public static final int WARNING = 1;
        public static final int SERIOUS = 2;
        public static final int CRITICAL = 3;
        public static String DEBUG_LOG_EVENT = "DebugLog.log_event";
  
        /**
         * Names a system property, read once when the class loads, that sends every entry to
         * standard error.
         */
        private static String forceLogKey = "DebugLog.forceSystemErrorLog";

        static {
                // A SecurityException from the property check, or any other failure here, is
                // swallowed and leaves logging off.
                try {
                        /* Security Check first!!! */
                        SecurityManager sm = System.getSecurityManager();
                        if(sm != null) {
                                sm.checkPropertyAccess(forceLogKey);
                        }
                        String dolog = System.getProperty(forceLogKey, "no");
                        // Any value other than the exact string "no" turns the logger on, so
                        // "false" or "off" enable it too.
                        if(!(dolog.equals("no"))) {
                                // INFO is the lowest level, so this logger prints every entry.
                                createOutputLogger(System.err, INFO); 
                        }
                } catch (Exception e) {
                        // Ignore
                }
        }

        private Object originator;
        private String message;
        private long timeStamp;
        private int level;

        protected DebugLog(Object org, int severity, String msg)
        {                        
                originator = org;
                level = severity;
                message = msg;
                // The time is taken when the entry is created, not when a listener prints it later
                // on another thread.
                timeStamp = System.currentTimeMillis();
        }

        /**
        * Gets the originator
        */
        public Object getOriginator()
        {
                return originator;
        }
  
        /**
        * Sets the originator
        * @param originator The originator to set
        */
        public void setOriginator(Object originator)
        {
                this.originator = originator;
        }

        /**
        * Gets the msg
        */
        public String getMessage()
        {
                return message;
        }
  
        /**
        * Sets the msg
        * @param message The msg to set
        */
        public void setMessage(String message)
        {
                this.message = message;
        }
  
        /**
        * Gets the timestamp
        */
        public long getTimeStamp()
        {
                return timeStamp;
        }
  
        /**
        * Gets the level
        */
        public int getLevel()
        {
                return level;
        }
  
        /**
        * Sets the level
        * @param level The level to set
        */
        public void setLevel(int level)
        {
                this.level = level;
        }
  
        /**
         * Maps a severity to its name, so 2 gives "SERIOUS"; any value outside 0 to 3 gives
         * "Unknown".
         */
        public static String levelToString(int level)
        {
                String ret;
                switch(level) 
                {
                case INFO:
                        ret = "INFO";
                        break;
                case WARNING:
                        ret = "WARNING";
                        break;
                case SERIOUS:
                        ret = "SERIOUS";
                        break;
                case CRITICAL:
                        ret = "CRITICAL";
                        break;
                default:
                        ret = "Unknown";
                        break;
                }
                return ret;
        }
  
        public static void log(Object org, int severity, String message)
        {
                DebugLog l = new DebugLog(org, severity, message);
                // Returns as soon as the entry is queued; printing happens later on the queue's
                // dispatching path.
                EventQ.getInstance().sendEvent(new EventContainer(DEBUG_LOG_EVENT, l));
        }
  
        public static void log(Object org, int severity, Throwable except)
        {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                // The full stack trace text becomes the message, and a null throwable fails here
                // with a NullPointerException.
                except.printStackTrace(pw);
                DebugLog l = new DebugLog(org, severity, sw.toString());
                EventQ.getInstance().sendEvent(new EventContainer(DEBUG_LOG_EVENT, l));
        }
  
        public static void createOutputLogger(PrintStream output, int level) 
        {
                PrintStreamLogger ps = new PrintStreamLogger(output, level);
                // Each call registers a new listener, so two calls with the same stream print
                // every qualifying entry twice.
                EventQ.getInstance().requestEvents(DEBUG_LOG_EVENT, ps);
        }
}
