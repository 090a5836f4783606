/*
 * Opens the email registration screen when the account spinner's "Other" entry is selected and
 * ignores every other selection.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    final private AppCompatActivity activity;

    SpinnerSelectionListener(final AppCompatActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Adapter items are cast to String, so a non-string item would fail here.
        String str = (String)parent.getAdapter().getItem(position);
        // Compared by value against the "Other" label that AccountRegisterScreen appends last.
        if (str.equals("Other")) {
            Screens.registerEmail.open(activity);
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {}

}
