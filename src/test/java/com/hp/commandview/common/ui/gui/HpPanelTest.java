package com.hp.commandview.common.ui.gui;

import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 *
 * Automatically generated test suite
 *
 */
public class HpPanelTest extends TestCase {
    private HpPanel hppanel;
    
    /**
     * Constructor
     *
     * @param name - The name of the test.
     *
     */
    public HpPanelTest(String name) {
        super(name);
    }
    
    @Override
    protected void setUp() {
    }
    
    @Override
    protected void tearDown() {
        // Clears the fixture after each test so no panel carries over to the next test.
        hppanel = ( HpPanel )null;
    }
    
    public void testHpPanel() {
        boolean[] BValues = {true, false};
        
    }
    
    public void testHpPanel_1() {
        
    }
    
    public void testHpPanel_2() {
        boolean[] BValues = {true, false};
        
    }
    
    public void testHpPanel_3() {
        
    }
    
    public void testDataRefreshed() {
        
    }
    
    /**
     * Runs the TestSuite for this class
     *
     * @param args - Unused.
     *
     */
    public static void main(String[] args) {
        // testClass is loaded on first use and cached in the static field for later calls.
        TestRunner.run(new TestSuite((testClass == (Class )null) ? (testClass = loadClass("com.hp.commandview.common.ui.gui.HpPanelTest")) : testClass));
    }
    
    static Class testClass;
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Rethrown as an unchecked Error, so main needs no throws clause and a missing class
            // ends the run.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
