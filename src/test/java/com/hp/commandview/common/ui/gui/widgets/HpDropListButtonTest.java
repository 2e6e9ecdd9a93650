package com.hp.commandview.common.ui.gui.widgets;

import com.hp.commandview.common.util.GuiTestUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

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
		hpdroplistbutton = new HpDropListButton();
		hpdroplistbutton.addMenuItem(action("File Open"));
	}
	/**
	 * Clean up after tests are complete.
	 *
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		hpdroplistbutton = null;
		GuiTestUtil.dispose(Window.class);
	}

	private Action action(String name) {
		return new AbstractAction(name) {
			public void actionPerformed(ActionEvent e) {}
		};
	}

	/** Shows the button in a window and clicks it; returns the popup then showing. */
	private JPopupMenu clickButton() throws Exception {
		if (!hpdroplistbutton.isShowing()) {
			JFrame frame = new JFrame();
			frame.getContentPane().add(hpdroplistbutton, BorderLayout.NORTH);
			frame.pack();
			frame.setVisible(true);
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				hpdroplistbutton.doClick();
			}
		});
		MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
		return path.length == 0 ? null : (JPopupMenu) path[0];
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
	 * Test addSeparator
	 */
	public void testAddSeparator() throws Exception
	{
		hpdroplistbutton.addSeparator();
		hpdroplistbutton.addMenuItem(action("Apply Dialog"));
		Component[] items = clickButton().getComponents();
		assertEquals(3, items.length);
		assertTrue(items[1] instanceof JSeparator);
	}
	/**
	 * Test addMenuItem
	 */
	public void testAddMenuItem() throws Exception
	{
		hpdroplistbutton.addMenuItem(action("Apply Dialog"));
		Component[] items = clickButton().getComponents();
		assertEquals("File Open", ((JMenuItem) items[0]).getText());
		assertEquals("Apply Dialog", ((JMenuItem) items[1]).getText());
	}
	/**
	 * Test popupMenuWillBecomeInvisible
	 */
	public void testPopupMenuWillBecomeInvisible() throws Exception
	{
		JPopupMenu popup = clickButton();
		assertTrue(hpdroplistbutton.isSelected());
		popup.setVisible(false);
		assertFalse(hpdroplistbutton.isSelected());
	}
	/**
	 * Test this_actionPerformed
	 */
	public void testThis_actionPerformed() throws Exception
	{
		JPopupMenu popup = clickButton();
		assertTrue(popup.isVisible());
		// The arrow icons come from the class path.
		assertNotNull(hpdroplistbutton.getIcon());
		assertNotNull(hpdroplistbutton.getSelectedIcon());
		assertEquals(hpdroplistbutton.getLocationOnScreen().y + hpdroplistbutton.getHeight(), popup.getLocationOnScreen().y);
		assertEquals(UIManager.getColor("InternalFrame.activeTitleBackground"), hpdroplistbutton.getForeground());
		// A click while selected deselects the button.
		clickButton();
		assertFalse(hpdroplistbutton.isSelected());
		assertEquals(Color.black, hpdroplistbutton.getForeground());
	}
	/**
	 * Test this_stateChanged
	 */
	public void testThis_stateChanged() 
	{
		hpdroplistbutton.getModel().setRollover(true);
		assertTrue(hpdroplistbutton.isBorderPainted());
		assertEquals(UIManager.getColor("InternalFrame.activeTitleBackground"), hpdroplistbutton.getForeground());
		hpdroplistbutton.getModel().setRollover(false);
		assertFalse(hpdroplistbutton.isBorderPainted());
		assertEquals(Color.black, hpdroplistbutton.getForeground());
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
