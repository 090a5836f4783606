/*
 * Screen with an address input, a loading image and a suggestion list. Typing in the input drives
 * an AddressTextWatcher that fills the list. A tap on a suggestion goes through
 * AddressSuggestionClickListener to a handler taken from the screen data. The data is either a
 * ConfigBundle that also supplies the starting address, or the ItemClickHandler itself.
 * resolveNext passes the returned data on unchanged.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sydetec.droid.app.soconfig.ConfigBundle;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.ui.AddressListHolder;
import com.sydetec.droid.app.sos.ui.AddressTextWatcher;
import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

class AddressSuggestionsView extends SosDetailScreen {
    AddressSuggestionsView(Screen parent,String title,boolean contWord,Supplier supplier){
        super(parent, title, contWord, supplier);
    }
    @Override
        protected View createView(Activity activity,Object data,Boolean alarmMode){
        return createSuggestionsView((SosActivity)activity, data, alarmMode);
    }
    /**
     * Precondition: selectedData is a ConfigBundle or an ItemClickHandler; any other type fails
     * the cast.
     */
    protected View createSuggestionsView(SosActivity activity,Object selectedData,Boolean alarmMode){
        LinearLayout v = (LinearLayout)AndroidUtils.inflateLayout(activity, R.layout.address_suggestions_layout);
        ImageView loadingView = (ImageView)v.findViewById(R.id.addrSuggestionsLoadingImage);
        EditText inputField = (EditText)v.findViewById(R.id.addrSuggestionsInput);
        ListView suggestionList = (ListView)v.findViewById(R.id.addrSuggestionsList);
        // A fresh AddressListHolder is created for each view, so suggestions are not shared
        // between screens.
        inputField.addTextChangedListener(new AddressTextWatcher(activity,suggestionList,loadingView, new AddressListHolder()));
        if(selectedData instanceof ConfigBundle){
            ConfigBundle bund = (ConfigBundle)selectedData;
            String inputTxt = bund.getSecond().getAddress();
            // Prefills the input with the bundle's stored address, so editing starts from the
            // current value.
            inputField.setText(inputTxt);
            inputField.setSelection(inputTxt.length()); // set the cursor at the end of the word
            // The bundle's extra is the handler that receives the chosen suggestion.
            suggestionList.setOnItemClickListener(new AddressSuggestionClickListener(activity, bund.getExtra(), inputField));
        }
        else {
            suggestionList.setOnItemClickListener(new AddressSuggestionClickListener(activity, (ItemClickHandler)selectedData, inputField));
        }
        return v;
    }
    /**
     * Whatever the delegate returns becomes the next step's data as is.
     */
    @Override
        public Object resolveNext(Object returnData){
        return returnData;
    }
}
