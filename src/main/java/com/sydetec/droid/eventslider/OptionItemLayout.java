/*
 * Supplies the row layout ids and selected value OptionListAdapter reads.
 */
package com.sydetec.droid.eventslider;

public interface OptionItemLayout {
	int getLayoutId();
	int getImageId();
	int getTextId();
	int getCheckboxId();
	int getSelectedValue();

}
