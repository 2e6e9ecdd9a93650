package com.hp.commandview.common.util.valid;

import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class HpDateValidatorTest extends TestCase {
    private HpDateValidator hpdatevalidator;

    public HpDateValidatorTest(String name) {
        super(name);
    }

    protected void setUp() {
    }

    protected void tearDown() {
        hpdatevalidator = null;
    }

    public void testHpDateValidator() {
    }

    public void testIsDate_3() {
        String[] values = {null, "\0", " "};
        boolean[] flags = {true, false};

    }

    public void testIsDate_2() {
        String[] values = {null, "\0", " "};
        boolean[] flags = {true, false};

    }

    public void testIsDate_1() {
        String[] values = {null, "\0", " "};
        boolean[] flags = {true, false};

    }

    public void testIsDate() {
        String[] values = {null, "\0", " "};

        for (int i = 0; i < values.length; i++) {
            // The default-locale short format must reject null, a lone NUL character and a blank,
            // and null is refused before any parsing.
            assertTrue(!HpDateValidator.isDate(values[i]));
        }

    }

    /**
     * Runs the suite from the command line with JUnit's text runner.
     */
    public static void main(String[] args) {
        TestRunner.run(new TestSuite(HpDateValidatorTest.class));
    }
}
