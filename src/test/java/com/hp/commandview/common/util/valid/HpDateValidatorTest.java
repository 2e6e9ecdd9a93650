/*
 * Checks each overload of HpDateValidator.isDate with JUnit 3 tests: by pattern with two flags, by
 * DateFormat with one flag, by Locale with one flag, and by the default locale alone. Each test
 * first asserts that null, a lone NUL character and a single blank are rejected for every flag
 * value it tries, then asserts a few inputs that must pass or fail.
 */
package com.hp.commandview.common.util.valid;

import java.text.DateFormat;
import java.util.Locale;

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

    public void testIsDate_3() {
        String[] values = {null, "\0", " "};
        boolean[] flags = {true, false};
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < flags.length; j++) {
                // Both boolean arguments get the same value, so only the all-true and all-false
                // cases run, never mixed ones.
                assertFalse(HpDateValidator.isDate(values[i], "MM/dd/yyyy", flags[j], flags[j]));
            }
        }
        // Strict compares the lengths of value and pattern.
        assertTrue(HpDateValidator.isDate("1/5/2024", "MM/dd/yyyy", false, false));
        assertFalse(HpDateValidator.isDate("1/5/2024", "MM/dd/yyyy", true, false));
        assertTrue(HpDateValidator.isDate("01/05/2024", "MM/dd/yyyy", true, false));
    }

    public void testIsDate_2() {
        String[] values = {null, "\0", " "};
        boolean[] flags = {true, false};
        // The US SHORT style orders month, day, then a two-digit year, so "1/5/24" reads as
        // January 5.
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < flags.length; j++) {
                assertFalse(HpDateValidator.isDate(values[i], format, flags[j]));
            }
        }
        assertFalse(HpDateValidator.isDate("1/5/24", (DateFormat) null, false));
        // With the flag false, February 30 is refused; with it true, the same string is accepted,
        // so the flag relaxes the calendar check.
        assertFalse(HpDateValidator.isDate("2/30/24", format, false));
        assertTrue(HpDateValidator.isDate("2/30/24", format, true));
    }

    public void testIsDate_1() {
        String[] values = {null, "\0", " "};
        boolean[] flags = {true, false};
        for (int i = 0; i < values.length; i++) {
            for (int j = 0; j < flags.length; j++) {
                assertFalse(HpDateValidator.isDate(values[i], Locale.US, flags[j]));
            }
        }
        assertTrue(HpDateValidator.isDate("1/5/24", Locale.US, false));
        // Year-first order puts 24 in the month position, which the US short form refuses with the
        // flag false.
        assertFalse(HpDateValidator.isDate("24/01/05", Locale.US, false));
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
