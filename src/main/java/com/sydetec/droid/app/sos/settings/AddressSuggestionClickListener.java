/*
 * Item click listener for address suggestion rows. It records CLICK_ADDRESS_SUGGESTION, hides the
 * keyboard of the address input, then forwards the same click to the handler it was given.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.droid.support.AndroidUtils;

class AddressSuggestionClickListener extends com.sydetec.droid.common.listeners.ItemClickHandler{
    /**
     * Receives every click unchanged: parent, view, position and id.
     */
    private final ItemClickHandler delegate;
    private final EditText addressInput;
    AddressSuggestionClickListener(SosActivity activity,ItemClickHandler delegate,EditText addressInput){
        super(activity,EventType.CLICK_ADDRESS_SUGGESTION);
        this.delegate = delegate;
        this.addressInput = addressInput;
    }
    @Override
        protected void onItemClicked(AdapterView parent,View view,int position,long id){
        // The keyboard is hidden before the delegate runs, so any screen the delegate opens is not
        // covered by it.
        AndroidUtils.hideKeyboard(activity,addressInput);
        delegate.onItemClick(parent, view, position, id);
    }
}
