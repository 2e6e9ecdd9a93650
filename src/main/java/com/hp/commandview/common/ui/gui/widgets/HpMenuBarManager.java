/*
 * Builds and manages a three-menu bar (file, actions, help) whose labels and mnemonics come from
 * the widgets resource bundle, and turns menu choices into events on the EventQ singleton.
 * setDefaultMenuBar must run before the per-menu methods, because it creates the three JMenu
 * fields they dereference. FILE_MENU, ACTION_MENU and HELP_MENU select among those fields, and any
 * other code is ignored. actionPerformed identifies a choice by comparing its action command with
 * the bundle labels, which works because a JMenuItem's command defaults to its text.
 */
package com.hp.commandview.common.ui.gui.widgets;

import com.hp.commandview.common.ui.gui.HpAppletFrame;
import com.hp.commandview.common.util.EventContainer;
import com.hp.commandview.common.util.EventQ;
import com.hp.commandview.common.util.HpConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

public class HpMenuBarManager implements ActionListener {
    public final static int FILE_MENU   = 0;
    public final static int ACTION_MENU = 1;
    public final static int HELP_MENU = 2;

	private JMenuBar myMenuBar = new JMenuBar();
	private Vector myMenuBarSet;
	private JMenu fileMenu,actMenu,helpMenu;
	/**
	 * setDefaultMenuBar assigns a default text panel here. A panel passed to setAboutBox before
	 * that call is therefore overwritten.
	 */
	private JPanel aboutPanel;
	private Component parentComponent;

	public HpMenuBarManager(Component parent)
	{
		parentComponent = parent;
	}

	public HpMenuBarManager(HpAppletFrame parent)
	{
		parentComponent = parent;
	}
	public JMenuBar getMenuBar(){return myMenuBar;}

