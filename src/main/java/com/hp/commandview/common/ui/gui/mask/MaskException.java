/*
 * Unchecked exception carrying a text description of a mask problem.
 */
package com.hp.commandview.common.ui.gui.mask;

public class MaskException extends RuntimeException {
    public MaskException(String description) {
        super(description);
    }
}
