/*
 * JUnit 3 tests that rebuild the default menu bar before each test and check how
 * HpMenuBarManager's int-coded methods treat valid and invalid menu codes, item positions and menu
 * positions. Most tests feed the same five values (-1, 0, 1, Integer.MAX_VALUE,
 * Integer.MIN_VALUE). As menu codes, only 0 and 1 name a menu, and 2 is not among them, so in
 * several tests the help menu stays unchanged as a control. Results are read back through the
 * JMenuBar. GuiTestUtil records posted events and drives the modal about dialog.
 */
package com.hp.commandview.common.ui.gui.widgets;

import com.hp.commandview.common.util.GuiTestUtil;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * The class <code>HpMenuBarManagerTest</code>
 * contains tests for the class <code>{@link HpMenuBarManager}</code>.
 */
public class HpMenuBarManagerTest
	extends TestCase
{
	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------
	/**
	 * The instance of <code>{@link HpMenuBarManager}</code> used for testing.
	 */
	private HpMenuBarManager hpmenubarmanager;
	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------
	/**
	 * Construct new test instance.
	 *
	 * @param name the test name
	 */
	public HpMenuBarManagerTest(String name)
	{
		super(name);
	}
	//-------------------------------------------------------------------------
	// Member methods
	//-------------------------------------------------------------------------
	/**
	 * Set the tests up.
	 *
	 * @see TestCase#setUp()
	 */
	protected void setUp()
	{
		// Any Component works as the parent, since it is only used to place the about dialog.
		hpmenubarmanager = new HpMenuBarManager(new JPanel());
		hpmenubarmanager.setDefaultMenuBar();
	}

	/**
	 * The index counts every menu on the bar, so it shifts after remove or a positioned addMenu.
	 */
	private JMenu menu(int index)
	{
		return hpmenubarmanager.getMenuBar().getMenu(index);
	}

	/** The item counts of the File, Actions and Help menus. */
	private String counts()
	{
		return menu(0).getItemCount() + " " + menu(1).getItemCount() + " " + menu(2).getItemCount();
	}

	private Action action(String name)
	{
		return new AbstractAction(name) {
			public void actionPerformed(ActionEvent e) {}
		};
	}
	/**
	 * Clean up after tests are complete.
	 *
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception
	{
		hpmenubarmanager = null;
		GuiTestUtil.dispose(JDialog.class);
	}
	/**
	 * Execute the class
	 *
	 * @param args the arguments specified on the command line
	 */
	public static void main(String[] args)
	{
		//---------------------------------------------------------------------
		// Create a test suite  
		// for the specified class.  
		//---------------------------------------------------------------------
		TestSuite suite = new TestSuite(hpMenuBarManagerTestClass == null
			? (hpMenuBarManagerTestClass = classForName(
				"com.hp.commandview.common.ui.gui.widgets.HpMenuBarManagerTest"))
			: hpMenuBarManagerTestClass);
		//---------------------------------------------------------------------
		// Run the tests. As an alternative you could also use the junit.ui.TestRunner
		//---------------------------------------------------------------------
		TestRunner.run(suite);
	}
	/**
	 * Test remove
	 */
	public void testRemove()
	{
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
		// Codes 0 and 1 detach File and Actions, and the other three are ignored, so Help is left
		// alone at index 0.
		for(int i = 0; i < intValues.length; i++) hpmenubarmanager.remove(intValues[i]);
		assertEquals(1, hpmenubarmanager.getMenuBar().getMenuCount());
		assertEquals("Help", menu(0).getText());
	}
	/**
	 * Test enable
	 */
	public void testEnable()
	{
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
		// Disabling first gives enable something to undo. Only File and Actions were disabled, and
		// both come back.
		for(int i = 0; i < intValues.length; i++) hpmenubarmanager.disable(intValues[i]);
		for(int i = 0; i < intValues.length; i++) hpmenubarmanager.enable(intValues[i]);
		assertTrue(menu(0).isEnabled() && menu(1).isEnabled() && menu(2).isEnabled());
	}
	/**
	 * Test disable
	 */
	public void testDisable()
	{
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
		for(int i = 0; i < intValues.length; i++) hpmenubarmanager.disable(intValues[i]);
		assertFalse(menu(0).isEnabled());
		assertFalse(menu(1).isEnabled());
		// Help stays enabled because 2 is not among the codes.
		assertTrue(menu(2).isEnabled());
	}
	/**
	 * Test actionPerformed
	 */
	public void testActionPerformed() throws Exception
	{
		// The literal "refresh_event" ties this test to the value of HpConstants.REFRESH_EVENT.
		Vector keys = GuiTestUtil.recordEvents(new String[] {"print_event", "exit_event", "refresh_event", "web_help_event"});
		// The commands must match the bundle labels exactly, and "Other" matches none.
		String[] items = {"Print", "Exit", "Refresh", "Web Help", "Other"};
		for(int i = 0; i < items.length; i++)
			hpmenubarmanager.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, items[i]));
		GuiTestUtil.flushEvents();
		// Five commands give four events: web help is recorded with its link payload, and "Other"
		// posts nothing.
		assertEquals("[print_event, exit_event, refresh_event, web_help_event http://www.vendor.example/help]", keys.toString());
	}
	/**
	 * Test addMenuItem
	 */
	public void testAddMenuItem_1()
	{
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
		for(int i = 0; i < intValues.length; i++) hpmenubarmanager.addMenuItem(intValues[i], action("Item " + i));
		// The default counts are 2 1 3, since Help's separator counts as an item. Codes 0 and 1
		// add "Item 1" to File and "Item 2" to Actions, giving 3 2 3.
		assertEquals("3 2 3", counts());
		// Index 1 of Actions is the new item, after Refresh.
		assertEquals("Item 2", menu(1).getItem(1).getText());
	}
	/**
	 * Test addMenuItem
	 */
	public void testAddMenuItem()
	{
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
		for(int i = 0; i < intValues.length; i++) hpmenubarmanager.addMenuItem(intValues[i], new JMenuItem("Item " + i));
		hpmenubarmanager.addMenuItem(HpMenuBarManager.HELP_MENU, new JMenuItem("First"), 0);
		// The positioned insert of "First" into Help raises its count from 3 to 4, on top of the 3
		// 2 from the loop.
		assertEquals("3 2 4", counts());
		// "Item 1" was appended to File after Print and Exit, so it sits at index 2.
		assertEquals("Item 1", menu(0).getItem(2).getText());
		assertEquals("First", menu(2).getItem(0).getText());
	}
	/**
	 * Test setDefaultMenuBar
	 */
	public void testSetDefaultMenuBar()
	{
		// "-" stands for the separator, for which getItem returns null.
		String[] menus = {"File Print Exit", "Actions Refresh", "Help Web Help - About"};
		for(int m = 0; m < menus.length; m++)
		{
			String labels = menu(m).getText();
			for(int i = 0; i < menu(m).getItemCount(); i++)
				labels += " " + (menu(m).getItem(i) == null ? "-" : menu(m).getItem(i).getText());
			assertEquals(menus[m], labels);
			// Each menu's mnemonic equals its label's first letter, so the bundle's _mn index for
			// these three menus must be 0.
			assertEquals(menus[m].charAt(0), menu(m).getMnemonic());
		}
		// Print is at index 0 with Ctrl+P, and Exit at index 1 with Alt+X.
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK), menu(0).getItem(0).getAccelerator());
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.ALT_MASK), menu(0).getItem(1).getAccelerator());
	}
	/**
	 * Test addMenu
	 */
	public void testAddMenu_1()
	{
		hpmenubarmanager.addMenu(new JMenu("Tools"));
		// addMenu without a position appends after the three defaults, at index 3.
		assertEquals("Tools", menu(3).getText());
	}
	/**
	 * Test addMenu
	 */
	public void testAddMenu()
	{
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
		for(int i = 0; i < intValues.length; i++)
		{
			try
			{
				// Trace: -1 appends Menu 0, giving File Actions Help Menu 0. Then 0 puts Menu 1
				// first, and 1 puts Menu 2 second. MAX_VALUE and MIN_VALUE (i = 3, 4) throw
				// IllegalArgumentException.
				hpmenubarmanager.addMenu(new JMenu("Menu " + i), intValues[i]);
				assertTrue(i < 3);
			}
			catch(IllegalArgumentException e)
			{
				assertTrue(i >= 3);
			}
		}
		String[] order = {"Menu 1", "Menu 2", "File", "Actions", "Help", "Menu 0"};
		for(int i = 0; i < order.length; i++) assertEquals(order[i], menu(i).getText());
	}
	/**
	 * Test setAboutBox
	 */
	public void testSetAboutBox() throws Exception
	{
		JPanel panel = new JPanel();
		panel.add(new JLabel("Custom about"));
		hpmenubarmanager.setAboutBox(panel);
		// Index 2 of Help is About, after Web Help and the separator. The click must not run
		// synchronously here, because the modal about dialog would block the test until closed.
		GuiTestUtil.clickLater(menu(2).getItem(2));
		JDialog dialog = GuiTestUtil.waitForDialog("About...");
		// Finding the custom label shows that setAboutBox, called after setDefaultMenuBar,
		// replaces the default about panel.
		assertNotNull(GuiTestUtil.find(dialog, JLabel.class, "Custom about"));
		GuiTestUtil.click(dialog, "OK");
	}
	/**
	 * Test removeFrom
	 */
	public void testRemoveFrom()
	{
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
		for(int i = 0; i < intValues.length; i++)
		{
			try
			{
				// Help starts as Web Help, separator, About. -1 throws, 0 removes Web Help, and 1
				// then removes About, which has moved to index 1. MAX_VALUE and MIN_VALUE throw.
				hpmenubarmanager.removeFrom(HpMenuBarManager.HELP_MENU, intValues[i]);
				assertTrue(intValues[i] >= 0 && intValues[i] < 2);
			}
			catch(RuntimeException e)
			{
				assertTrue(intValues[i] < 0 || intValues[i] > 1);
			}
		}
		hpmenubarmanager.removeFrom(HpMenuBarManager.FILE_MENU, 0);
		// Removing Print shifts Exit to index 0.
		assertEquals("Exit", menu(0).getItem(0).getText());
	}
	/**
	 * Test enableItem
	 */
	public void testEnableItem()
	{
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
		for(int i = 0; i < intValues.length; i++) hpmenubarmanager.disable(intValues[i]);
		hpmenubarmanager.disableItem(HpMenuBarManager.ACTION_MENU, 0);
		hpmenubarmanager.enableItem(HpMenuBarManager.ACTION_MENU, 0);
		assertTrue(menu(1).getItem(0).isEnabled());
		// The Actions menu stays disabled from the loop while its first item is enabled again,
		// which shows that the two flags are independent.
		assertFalse(menu(1).isEnabled());
	}
	/**
	 * Test disableItem
	 */
	public void testDisableItem()
	{
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
		// Only codes 0 and 1 reach a menu, so the first items of File and Actions are disabled and
		// Help's Web Help is untouched.
		for(int i = 0; i < intValues.length; i++) hpmenubarmanager.disableItem(intValues[i], 0);
		assertFalse(menu(0).getItem(0).isEnabled());
		assertFalse(menu(1).getItem(0).isEnabled());
		assertTrue(menu(2).getItem(0).isEnabled());
	}
	/**
	 * Provide class reference through fully qualified name.
	 *
	 * @param className the fully qualified name of the class
	 * @return the class reference
	 */
	static Class classForName(String className)
	{
		// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so main
		// can call this inside an expression without a try block.
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException caughtException)
		{
			throw new NoClassDefFoundError(caughtException.getMessage());
		}
	}
	/**
	 * Class reference for com.hp.commandview.common.ui.gui.widgets.HpMenuBarManagerTest.
	 */
	static Class hpMenuBarManagerTestClass;
}
