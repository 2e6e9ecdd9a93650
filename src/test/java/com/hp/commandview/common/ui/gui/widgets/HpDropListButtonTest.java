package com.hp.commandview.common.ui.gui.widgets;

import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * The class <code>HpDropListButtonTest</code>
 * contains tests for the class <code>{@link HpDropListButton}</code>.
 */
public class HpDropListButtonTest extends TestCase {
	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------
	/**
	 * The instance of <code>{@link HpDropListButton}</code> used for testing.
	 */
	private HpDropListButton hpdroplistbutton;
	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------
	/**
	 * Construct new test instance.
	 *
	 * @param name the test name
	 */
	public HpDropListButtonTest(String name) {
		// JUnit 3 runs only the test method named here, on a fresh instance for each test method.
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
	protected void setUp() {
		//---------------------------------------------------------------------
		// No object to set up for this test case's target class
		//---------------------------------------------------------------------
	}
	/**
	 * Clean up after tests are complete.
	 *
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() {
		// setUp creates no instance, so the field is already null; clearing it keeps the same
		// teardown as the other test classes.
		hpdroplistbutton = null;
	}
	/**
	 * Execute the class
	 *
	 * @param args the arguments specified on the command line
	 */
	public static void main(String[] args) {
		//---------------------------------------------------------------------
		// Create a test suite  
		// for the specified class.  
		//---------------------------------------------------------------------
		TestSuite suite = new TestSuite(hpDropListButtonTestClass == null
			? (hpDropListButtonTestClass = classForName(
				"com.hp.commandview.common.ui.gui.widgets.HpDropListButtonTest"))
			: hpDropListButtonTestClass);
		//---------------------------------------------------------------------
		// Run the tests. As an alternative you could also use the junit.ui.TestRunner
		//---------------------------------------------------------------------
		TestRunner.run(suite);
	}
	/**
	 * Test HpDropListButton
	 */
	public void testHpDropListButton() 
	{
	}
	/**
	 * Test addSeparator
	 */
	public void testAddSeparator() 
	{
	}
	/**
	 * Test addMenuItem
	 */
	public void testAddMenuItem() 
	{
	}
	/**
	 * Test popupMenuWillBecomeVisible
	 */
	public void testPopupMenuWillBecomeVisible() 
	{
	}
	/**
	 * Test popupMenuWillBecomeInvisible
	 */
	public void testPopupMenuWillBecomeInvisible() 
	{
	}
	/**
	 * Test popupMenuCanceled
	 */
	public void testPopupMenuCanceled() 
	{
	}
	/**
	 * Test this_actionPerformed
	 */
	public void testThis_actionPerformed() 
	{
	}
	/**
	 * Test this_stateChanged
	 */
	public void testThis_stateChanged() 
	{
	}
	/**
	 * Provide class reference through fully qualified name.
	 *
	 * @param className the fully qualified name of the class
	 * @return the class reference
	 */
	static Class classForName(String className) {
		// Class.forName also initializes the class it loads.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException caughtException) {
			// A missing class becomes NoClassDefFoundError, an Error, so main needs no throws
			// clause. Only the message is carried over; the original exception is not attached as
			// the cause.
			throw new NoClassDefFoundError(caughtException.getMessage());
		}
	}
	/**
	 * Class reference for com.hp.commandview.common.ui.gui.widgets.HpDropListButtonTest.
	 */
	static Class hpDropListButtonTestClass;
}
