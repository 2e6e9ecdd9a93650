/*
 * Option pane with two extra option types, OK/Apply/Cancel and OK/Cancel/Help. Its static show
 * methods build a pane, attach a required listener, run it as a modal dialog and return the chosen
 * option as an int. Both constructors install HpOptionPaneUI over the look chosen by JOptionPane.
 * The apply and help listeners are only stored here, to be handed out by their getters.
 * setOptionType widens JOptionPane's check so the two new constants are accepted.
 */
package com.hp.commandview.common.ui.gui.widgets;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class HpOptionPane extends JOptionPane
{
	/**
	 * These values continue after JOptionPane's own option types, which run from DEFAULT_OPTION
	 * (-1) to OK_CANCEL_OPTION (2).
	 */
	public final static int OK_APPLY_CANCEL_OPTION = 3;
	public final static int OK_CANCEL_HELP_OPTION = 4;
	private HpApplyListener applyListener;
	private ActionListener helpListener;
	public HpOptionPane() {
		super();
		setUpLook();
	}

	public HpOptionPane(Object message,
							int messageType,
							int optionType,
							Icon icon,
							Object[] options,
							Object initialValue) {
		super(message,messageType,optionType,icon,options,initialValue);
	setUpLook();
	}

	public static int showApplyDialog( Component parentComponent,
				 Object message,
				 String title,
				 int messageType,
                 Icon icon, HpApplyListener listener)
	{
		// The listener is required; a null one fails before any dialog is built.
		if( listener == null )
		    throw new RuntimeException("Null listener");

		HpOptionPane pane = new HpOptionPane(message, messageType,
											   OK_APPLY_CANCEL_OPTION, icon,
											   null, null);
		pane.setApplyListener(listener);
		JDialog dialog = pane.createDialog( parentComponent, title );

		pane.selectInitialValue();
		// createDialog returns a modal dialog, so show() blocks until the user closes it, and
		// dispose then releases it.
		dialog.show();
		dialog.dispose();

		Object selectedValue = pane.getValue();

		// null means the dialog was closed without a choice. A non-Integer value also maps to -1,
		// the same number as JOptionPane.CLOSED_OPTION.
		if(selectedValue == null)
		    return -1;
		if(selectedValue instanceof Integer)
		    return ((Integer)selectedValue).intValue();
		return -1;
	}

	public HpApplyListener getApplyListener()
	{
	    return applyListener;
	}
	public void setApplyListener( HpApplyListener applyListener )
	{
	    this.applyListener = applyListener;
	}
    /**
     *
     * @param parentComponent java.awt.Component
     * @param message java.lang.Object
     * @param title java.lang.String
     * @param messageType int
     * @param icon javax.swing.Icon
     * @param listener java.awt.event.ActionListener
     * @return int
     */
	public static int showHelpDialog( Component parentComponent,
		 Object message,
		 String title,
		 int messageType,
         Icon icon, ActionListener listener) {

		if(listener == null)
			throw new RuntimeException("Null listener");

		HpOptionPane pane = new HpOptionPane(message, messageType,
										   OK_CANCEL_HELP_OPTION, icon,
										   null, null);
		pane.setHelpListener(listener);
		JDialog dialog = pane.createDialog( parentComponent, title );

		pane.selectInitialValue();
		dialog.show();
		dialog.dispose();

		Object selectedValue = pane.getValue();

		if(selectedValue == null)
		    return -1;
		if(selectedValue instanceof Integer)
		    return ((Integer)selectedValue).intValue();
		return -1;
	}
    /**
     *
     * @return java.awt.event.ActionListener
     */
	public ActionListener getHelpListener()
	{
		return helpListener;
	}
    /**
     *
     * @param hListener java.awt.event.ActionListener
     */
	public void setHelpListener(ActionListener hListener)
	{
		helpListener = hListener;
	}

	/**
	 * Overriding this lets 3 and 4 pass when the JOptionPane constructor sets the option type. Any
	 * other unknown type is printed and rejected with a RuntimeException.
	 */
	public void setOptionType(int newType) {
		if ((newType != DEFAULT_OPTION) &&
			(newType != YES_NO_OPTION) &&
			(newType != YES_NO_CANCEL_OPTION)&&
			(newType != OK_CANCEL_OPTION)&&
			(newType != OK_CANCEL_HELP_OPTION)&&
			 (newType != OK_APPLY_CANCEL_OPTION)){
			System.out.println("bad option");
			throw new RuntimeException("JOptionPane: " +
		     "option type must be one of JOptionPane.DEFAULT_OPTION, " +
		       "JOptionPane.YES_NO_OPTION, " +
		       "JOptionPane.YES_NO_CANCEL_OPTION " +
		       "or JOptionPane.OK_CANCEL_OPTION "+"or HpOptionPane.OK_APLLY_CANCEL_OPTION");
		}
		int oldType = optionType;
		optionType = newType;
		// Fires the optionType property change as JOptionPane does, so listeners such as the
		// installed UI see the new type.
		firePropertyChange("optionType", oldType, optionType);
	}
	private void setUpLook(){
	   setUI(new HpOptionPaneUI());
	}
}
