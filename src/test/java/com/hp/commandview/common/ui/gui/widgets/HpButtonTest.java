package com.hp.commandview.common.ui.gui.widgets;

import java.awt.Cursor;

import javax.swing.JToolTip;

import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * The class <code>HpButtonTest</code>
 * contains tests for the class <code>{@link HpButton}</code>.
 */
public class HpButtonTest extends TestCase {
	//-------------------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------------------
	/**
	 * The instance of <code>{@link HpButton}</code> used for testing.
	 */
	private HpButton hpbutton;
	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------
	/**
	 * Construct new test instance.
	 *
	 * @param name the test name
	 */
	public HpButtonTest(String name) {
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
		hpbutton = new HpButton();
	}
	/**
	 * Clean up after tests are complete.
	 *
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() {
		hpbutton = null;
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
		TestSuite suite = new TestSuite(HpButtonTest.class);
		//---------------------------------------------------------------------
		// Run the tests. As an alternative you could also use the junit.ui.TestRunner
		//---------------------------------------------------------------------
		TestRunner.run(suite);
	}
	/**
	 * Test setEnabled
	 */
	public void testSetEnabled() 
	{
		//---------------------------------------------------------------------
		// Test setEnabled
		//---------------------------------------------------------------------
		boolean BValues[] = new boolean[]{
				true,
				false,
			};
		for(int i=0; i< BValues.length; i++)	
		{
			hpbutton.setEnabled(BValues[i]);
			assertEquals(BValues[i],hpbutton.isEnabled());
			assertEquals(BValues[i] ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR, hpbutton.getCursor().getType());
		}
	}
	/**
	 * Test createToolTip: each line of the tip adds to its height.
	 */
	public void testCreateToolTip()
	{
		JToolTip tip = hpbutton.createToolTip();
		assertTrue(tip instanceof HpMultiLineToolTip);
		tip.setTipText("This is an example of ");
		int one = tip.getPreferredSize().height;
		tip.setTipText("This is an example of \na longer tooltip.");
		assertTrue(tip.getPreferredSize().height > one * 3 / 2);
	}
}
