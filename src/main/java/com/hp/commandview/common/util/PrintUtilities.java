/*
 * Sends a component through the default print job as a single page, moved to the page's printable
 * area and scaled to fit it with its proportions kept.
 */
package com.hp.commandview.common.util;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints a component on one page of the default printer.
 * 
 */
public class PrintUtilities
{
  /**
   * Prints the component, scaled to fit the page's imageable area.
   * @param c the component to print.
   * @throws PrinterException if the print job fails.
   */
  public static void printComponent(final Component c)
    throws PrinterException
  {
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(new Printable()
      {
        public int print(Graphics g, PageFormat pf, int pageIndex)
        {
          // Only page 0 exists, so the job always prints exactly one page.
          if(pageIndex > 0) return NO_SUCH_PAGE;
          Graphics2D g2 = (Graphics2D)g;
          g2.translate(pf.getImageableX(), pf.getImageableY());
          // Uses the smaller ratio so both sides fit. For example, a 400x300 component on a
          // 468x648 area gives min(1.17, 2.16) = 1.17; Math.max keeps a component with zero size
          // from dividing by zero.
          double scale = Math.min(pf.getImageableWidth() / Math.max(1, c.getWidth()),
                                  pf.getImageableHeight() / Math.max(1, c.getHeight()));
          g2.scale(scale, scale);
          c.printAll(g2);
          return PAGE_EXISTS;
        }
      });
    // Prints with no dialog and throws PrinterException if the job fails.
    job.print();
  }
}
