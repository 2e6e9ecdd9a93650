/*
 * Prints DebugLog entries from the event queue to a PrintStream when their severity reaches the
 * threshold given at construction.
 */
package com.hp.commandview.common.util;

import java.io.PrintStream;
import java.util.Date;

public class PrintStreamLogger 
        implements EventQListener
{
        public PrintStreamLogger(PrintStream out, int level)
        {
                myOut = out;
                myLevel = level;
        }

        public void eventSent(EventContainer event)
        {
                if(event.is(DebugLog.DEBUG_LOG_EVENT)) 
                {
                        DebugLog dl = (DebugLog)event.getDataChunk();
                        // With a WARNING threshold, WARNING, SERIOUS and CRITICAL entries print
                        // and INFO entries are dropped.
                        if(dl.getLevel() >= myLevel) outputLog(dl);
                }
        }

        private void outputLog(DebugLog dl)
        {
                // log entries may have no originator (e.g. from static helpers)
                String origin = dl.getOriginator() == null
                        ? "null" : dl.getOriginator().getClass().getName();
                // Each entry prints as a bracketed date, the level name in parentheses and the
                // originator's class name, then the message on an indented next line.
                String s = "[" + new Date(dl.getTimeStamp()) + "] (" 
                        + DebugLog.levelToString(dl.getLevel()) + ")" 
                        + origin + " \n   " + dl.getMessage(); 
		myOut.println(s);
        }

        private int myLevel;
        private PrintStream myOut;
}
