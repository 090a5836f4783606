/*
 * Destination naming screen: a name field above the address suggestions list. It builds a
 * DestinationSaveListener tied to the name field and hands it to the parent's suggestions builder.
 * A tapped suggestion is then saved under the typed name.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

class PointOfInterestNameView extends AddressSuggestionsView {
    PointOfInterestNameView(Screen screen, String label, Supplier contentSupplier) {
        super(screen, label, false, contentSupplier);
    }

    @Override
    protected View createView(Activity activity, Object arg, Boolean shouldLoadFresh) {
        // The incoming arg is passed on here, but the override below ignores it and supplies its
        // own listener.
        return createSuggestionsView((SosActivity)activity, arg, shouldLoadFresh);
    }

    @Override
    protected View createSuggestionsView(SosActivity activity, Object arg, Boolean shouldLoadItemsFresh) {
        LinearLayout pointOfInterestNameLayout = (LinearLayout) AndroidUtils.inflateLayout(activity, R.layout.add_point_of_interest);
        EditText nameField = (EditText) pointOfInterestNameLayout.findViewById(R.id.nameField);
        DestinationSaveListener destinationSaveListener = new DestinationSaveListener(activity, nameField);
        // The listener is passed as the parent's arg, which is how the suggestion rows get their
        // click handling.
        View suggestionView = super.createSuggestionsView(activity, destinationSaveListener, shouldLoadItemsFresh);
        pointOfInterestNameLayout.addView(suggestionView);
        // Focus goes to the name field once the suggestions view has been added beneath it.
        nameField.requestFocus();
        return pointOfInterestNameLayout;
    }
}
