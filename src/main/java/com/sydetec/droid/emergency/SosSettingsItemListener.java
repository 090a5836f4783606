/*
 * Maps a tap on a settings list row to a change: rows 0 and 1 toggle power and SMS alerts, row 2
 * opens a dialog to edit the alert message, and row 3 opens the power-button sensitivity dialog.
 * After every tap, handled or not, the owning screen is rebuilt through showScreen so the list
 * reflects the new state.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.droid.common.font.FontProvider;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.DialogUtils;
import com.sydetec.droid.common.widgets.DialogBuilder;

public class SosSettingsItemListener  extends ItemClickHandler {
    final SosSettingsScreen settings;
    protected final SosSettingsScreen owner;

    protected SosSettingsItemListener(final SosSettingsScreen settings,final Activity activity,final SosSettingsScreen owner) {
        super(activity, EventType.CLICK_SOS_STNG_ITEM);
        this.settings = settings;
        this.owner = owner;
    }
    @Override
    protected void onItemClicked(final AdapterView parent, final View view, final int position, final long id) {
        handleSettingsItem(position);
        // Runs right after handleSettingsItem returns, so for rows 2 and 3 the rebuild happens
        // while the dialog is still open, not after SAVE.
        owner.showScreen(activity, null, null);
    }

    protected boolean handleSettingsItem(final int position) {
        boolean handled=true;
        switch (position) {
            case 0:
                settings.setPowerEnabled(!settings.isPowerEnabled());
                break;
            case 1:
                settings.setSmsEnabled(!settings.isSmsEnabled());
                break;
            case 2:
                String msg = settings.getMessage();
                // The field starts with the current message, is capped at 80 characters and 4
                // lines, and is saved by MessageSaveListener against owner rather than settings.
                EditText messageInput = new EditText(activity);
                messageInput.setTypeface(FontProvider.getTypeface(AppContext.getContext()));
                messageInput.setHeight(DialogUtils.dpToPx(activity, 80));
                messageInput.setBackgroundResource(ResourceHolder.getInstance().getEditTextBackground());
                messageInput.setTextColor(Color.BLACK);
                messageInput.setMaxLines(4);
                messageInput.setText(msg);
                messageInput.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(80)});
                messageInput.setPadding(DialogUtils.dpToPx(activity, 10), 0, 10, 0);
                new DialogBuilder(activity).setMessage("Customize Message")
                        .setCustomView(messageInput)
                        .setFirstButton("SAVE", new MessageSaveListener(activity, messageInput,owner))
                        .setThirdButton("CANCEL", AndroidUtils.createTrackedListener(activity, EventType.CLICK_CANCEL_CUSTOMIZE_OUTGOINGMSG))
                        .setCancelable(false)
                        .show();
                break;
            case 3:
                settings.showPowerButtonDialog(activity);
                break;
            default:
                handled=false;
                break;
        }
        // True only for positions 0 to 3; any other position is left to the caller.
        return handled;
    }
}
