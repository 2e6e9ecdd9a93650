/*
 * Checks MaskCondition's AND and OR on elements that append each character they are asked about to
 * asked. This shows which operands were evaluated and in what order, and the test also checks the
 * nested text of toString.
 */
package com.hp.commandview.common.ui.gui.mask;

import junit.framework.TestCase;

/**
 * Tests of MaskCondition's logic and text.
 */
public class MaskConditionTest extends TestCase {

    private StringBuffer asked = new StringBuffer();

    /** Matches one character and notes each time it is asked. */
    private MaskElement is(final char wanted) {
        return new MaskElement() {
            public String toString() {
                return "'" + wanted + "'";
            }

            public boolean match(char c) {
                asked.append(wanted);
                return c == wanted;
            }
        };
    }

    public void testAndOrShortCircuitAndText() {
        MaskCondition and = new MaskCondition(MaskCondition.AND, is('a'), is('b'));
        MaskCondition or = new MaskCondition(MaskCondition.OR, is('a'), is('b'));
        assertFalse(and.match('x'));
        // Only "a" was asked, so the AND stopped once its first operand failed. The OR below
        // likewise stops at its first match, giving "aa".
        assertEquals("a", asked.toString());
        assertTrue(or.match('a'));
        assertEquals("aa", asked.toString());
        assertTrue(or.match('b'));
        assertFalse(new MaskCondition(MaskCondition.AND, is('a'), is('a')).match('b'));
        assertTrue(new MaskCondition(MaskCondition.AND, is('a'), is('a')).match('a'));
        assertEquals("rule('a' and rule('a' or 'b'))", new MaskCondition(MaskCondition.AND, is('a'), or).toString());
    }
}
