package com.hp.commandview.common.ui.gui.widgets;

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
	}
	/**
	 * Clean up after tests are complete.
	 *
	 * @see TestCase#tearDown()
	 */
	protected void tearDown()
	{
		// setUp creates no manager, so the field is already null here.
		hpmenubarmanager = null;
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
	 * Test HpMenuBarManager
	 */
	public void testHpMenuBarManager()
	{
	}
	/**
	 * Test HpMenuBarManager
	 */
	public void testHpMenuBarManager_1()
	{
	}
	/**
	 * Test remove
	 */
	public void testRemove()
	{
		// Selector boundaries: 0 and 1 pick the file and action menus, and -1, the extremes and
		// any other unknown value fall through the silent default branch.
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
	}
	/**
	 * Test enable
	 */
	public void testEnable()
	{
		// Values other than 0, 1 and 2 change nothing. Known values need setDefaultMenuBar first
		// or the menu is null.
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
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
	}
	/**
	 * Test getMenuBar
	 */
	public void testGetMenuBar()
	{
	}
	/**
	 * Test actionPerformed
	 */
	public void testActionPerformed()
	{
	}
	/**
	 * Test addMenuItem
	 */
	public void testAddMenuItem_1()
	{
		// Menu selector boundaries for addMenuItem; unknown selectors add nothing.
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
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
	}
	/**
	 * Test setDefaultMenuBar
	 */
	public void testSetDefaultMenuBar()
	{
	}
	/**
	 * Test addMenu
	 */
	public void testAddMenu_1()
	{
	}
	/**
	 * Test addMenu
	 */
	public void testAddMenu()
	{
		// Here the int is a position in the menu bar, not a selector, so out-of-range values go to
		// Container.add and fail there.
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
	}
	/**
	 * Test setAboutBox
	 */
	public void testSetAboutBox()
	{
	}
	/**
	 * Test removeFrom
	 */
	public void testRemoveFrom()
	{
		// As a position, a negative value makes JMenu.getItem throw IllegalArgumentException.
		int intValues[] = new int[]{
				-1,
				0,
				1,
				Integer.MAX_VALUE,
				Integer.MIN_VALUE,
			};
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
	}
	/**
	 * Provide class reference through fully qualified name.
	 *
	 * @param className the fully qualified name of the class
	 * @return the class reference
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException caughtException)
		{
			// Only the message survives; the original exception is not attached as the cause.
			throw new NoClassDefFoundError(caughtException.getMessage());
		}
	}
	/**
	 * Class reference for com.hp.commandview.common.ui.gui.widgets.HpMenuBarManagerTest.
	 */
	static Class hpMenuBarManagerTestClass;
}