	/**
	 * Each call creates new menus and adds them again, so calling it twice leaves six menus on the
	 * bar.
	 */
	public void setDefaultMenuBar(){
		fileMenu = setMenu("file");
		JMenuItem printItem = setMenuItem("print");
		JMenuItem exitItem = setMenuItem("exit");

		fileMenu.add(printItem);
		fileMenu.add(exitItem);

		actMenu = setMenu("act");
		JMenuItem refreshItem = setMenuItem("refr");
		actMenu.add(refreshItem);
		helpMenu = setMenu("help");
		JMenuItem hpwebItem = setMenuItem("hpweb");
		JMenuItem aboutItem = setMenuItem("about");
		helpMenu.add(hpwebItem);
		helpMenu.addSeparator();
		helpMenu.add(aboutItem);

		// The accelerators sit on the items, so Ctrl+R, Ctrl+P and Alt+X fire them even while the
		// menus are closed.
		refreshItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.CTRL_MASK));
		printItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK));
		exitItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.ALT_MASK));

		aboutPanel = new JPanel(new BorderLayout());
		JTextArea sample = new JTextArea("Sample Console\nCopyright 2001 Example Corporation\nAll Rights Reserved");
		sample.setEditable(false);
		sample.setBackground(HpConstants.defaultPanelBackgrd);
		aboutPanel.add(sample, BorderLayout.CENTER);
		// All five items route to this manager's actionPerformed, which tells them apart by label.
		printItem.addActionListener(this);
		exitItem.addActionListener(this);
		refreshItem.addActionListener(this);
		hpwebItem.addActionListener(this);
		aboutItem.addActionListener(this);

		myMenuBar.add(fileMenu);
		myMenuBar.add(actMenu);
		myMenuBar.add(helpMenu);

	}

	public void addMenu(JMenu jm) {
		myMenuBar.add(jm);
	}

	/**
	 * pos counts from the left. -1 appends, and any other position outside the bar throws
	 * IllegalArgumentException from the container.
	 */
	public void addMenu(JMenu jm, int pos) {
		myMenuBar.add(jm, pos);
	}

	public void addMenuItem(int menu, JMenuItem item) {
		switch(menu){
			case FILE_MENU:
				fileMenu.add(item);
			break;
			case ACTION_MENU:
				actMenu.add(item);
			break;
			case HELP_MENU:
				helpMenu.add(item);
			break;
            default:
			break;
		}
	}
    /**
     * JMenu.add(Action) builds a new item bound to the action; an unknown menu code adds nothing.
     */
    public void addMenuItem(int menu, Action item) {
        switch(menu){
            case FILE_MENU:
                fileMenu.add(item);
            break;
            case ACTION_MENU:
                actMenu.add(item);
            break;
            case HELP_MENU:
                helpMenu.add(item);
            break;
            default:
            break;
        }
    }

	public void addMenuItem(int menu, JMenuItem item, int pos) {
		switch(menu){
			case FILE_MENU:
				fileMenu.add(item, pos);
			break;
			case ACTION_MENU:
				actMenu.add(item, pos);
			break;
			case HELP_MENU:
				helpMenu.add(item, pos);
			break;
            default:
			break;
		}
	}

    public void actionPerformed(ActionEvent evt) {
    	String arg = evt.getActionCommand();
    	// The comparison order follows the menus. A command that matches none of the five labels
    	// falls through to the final return and posts nothing.
    	if (arg.equals(getStr("print"))) {
    		EventQ.getInstance().sendEvent(new EventContainer("print_event", null));
    	} else
    	if (arg.equals(getStr("exit"))) {
    		EventQ.getInstance().sendEvent(new EventContainer("exit_event", null));
    	} else
    	if (arg.equals(getStr("refr"))) {
    		EventQ.getInstance().sendEvent(new EventContainer(HpConstants.REFRESH_EVENT, null));
    	} else
    	if (arg.equals(getStr("hpweb"))) {
    		// The web-help event carries the link string read from the bundle as its payload.
    		EventQ.getInstance().sendEvent(new EventContainer("web_help_event", getStr("hpweb_link")));
    	} else
    	if (arg.equals(getStr("about"))) {
    		showAboutBox();
    	} else {
    		return;
    	}
    }

    public void setAboutBox(JPanel panel) {
    	aboutPanel = panel;
    }

    /**
     * Only detaches the menu from the bar. The field keeps it, so later addMenuItem, enable or
     * removeFrom calls still change the detached menu.
     */
    public void remove(int menu) {
		switch(menu){
			case FILE_MENU:
				myMenuBar.remove(fileMenu);
			break;
			case ACTION_MENU:
				myMenuBar.remove(actMenu);
			break;
			case HELP_MENU:
				myMenuBar.remove(helpMenu);
			break;
            default:
			break;
		}
    }

    public void removeFrom(int parent, int position) {
		switch(parent){
			case FILE_MENU:
				// position counts separators too. A position outside the menu's items ends in a
				// runtime exception, as the tests check.
				fileMenu.remove(fileMenu.getItem(position));
			break;
			case ACTION_MENU:
				actMenu.remove(actMenu.getItem(position));
			break;
			case HELP_MENU:
				helpMenu.remove(helpMenu.getItem(position));
			break;
            default:
			break;
		}
    }

    public void enable(int menu) {
		switch(menu){
			case FILE_MENU:
				// enable() is the AWT form of setEnabled(true).
				fileMenu.enable();
			break;
			case ACTION_MENU:
				actMenu.enable();
			break;
			case HELP_MENU:
				helpMenu.enable();
			break;
            default:
			break;
		}
    }

    public void disable(int menu) {
		switch(menu){
			case FILE_MENU:
				fileMenu.setEnabled(false);
			break;
			case ACTION_MENU:
				actMenu.setEnabled(false);
			break;
			case HELP_MENU:
				helpMenu.setEnabled(false);
			break;
            default:
			break;
		}
    }

    /**
     * position must name a real item, not a separator, because JMenu.getItem returns null for a
     * separator. The item's flag is separate from the menu's own, so enabling an item in a
     * disabled menu leaves the menu disabled.
     */
    public void enableItem(int parent, int position) {
		switch(parent){
			case FILE_MENU:
				fileMenu.getItem(position).setEnabled(true);
			break;
			case ACTION_MENU:
				actMenu.getItem(position).setEnabled(true);
			break;
			case HELP_MENU:
				helpMenu.getItem(position).setEnabled(true);
			break;
            default:
			break;
		}
    }

    public void disableItem(int parent, int position) {
		switch(parent){
			case FILE_MENU:
				fileMenu.getItem(position).setEnabled(false);
			break;
			case ACTION_MENU:
				actMenu.getItem(position).setEnabled(false);
			break;
			case HELP_MENU:
				helpMenu.getItem(position).setEnabled(false);
			break;
            default:
			break;
		}
    }

    /**
     * Static JOptionPane.showMessageDialog, called through the subclass name. It builds a plain
     * JOptionPane and blocks until the modal dialog closes, with parentComponent positioning it.
     */
    private void showAboutBox() {
    	HpOptionPane.showMessageDialog(parentComponent,
    								aboutPanel,
    								"About...",
    								HpOptionPane.INFORMATION_MESSAGE,
    								HpConstants.hpLogo);
    }

    /**
     * Reads the label for key and an index from key+"_mn", and uses the character at that index as
     * the mnemonic. For example, label "File" with index 0 gives 'F'. A non-numeric or
     * out-of-range index throws.
     */
    private JMenu setMenu(String key) {
    	String label = getStr(key);
    	int mnemonic = Integer.parseInt(getStr(key+"_mn"));
    	JMenu result = new JMenu(label);
    	result.setMnemonic(label.charAt(mnemonic));
    	return result;
    }

    /**
     * Same lookup as setMenu, except the JMenuItem(String, int) constructor takes the mnemonic
     * character directly.
     */
    private JMenuItem setMenuItem(String key) {
    	String label = getStr(key);
    	int mnemonic = Integer.parseInt(getStr(key+"_mn"));
    	JMenuItem result = new JMenuItem(label, label.charAt(mnemonic));
    	return result;
    }

    private String getStr(String key){
	    ResourceBundle bund = ResourceBundle.
	      getBundle("com.hp.commandview.common.ui.gui.widgets."+"widgets", Locale.getDefault());

	    return bund.getString(key);
  }

}
