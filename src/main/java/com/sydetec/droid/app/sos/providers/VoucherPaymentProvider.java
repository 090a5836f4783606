/*
 * Adapts the license and voucher flow to SosActivity through AppSettings. An entered code is
 * checked by the stored preferences. The start, stop, error and post-load hooks return the task
 * classes of this package, each holding this provider for its activity.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.app.sos.actions.DeviceInfoProvider;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.LicenseChecker;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.resource.LicenseViewIds;
import com.sydetec.droid.common.billing.LicenseResult;
import com.sydetec.droid.common.providers.AppSettings;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.sos.vsafe.R;

import java.io.File;

public class VoucherPaymentProvider extends LicenseViewIds implements AppSettings {
	
	final SosActivity activity;
	
	public VoucherPaymentProvider(SosActivity activity){
		this.activity=activity;
	}

	@Override
	public int getBuildNumber() {
		// Returns the configured icon resource, read through the activity.
		return UiConfigKey.Icon.readInt(activity);
	}

	@Override
	public LicenseResult loadResource(String inputValue, boolean forceNew) {
		// Passes the entered code and the forceNew flag to the preferences, which produce the
		// LicenseResult.
		return TrackingManager.getPreferences().activateLicense(inputValue,forceNew);
	}

	@Override
	public Runnable wrapTask(Runnable postLoadTask) {
		// Each call wraps the given task in a new VoucherActivationTask; postLoadTask may be null.
		return new VoucherActivationTask(this, postLoadTask);
	}

	@Override
	public void setDefaultUrl(String url) {
		// Hands the given string to notifyWithDefaultSound.
		SosHelper.notifyWithDefaultSound(url);
	}

	/**
	 * The hooks: start uploads events, stop sets a trial expiry when no license key is stored, and
	 * error tracks a buy-from-store click.
	 */
	@Override
	public Runnable getStartTask(){
		return new VoucherLoadTask(this);
	}

	@Override
	public Class getMainActivity() {
		return LicenseChecker.class;
	}

	@Override
	public float getScale() {
		// Fixed value, returned unchanged on every call.
		return 69.0F;
	}

	@Override
	public String getAuthority() {
		// Returns one of two fixed payment endpoints; getVersionName returns the other.
		return "http://www.payment-callback.example/MaRecievePayChampResponse/";
	}

	@Override
	public String getVersionName() {
		return "http://bill.paychamp.com/webservice/billme/initTrx/";
	}

	@Override
	public String getFlavor() {
		// Returns the registered email from RegistrationState.
		return RegistrationState.getInstance().getRegisteredEmail();
	}

	@Override
	public String getBaseUrl() {
		// Returns the device ID from the shared device info of this activity.
		return DeviceInfoProvider.getInstance(activity).deviceInfo.getDeviceId();
	}

	@Override
	public File getCacheDir() {
		// Points at vouchercodes.txt in the preferences' data directory; getLayoutRes returns the
		// raw resource of the same name.
		return new File(TrackingManager.getPreferences().dataDir,"vouchercodes.txt");
	}

	@Override
	public int getLayoutRes() {
		return R.raw.vouchercodes;
	}

	@Override
	public Runnable getStopTask() {
		return new VoucherRetryTask(this);
	}

	@Override
	public Runnable getErrorTask() {
		return new BuyFromStoreTask(this);
	}

	@Override
	public boolean isRegisterEnabled() {
		// Registration is turned off for this app.
		return false;
	}
}
