package com.sydetec.droid.app.sos.ui;

import com.sydetec.droid.eventslider.OptionItemLayout;
import com.sydetec.sos.vsafe.R;

/**
 * Gives OptionListAdapter the row layout and view ids for an option with icon, text and checkbox;
 * the selected value is fixed at 3.
 */
class SpinnerOptionLayout implements OptionItemLayout {
  @Override
  public int getLayoutId() { return R.layout.text_and_check_spinner_item; }
  @Override
  public int getImageId()  { return R.id.optionIcon; }
  @Override
  public int getTextId()   { return R.id.textAndCheckText; }
  @Override
  public int getCheckboxId() { return R.id.textAndCheckCheck; }
  @Override
  public int getSelectedValue() { return 3; }
};
