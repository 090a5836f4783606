/*
 * A singleton made on first use: of builds it once from the application context, reading the
 * debuggable flag and the device's ANDROID_ID, model and manufacturer. Every other factory returns
 * that same object. getKey joins the encoded device id and registered e-mail into the query
 * string, and getConfig and getProfile read the package name and registration state on each call,
 * so they follow later changes.
 */
package com.sydetec.droid.support;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import com.sydetec.a.c.device.DeviceInfo;
import com.sydetec.core.codec.model.DeviceProfile;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.util.AppEdition;

/**
 * The device's session with the server: who the device and its owner are, and the query key that
 * starts every server URL. One session serves the whole app; it is made on first use. Its session,
 * registration and API parts are this same object.
 */
public class TraceSession {
	private static TraceSession instance;

	public final TraceSession session = this;
	public final TraceSession registration = this;
	public final TraceSession api = this;
	public final boolean devBuild;
	private final DeviceInfo device = new DeviceInfo();

	private TraceSession(Context context) {
		// True for debuggable builds; read once at construction.
		devBuild = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		// Read once; a later change to the setting is not seen by this instance.
		device.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		device.setDeviceName(Build.MODEL);
		device.setDescription(Build.MANUFACTURER);
	}

	/**
	 * synchronized, so two threads arriving on first use still make a single instance; appEntry
	 * does not affect which instance is returned.
	 */
	public static synchronized TraceSession of(Context context, Class appEntry) {
		if (instance == null) {
			// Only the constructor uses the context; the instance keeps no reference to it.
			instance = new TraceSession(context.getApplicationContext());
		}
		return instance;
	}

	public static TraceSession get(Activity activity, Class appEntry) {
		return of(activity, appEntry);
	}

	public static TraceSession start(Activity activity, Class appEntry) {
		return of(activity, appEntry);
	}

	public static TraceSession getInstance() {
		// Needs AppContext set: on first use a null context throws NullPointerException inside of.
		return of(AppContext.getContext(), null);
	}

	/** The session made so far, or null before the first use. */
	public static TraceSession current() {
		// Unlike the other factories, this one never creates the instance.
		return instance;
	}

	/** "?deviceId=..&account=..": the query that server URLs start with. */
	public String getKey() {
		// Re-read on each call, so a newly registered e-mail appears in the next key without
		// rebuilding the session.
		return "?deviceId=" + AndroidUtils.urlEncode(device.getDeviceId())
				+ "&account=" + AndroidUtils.urlEncode(RegistrationState.getInstance().getRegisteredEmail());
	}

	public String getUrlSuffix() {
		return getKey();
	}

	/** The edition this app is, with the server host it talks to. */
	public AppEdition getConfig() {
		return AppEdition.fromPackage(AppContext.getContext().getPackageName());
	}

	public DeviceProfile getProfile() {
		RegistrationState state = RegistrationState.getInstance();
		return new DeviceProfile(state.getDeviceOwnerName(), state.getCity());
	}

	public DeviceInfo getDeviceInfo() {
		return device;
	}

	public DeviceInfo getDevice() {
		return device;
	}
}
