/*
 * Combines two mask elements into one test on a character, joined by logical and or or, so
 * conditions can nest into trees.
 */
package com.hp.commandview.common.ui.gui.mask;

public class MaskCondition implements MaskElement {
    public static final boolean AND = true;
    public static final boolean OR = false;

    protected boolean and;
    protected MaskElement left, right;

    public MaskCondition(boolean and, MaskElement left, MaskElement right) {
        this.and = and;
        this.left = left;
        this.right = right;
    }

    public String toString() {
        return "rule(" + left.toString() + (and ? " and " : " or ") + right
                .toString() + ")";
    }

    public boolean match(char c) {
        // Short-circuits: with and, right is skipped when left fails; with or, right is skipped
        // when left matches.
        if (and) {
            return left.match(c) && right.match(c);
        } else {
            return left.match(c) || right.match(c);
        }
    }


}
