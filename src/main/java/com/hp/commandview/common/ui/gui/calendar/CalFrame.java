package com.hp.commandview.common.ui.gui.calendar;

import com.hp.commandview.common.ui.gui.widgets.HpOptionPane;
import com.hp.commandview.common.util.HpConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

class CalFrame extends JFrame implements ActionListener
{
    JTextField dateField;
    JButton calButton;
    JCalendar calStart;

    public CalFrame()
    {
        setSize(500, 400);
        setTitle("calendar test");
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
            // Closing this frame ends the whole JVM, not just the window.
            System.exit(0);
            }
        });

        JPanel simple = new JPanel();
        // One calendar is built once and reused by every dialog, so each opening starts from the
        // last selection.
        calStart = new JCalendar();
        JLabel info= new JLabel("Enter date/click icon: ");
        dateField = new JTextField(20);
        calButton = new JButton(HpConstants.getIcon("images/show-calendar.gif"));
        calButton.addActionListener(this);
       
        simple.add(info);
        simple.add(dateField);
        simple.add(calButton);

        getContentPane().add(simple);
    }

	public void actionPerformed(ActionEvent evt) 
	{
		// This creates a modal dialog - i.e., it blocks any other action in the
		// application until user makes a selection from the window.
		// Alternative is to create a non-modal dialog, which lets the user
		// click on other application items.  The user must close the calendar
		// dialog separately.
		// The field is filled only when the user presses OK.
		if (HpOptionPane.showConfirmDialog(this, calStart, "Choose date",
		    JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null) == JOptionPane.OK_OPTION)
			setDate();
	}
    
    /**
	 * Sets the date.
	 */
	private void setDate()
	{
		Calendar testcal = calStart.getCalendar();
		Date testdate = testcal.getTime();
		// Date.toString formats in the default time zone.
		dateField.setText(testdate.toString());
	}
}
