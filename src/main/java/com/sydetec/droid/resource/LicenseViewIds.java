/*
 * Collects the layout, view and drawable ids used by licence screens: monthly and yearly purchase,
 * key registration, voucher redemption, trial and a web view layout, along with three fixed flags.
 * Getters return constants from LayoutIds, ViewIds or DrawableResources and hold no state.
 */
package com.sydetec.droid.resource;

import com.sydetec.res.DrawableResources;
import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

@SuppressWarnings({"SameReturnValue"})
public class LicenseViewIds {

    public int getLicenseContainer1Month() {
        return ViewIds.licenseContainer1month;
    }
    public int getButton1YearLicense() {
        return ViewIds.button1Yearlicense;
    }
    public int getButtonEnterKey() {
        return ViewIds.buttonEnterKey;
    }
    public int getButtonRedeemVoucher() {
        return ViewIds.buttonRedeemVoucher;
    }
    public int getButtonTrial() {
        return ViewIds.buttonTrial;
    }
    public int getRedeemVoucherLayout() {
        return ViewIds.redeemVoucherLayout;
    }
    // Of the three flags, only isRegisterEnabled returns true; isVoucherEnabled and
    // isPaychampEnabled return false.
    public boolean isVoucherEnabled() {return false;}
    public boolean isRegisterEnabled() {return true;}
    // Unlike the other getters, returns a DrawableResources id for an icon, not a view or layout.
    public int getAlertTriangleDarkIcon() { return DrawableResources.alert_triangle_dark; }
    public int getActivateLicenseLayout() {
        return LayoutIds.activate_license_layout;
    }
    public int getPurchaseButton() {
        return ViewIds.purchaseButton;
    }
    public int getPaychampButton() {
        return ViewIds.paychampButton;
    }
    public int getPurchaseMonthlyText() {
        return ViewIds.purchaseMonthlyText;
    }
    public int getRegisterButton() {
        return ViewIds.registerButton;
    }
    // Returns false, yet getPaychampWebViewLayout and getPaychampWebView still return their ids,
    // because no getter here checks this flag.
    public boolean isPaychampEnabled() {
        return false;
    }
    public int getPaychampWebViewLayout() {
        return LayoutIds.paychamp_webview;
    }
    public int getPaychampWebView() {
        return ViewIds.paychampWebView;
    }
    public int getRegisterLicenseKeyLayout() {
        return LayoutIds.register_license_key;
    }
    public int getRegisterText() {
        return ViewIds.registerText;
    }
    public int getPurchaseLayout() {
        return LayoutIds.purchase_layout;
    }
    public int getButton1MonthLicense() {
        return ViewIds.button1MonthLicense;
    }
}
