/*
 * Drives a JCalendar only through its buttons, found by their text in the component tree, and then
 * reads the date back through getCalendar. Each test starts from whatever date the calendar holds,
 * so showMonth steps it one month at a time with the > and < buttons until the wanted month shows.
 */
package com.hp.commandview.common.ui.gui.calendar;

import com.hp.commandview.common.util.GuiTestUtil;

import java.awt.Component;
import java.util.Calendar;

import javax.swing.JButton;

import junit.framework.TestCase;

/**
 * Tests of choosing a date with JCalendar's buttons.
 */
public class JCalendarTest extends TestCase {

    private JCalendar chooser = new JCalendar();

    private void click(String text) {
        ((JButton) GuiTestUtil.find(chooser, JButton.class, text)).doClick();
    }

    private int field(int field) {
        return chooser.getCalendar().get(field);
    }

    /** Moves month by month to the month of the year. */
    private void showMonth(int year, int month) {
        // Months are compared as year * 12 + month so that one number orders them across years:
        // December 2026 is 2026*12+11 = 24323 and January 2027 is 24324.
        while (field(Calendar.YEAR) * 12 + field(Calendar.MONTH) < year * 12 + month) {
            click(">");
        }
        while (field(Calendar.YEAR) * 12 + field(Calendar.MONTH) > year * 12 + month) {
            click("<");
        }
    }

    private int dayButtons() {
        int days = 0;
        // Counts every button in the container that holds day button "1". The count equals the
        // days shown only while that container holds day buttons alone, as the expected 29 and 28
        // require.
        Component[] grid = ((JButton) GuiTestUtil.find(chooser, JButton.class, "1")).getParent().getComponents();
        for (int i = 0; i < grid.length; i++) {
            if (grid[i] instanceof JButton) {
                days++;
            }
        }
        return days;
    }

    public void testNextMonthAcrossYearEnd() {
        int year = field(Calendar.YEAR);
        showMonth(year, Calendar.DECEMBER);
        click(">");
        click("20");
        assertEquals(year + 1, field(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, field(Calendar.MONTH));
        assertEquals(20, field(Calendar.DAY_OF_MONTH));
    }

    public void testLeapFebruary() {
        showMonth(2028, Calendar.FEBRUARY);
        assertEquals(29, dayButtons());
        click("<<");
        assertEquals(2027, field(Calendar.YEAR));
        assertEquals(28, dayButtons());
    }

    /** December 2026 needs five week rows, January 2027 six; the panel keeps one height. */
    public void testSameHeightForFiveAndSixWeekMonths() {
        showMonth(2026, Calendar.DECEMBER);
        int height = chooser.getPreferredSize().height;
        click(">");
        assertEquals(height, chooser.getPreferredSize().height);
    }
}
