/*
 * Interface through which shared code reads app-specific settings. It gives flags for the voucher,
 * register and other purchase paths, and layout and view resource ids for the license and purchase
 * screens. It also gives the flavor, base URL, cache directory, scale, main activity, version and
 * build data, and start, stop and error tasks. wrapTask takes a Runnable and returns one to run in
 * its place, and loadResource returns a LicenseResult for a string and a boolean flag.
 */
package com.sydetec.droid.common.providers;

import com.sydetec.droid.common.billing.LicenseResult;

import java.io.File;

public interface AppSettings {
	boolean isVoucherEnabled();
	boolean isPaychampEnabled();
	boolean isRegisterEnabled();
	int getAlertTriangleDarkIcon();
	int getActivateLicenseLayout();
	int getButton1YearLicense();
	int getButton1MonthLicense();
	int getLicenseContainer1Month();
	int getPurchaseLayout();
	int getPurchaseButton();
	int getPaychampButton();
	int getRegisterButton();
	int getPaychampWebViewLayout();
	int getPaychampWebView();
	int getPurchaseMonthlyText();
	int getRedeemVoucherLayout();
	int getRegisterLicenseKeyLayout();
	int getButtonRedeemVoucher();
	int getButtonEnterKey();	
	int getButtonTrial();
	int getLayoutRes();
	String getFlavor();
	String getBaseUrl();
	File getCacheDir();
	float getScale();
	Class getMainActivity();
	void setDefaultUrl(String defaultUrl);
	Runnable getErrorTask();
	Runnable getStopTask();
	Runnable getStartTask();	
	String getVersionName();
	String getAuthority();
	Runnable wrapTask(Runnable save);
	LicenseResult loadResource(String p, boolean req);
	int getBuildNumber();
	int getRegisterText();
}
