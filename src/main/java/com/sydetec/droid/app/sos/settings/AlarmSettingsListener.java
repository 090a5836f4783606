/*
 * Handles taps on the rows of an alarm settings list by row position. Row 0 opens a dialog for
 * editing the outgoing alarm message, and row 1 opens a dialog with a seek bar for the shake
 * count. Rows 2 and 3 run the shake-to-alarm and power-button-to-alarm toggles straight away. Both
 * edit dialogs read their starting value from TrackingManager's preferences, and saving is left to
 * the listener on each dialog's first button. Any other position does nothing.
 */
package com.sydetec.droid.app.sos.settings;

import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.DialogUtils;
import com.sydetec.sos.vsafe.R;

/**
 * Item-click handler for the alarm settings list; the superclass constructor gets an analytics
 * event for these list-item clicks.
 */
class AlarmSettingsListener extends ItemClickHandler {
	/**
	 * Handed to the shake-count save listener and to the shake-to-alarm toggle.
	 */
	private final boolean enabled;
	/**
	 * Handed only to the power-button toggle.
	 */
	private final boolean silent;

	public AlarmSettingsListener(SosActivity activity, boolean enabled, boolean silent) {
		super(activity, AnalyticsEvent.CLICK_ALARMSETTINGS_LISTITEM);
		this.enabled = enabled;
		this.silent = silent;
	}

	@Override
	protected void onItemClicked(AdapterView parent, View view, final int position, long id) {
		// The case numbers are row positions in the list, so reordering the rows means changing
		// these cases too.
		switch(position) {
			case 0: {
				// The current alarm message is read from preferences so the dialog opens with the
				// saved text.
				String outgoingmsg = TrackingManager.getPreferences().getAlarmMsg();
				final EditText editText = new EditText(activity);
				editText.setHeight(DialogUtils.dpToPx(activity,80));
				editText.setBackgroundResource(R.drawable.edittext_custom);
				editText.setTextColor(Color.BLACK); 
				// The box is 80 dp tall and shows at most four lines, with 20 dp of left padding,
				// so longer text scrolls inside it.
				editText.setMaxLines(4);
				editText.setText(outgoingmsg);
				// LengthFilter caps typed or pasted input at 80 characters, so no saved message
				// can be longer than that.
				editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
				editText.setPadding(DialogUtils.dpToPx(activity,20), 0, 0, 0);
				// The dialog can't be cancelled, so it closes only through SAVE, which passes the
				// EditText to SaveAlarmMessageListener to read, or through CANCEL, which records
				// an analytics event.
				new DialogBuilder(activity)
					.setMessage("Customize Message")
					.setCustomView(editText)
					.setFirstButton("SAVE", new SaveAlarmMessageListener((SosActivity)activity,editText))
					.setThirdButton("CANCEL", AndroidUtils.createTrackedListener(activity,AnalyticsEvent.CLICK_CANCEL_CUSTOMIZE_OUTGOINGMSG))
					.setCancelable(false)
					.show();
			} break;
			case 1: {
				final DialogBuilder builder = new DialogBuilder(activity);
				// The shake_layout view holds both the seek bar and the label that shows its
				// value.
				final View shakeLayout = AndroidUtils.inflateLayout(activity, R.layout.shake_layout);
				final TextView textView = (TextView)shakeLayout.findViewById(R.id.shakeValue);
				SeekBar resultSeekBar = (SeekBar)shakeLayout.findViewById(R.id.shakeSeekBar);
				// SeekBarLabelUpdater is set before setProgress so that the label is filled in
				// from the starting value too.
				resultSeekBar.setOnSeekBarChangeListener(new SeekBarLabelUpdater((SosActivity)activity,textView));
				resultSeekBar.incrementProgressBy(1);
				// The seek bar holds half the stored shake count, using integer division: a count
				// of 6 gives progress 3, and a count of 7 also gives 3.
				resultSeekBar.setProgress(TrackingManager.getPreferences().getShakeCount()/2);
				builder
					.setMessage("Shake Count ")
					.setIconResource(UiConfigKey.Icon.readInt(activity))
					.setCustomView(shakeLayout)
					.setFirstButton("OK", new SaveShakeCountListener((SosActivity)activity, enabled, textView))
					.setThirdButton("CANCEL", AndroidUtils.createTrackedListener(activity,AnalyticsEvent.CLICK_CANCEL_CUSTOMIZE_SHAKECOUNT))
					.show();
			} break;
			case 2: {
				// Rows 2 and 3 show no dialog; their toggle runs as soon as the row is tapped.
				ToggleShakeToAlarmListener shakeUpdateAction = new ToggleShakeToAlarmListener((SosActivity)activity, enabled);
				shakeUpdateAction.run();
			} break;
			case 3: {
				TogglePowerToAlarmListener powerAction = new TogglePowerToAlarmListener((SosActivity)activity, silent);
				powerAction.run();
			} break;
 		}
	}
}
