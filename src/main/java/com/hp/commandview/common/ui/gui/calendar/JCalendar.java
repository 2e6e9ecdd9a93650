/*
 * Shows one month as a grid of day buttons under weekday names and lets the user pick a date. The
 * single Calendar field is the whole state: the four arrow buttons shift it by a month or a year,
 * a day button sets its day of month, and after either kind of click actionPerformed calls
 * showMonth to rebuild the title and the grid from it. getCalendar hands out that same object, so
 * a caller reading it later sees every click made since.
 */
package com.hp.commandview.common.ui.gui.calendar;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Panel to choose a date. The buttons at the top move a year or a month back
 * or forward; the days of the shown month stand in a grid under the weekday
 * names, and clicking a day selects it. Starts on today.
 */
public class JCalendar extends JPanel implements ActionListener
{
    private Calendar calendar = Calendar.getInstance();
    private JLabel monthLabel = new JLabel("", SwingConstants.CENTER);
    /**
     * Zero rows lets the grid grow row by row. The 7 weekday labels plus the 42 day cells make 49
     * components, which is always seven rows of seven.
     */
    private JPanel dayPanel = new JPanel(new GridLayout(0, 7));
    private JButton prevYear, prevMonth, nextMonth, nextYear;

    public JCalendar()
    {
        super(new BorderLayout());
        JPanel top = new JPanel(new BorderLayout());
        JPanel left = new JPanel();
        JPanel right = new JPanel();
        // addButton registers this panel as each button's listener, so actionPerformed tells the
        // buttons apart by object identity.
        prevYear = addButton(left, "<<");
        prevMonth = addButton(left, "<");
        nextMonth = addButton(right, ">");
        nextYear = addButton(right, ">>");
        top.add(left, BorderLayout.WEST);
        top.add(monthLabel, BorderLayout.CENTER);
        top.add(right, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);
        add(dayPanel, BorderLayout.CENTER);
        // Fills the grid once, so the panel opens on today's month with today's day in bold.
        showMonth();
    }

    /**
     * Opens the calendar test frame.
     */
    public static void main(String[] args)
    {
        new CalFrame().setVisible(true);
    }

    /**
     * Returns the calendar set to the chosen date.
     */
    public Calendar getCalendar()
    {
        return calendar;
    }

    private JButton addButton(JPanel panel, String text)
    {
        JButton b = new JButton(text);
        b.addActionListener(this);
        panel.add(b);
        return b;
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == prevYear) {
            // Calendar.add pins the day to the new month's length. For example, 31 January plus
            // one month gives the last day of February, and 29 February minus a year gives 28
            // February.
            calendar.add(Calendar.YEAR, -1);
        } else if (source == prevMonth) {
            calendar.add(Calendar.MONTH, -1);
        } else if (source == nextMonth) {
            calendar.add(Calendar.MONTH, 1);
        } else if (source == nextYear) {
            calendar.add(Calendar.YEAR, 1);
        } else {
            // a day button
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(e.getActionCommand()));
        }
        showMonth();
    }

    /**
     * Fills the grid with the weekday names and the days of the shown month,
     * always in six week rows, so the panel has one size for every month.
     */
    private void showMonth()
    {
        monthLabel.setText(new SimpleDateFormat("MMMM yyyy").format(calendar.getTime()));
        dayPanel.removeAll();
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int first = calendar.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            // getShortWeekdays is indexed 1 to 7 from SUNDAY, so this formula rotates the row to
            // start at the locale's first day. With first = 2 (Monday), i = 0 gives index 2 and i
            // = 6 gives index 1 (Sunday).
            dayPanel.add(new JLabel(names[(first - 1 + i) % 7 + 1], SwingConstants.CENTER));
        }
        // The work is done on a clone so that moving to day 1 does not lose the selected day.
        Calendar start = (Calendar) calendar.clone();
        start.set(Calendar.DAY_OF_MONTH, 1);
        // Counts the empty cells before day 1. With a Monday start (2) and a Sunday first (1), (1
        // - 2 + 7) % 7 gives 6; the + 7 keeps the value from going negative.
        int blanks = (start.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
        for (int i = 0; i < blanks; i++) {
            dayPanel.add(new JLabel());
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            JButton b = new JButton(String.valueOf(day));
            b.setMargin(new Insets(1, 1, 1, 1));
            if (day == calendar.get(Calendar.DAY_OF_MONTH)) {
                b.setFont(b.getFont().deriveFont(Font.BOLD));
            } else {
                b.setFont(b.getFont().deriveFont(Font.PLAIN));
            }
            b.addActionListener(this);
            dayPanel.add(b);
        }
        // Pads to 42 cells. At most 6 blanks plus 31 days is 37, so the loop always runs at least
        // five times.
        for (int i = blanks + days; i < 42; i++) {
            dayPanel.add(new JLabel());
        }
        // Children were removed and added, so the panel must be laid out and painted again.
        dayPanel.revalidate();
        dayPanel.repaint();
    }
}
