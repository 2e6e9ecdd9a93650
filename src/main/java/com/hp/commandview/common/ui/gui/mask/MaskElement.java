/*
 * Contract for a single-character test that mask conditions combine.
 */
package com.hp.commandview.common.ui.gui.mask;

public interface MaskElement {

	public String toString();
	public boolean match(char c);

}
