/*
 * Saves the tapped address suggestion as a named point of interest. The name comes from the typed
 * field, or from the address itself when the field is empty. A name already held by PoiManager
 * raises an error dialog whose OK returns to the add-destination screen. A successful save leads
 * premium users to the premium notification activity and closing this one, and everyone else to
 * the destinations screen.
 */
package com.sydetec.droid.app.sos.settings;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.sydetec.droid.app.sos.actions.PoiManager;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.entry.PremiumNotificationActivity;
import com.sydetec.droid.app.sos.ui.AddressListAdapter;
import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.droid.common.geo.model.GeocodedAddress;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.tracking.model.PointOfInterest;
import com.sydetec.util.Strings;

class DestinationSaveListener extends ItemClickHandler {

    private final EditText nameField;

    DestinationSaveListener(SosActivity activity, EditText nameField) {
        // Passes null as the analytics event, unlike the other handlers in this package.
        super(activity, null);
        this.nameField = nameField;
    }

    @Override
    protected void onItemClicked(AdapterView parent, View view, int position, long id) {
        // The cast assumes the list is backed by AddressListAdapter, the adapter used by the
        // suggestions view this listener is attached to.
        AddressListAdapter adapter = (AddressListAdapter) parent.getAdapter();
        GeocodedAddress clickedAddress = adapter.getEntry(position);
        PointOfInterest destination = new PointOfInterest();
        String destinationName = nameField.getText().toString();
        // For example, an empty name field and a tapped "12 High St" gives the destination the
        // name "12 High St". That fallback name is then checked for duplicates like a typed one.
        if (Strings.isEmpty(destinationName)) {
            destinationName = clickedAddress.getAddress();
        }
        // When the name is taken, nothing is saved and the keyboard is left as it is.
        if (PoiManager.getInstance().hasPoiNamed(destinationName)) {
            new DialogBuilder(activity).setIconResource(R.drawable.app_icon).setMessage("Error!").setTitle("Destination with same name already exists.")
                    .setSecondButton("OK",new DuplicateNameOkListener(DestinationSaveListener.this,(SosActivity)activity)).show();
        }
        else {
            destination.setName(destinationName);
            destination.setAddress(clickedAddress.getAddress());
            destination.setLatitude(clickedAddress.getLatitude());
            destination.setLongitude(clickedAddress.getLongitude());
            PoiManager.getInstance().savePoi(destination);
            // The keyboard is hidden after the save and before either screen change.
            AndroidUtils.hideKeyboard(activity, nameField);
            if (TrackingManager.getPreferences().isPremium()) {
                Intent intent = new Intent(activity, PremiumNotificationActivity.class);
                ((SosActivity) activity).startActivity(intent);
                ((SosActivity) activity).finish();
            }
            else {
                SosScreens.destinationsScreen.showScreen(activity, null, null);
            }
        }
    }
}
