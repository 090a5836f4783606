/*
 * Builds the purchase options view and wires each button: one-month PayChamp purchase, one-year
 * option, product key entry, optional voucher redemption and trial. The handlers are built with
 * null callbacks, so each goes straight to its next screen.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.view.View;

import com.sydetec.util.Mapper;
import com.sydetec.droid.common.providers.AppSettings;
import com.sydetec.droid.common.providers.LicenseConfigProvider;
import com.sydetec.droid.support.AndroidUtils;

public class PurchaseViewBuilder{
	private final Mapper listener;	
	public PurchaseViewBuilder(Mapper listener){
    this.listener = listener;
  }
  
  public View createView (Activity context) {
    AppSettings provider = LicenseConfigProvider.get();
    View view = AndroidUtils.inflateLayout(context,provider.getPurchaseLayout());
    // Without PayChamp the whole one-month container is hidden, not just the button.
    if(provider.isPaychampEnabled()){
      view.findViewById(provider.getButton1MonthLicense()).setOnClickListener(new CancelRunAction(context,null));
    } else {
    	view.findViewById(provider.getLicenseContainer1Month()).setVisibility(View.GONE);
    }
    view.findViewById(provider.getButton1YearLicense()).setOnClickListener(new RenewClickAction(context));
    view.findViewById(provider.getButtonEnterKey()).setOnClickListener(new OkRunAction(context,null));
    // The voucher section is only made visible here, so it stays in the layout's default state
    // unless registration is enabled.
    if(provider.isRegisterEnabled()){
      view.findViewById(provider.getRedeemVoucherLayout()).setVisibility(View.VISIBLE);
    	view.findViewById(provider.getButtonRedeemVoucher()).setOnClickListener(new VoucherDialogAction(context));
    }
    view.findViewById(provider.getButtonTrial()).setOnClickListener(new RestoreAction(context));
    return view;
  }
}
