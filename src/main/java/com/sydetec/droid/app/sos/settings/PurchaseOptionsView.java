/*
 * Builds the purchase options screen from PurchaseViewBuilder and sets its header text. The header
 * changes when ads are shown and pro has been tried. The screen takes no data.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.billing.PurchaseViewBuilder;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.droid.sos.settings.AdsPrefs;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

class PurchaseOptionsView extends SosDetailScreen {
    /**
     * Only parent, title and supplier reach the superclass, with false as the third argument.
     */
    PurchaseOptionsView(Screen parent, boolean enableHistory, String title,Supplier supplier){
        super(parent,title,false,supplier);
    }
    @Override
    protected View createView(Activity activity,Object data,Boolean alarmMode){
        return createPurchaseView((SosActivity)activity,(Void)data,alarmMode);
    }
    protected View createPurchaseView(SosActivity activity,Void nothing,Boolean alarmMode){
        // Built with a null argument; the builder's own view supplies the purchase options.
        PurchaseViewBuilder builder = new PurchaseViewBuilder(null);
        View view = builder.createView(activity);
        String purchaseHeader = "Choose one of the options below";
        // Both conditions must hold; with either one false the shorter default header stays.
        if(AdsPrefs.getInstance().shouldShowAds() 
            && LicenseState.getInstance().hasTriedPro()) {
            purchaseHeader = "Buy License.\nChoose one of the options below\n";
        }
        ((LatoTextView)view.findViewById(R.id.purchaseText)).setText(purchaseHeader);
        return view;
    }
}
