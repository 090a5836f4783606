/*
 * Feedback entry of the drop-down menu. It dismisses the popup, then shows a dialog that holds the
 * inflated send_feedback layout, with Send and Cancel buttons.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;

public class FeedbackDropDownAction extends ClickHandler {
  private final PopupWindow popup;
  
  FeedbackDropDownAction(SosActivity activity, PopupWindow popup) {
    super(activity, AnalyticsEvent.CLICK_DROP_DOWN_FEEDBACK);
    this.popup = popup;
  }
  @Override
  protected void performClick(View view) {
    AndroidUtils.dismissPopup(popup);
    DialogBuilder builder = new DialogBuilder(activity);
    LinearLayout layout = (LinearLayout)AndroidUtils.inflateLayout(activity, R.layout.send_feedback);
    // The Send handler gets this same layout instance, so it reads the radio choice and text
    // entered in this dialog. Cancel has no listener.
    builder
      .setMessage("Send Feedback")
      .setCustomView(layout)
      .setFirstButton("Send", new SendFeedbackAction((SosActivity)activity, layout))
      .setThirdButton("Cancel", null).show();
  }

}
