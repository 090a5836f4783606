/*
 * Builds and shows the activation dialog from layout ids in the settings and wires the purchase,
 * PayChamp and register buttons to their handlers. compute casts its argument to Boolean and
 * always returns null.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydetec.droid.common.providers.AppSettings;
import com.sydetec.droid.common.providers.LicenseConfigProvider;
import com.sydetec.droid.common.listeners.ValueHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

class PurchaseDialogTask extends ValueHandler {

  private AlertDialog dialog;
  
  PurchaseDialogTask(Activity activity, AlertDialog dialog) {
    super(activity);
    this.dialog = dialog;
  }
  
  protected Void showPurchaseDialog(Boolean activateLicense){
    DialogBuilder builder = new DialogBuilder(activity);
    AppSettings licenseManager = LicenseConfigProvider.get();
    // The layout is inflated with the application context, while the dialog builder uses the
    // activity.
    View license = AndroidUtils.inflateLayout(AppContext.get(),licenseManager.getActivateLicenseLayout());
    license.findViewById(licenseManager.getPurchaseButton()).setOnClickListener(new DismissAndRefreshAction(activity, dialog));
    TextView monthlyText = (TextView)license.findViewById(licenseManager.getPurchaseMonthlyText());
    
    Button payChampButton = (Button)license.findViewById(licenseManager.getPaychampButton());
    // The monthly text and the PayChamp button are only ever made visible here, never hidden, so
    // their hidden state when PayChamp is disabled comes from the layout.
    if(licenseManager.isPaychampEnabled()){
      monthlyText.setVisibility(View.VISIBLE);
      payChampButton.setVisibility(View.VISIBLE);
      // A click first runs DismissDialogAction, then CancelRunAction opens the web purchase page.
      payChampButton.setOnClickListener(new CancelRunAction(activity, new DismissDialogAction(activity, dialog)));
    }
    
    View register = license.findViewById(licenseManager.getRegisterButton());
    // A click first runs DismissDialogAction, then OkRunAction opens the product key dialog.
    register.setOnClickListener(new OkRunAction(activity, new DismissDialogAction(activity, dialog)));
    builder.setCustomView(license);
    dialog = builder.create();
    dialog.show();
    return null;
  }
  
  @Override
  protected Object compute(Object data) {
    return showPurchaseDialog((Boolean)data);
  }

}
