/*
 * Static helpers over Android system services: posting, timing and cancelling notifications;
 * reading the app's version and label; checking network, location, screen, call and SDK state;
 * reading accounts, phone number and country; and geocoding over HTTP. The full notification posts
 * go through buildNotification. postNotification and postSilentNotification retry once with icon
 * -1 if the first build or notify throws. Timed notifications hand a NotificationCanceller to a
 * new Timer that removes them later. Many helpers catch Throwable and fall back to an empty
 * string, false, -1 or null rather than throwing.
 */
package com.sydetec.droid.support;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RemoteViews;

import com.sydetec.analytics.codes.TrackingErrorCode;
import com.sydetec.codec.ProtoType;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.geo.model.GeocodedAddress;
import com.sydetec.util.Defaults;
import com.sydetec.util.IoUtils;
import com.sydetec.util.Strings;
import com.sydetec.util.Supplier;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess","unused"})
public class AndroidUtils {

    // Takes the seconds elapsed within a 365-day cycle (31,536,000,000 ms), multiplies by 100 and
    // adds a random 0–99 in the last two digits. For example, 12,345 seconds into the cycle gives
    // a value from 1,234,500 to 1,234,599. showNotification uses this when it is given an id of
    // zero or less.
    public static int createUniqueId() {
        return (int)((System.currentTimeMillis()%31536000000L)/1000) * 100 + (int)( 100 * Math.random() );
    }

    // Builds an auto-cancelling notification from the title, text, icon and post time. With a
    // targetClass, tapping it starts that activity, which receives "notifId" and, unless longText
    // is set, "text". With silent set to false, the default sound, vibration and lights are added.
    // Every shown caller passes longText as false.
    private static Notification buildNotification(final Context context, 
                                                  final String title,
                                                  final String text,
                                                  final int icon,
                                                  final int notificationId,
                                                  final Class targetClass,
                                                  final PendingIntent onDeleteIntent,
                                                  final long postedTime,
                                                  final boolean longText,
                                                  final boolean silent) {
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(title).bigText(text);

        // setWhen stamps the notification with postedTime; each shown caller passes the current
        // clock.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context).setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(text)
            .setWhen(postedTime);
        
        if(targetClass!=null) {
            Intent intentNotificationClick = new Intent(context, targetClass);
            // When longText is true, the text stays out of the intent extras, so the opened
            // activity only gets the id.
            if(!longText) {
                intentNotificationClick.putExtra("text", text);
            }
            intentNotificationClick.putExtra("notifId", notificationId);
            intentNotificationClick.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // The request code is notificationId, so different ids get separate PendingIntents.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id instead
            // of keeping stale text.
            notificationBuilder.setContentIntent(PendingIntent.getActivity(context, notificationId, intentNotificationClick, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        if(!silent) {
            // DEFAULT_ALL turns on default sound, vibration and lights; silent posts skip it so
            // they appear without alerting.
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        }

        notificationBuilder.setAutoCancel(true);

        // BigTextStyle lets the full text expand. Expandable notifications start at API 16, so
        // earlier platforms show only the single content line.
        if (isSdkAtLeast(16)) {
            notificationBuilder.setStyle(bigText);
        }
        if(onDeleteIntent!=null) {
            notificationBuilder.setDeleteIntent(onDeleteIntent);
        }

        return notificationBuilder.build();
    }

    public static ClickHandler createTrackedListener(Activity activity, Supplier supplier) {
        return new ActivityDialog(activity, supplier);
    }

    // Delegates to ProtoType with the COMMON_FEEDBACK_V1 format constant and the given directory,
    // repository name and user id.
    public static File getFeedbackFile(File repoDir, String repoName, int userId) {
        return ProtoType.createFeedbackFile(repoDir, repoName, ProtoType.COMMON_FEEDBACK_V1, userId);
    }

    // Returns the first element of getVersionInfo's pair. It gives "" when the package lookup
    // failed, and null if the manifest declares no versionName.
    public static String getVersionName(Context ctx) {
        Pair p = getVersionInfo(ctx);
        if(p==null) {
            return "";
        }else {
            return (String)p.first;
        }
    }

    public static String getAppLabel(Context ctx, String pkgName) {
        return getAppLabel(ctx.getPackageManager(), pkgName);
    }

    // A null appInfo yields "". The label is a CharSequence cast to String, so a non-String label
    // throws, which is reported, printed and turned into "".
    public static String getAppLabel(PackageManager pm, ApplicationInfo appInfo) {
        String ret = "";
        try {
            ret = appInfo==null ? "" : (String)pm.getApplicationLabel(appInfo);
        }catch(Throwable t) {
            TrackingErrorCode.ERROR_GETTING_APPNAME1.reporter.report(t);
            Defaults.printError(t);
        }
        // getApplicationLabel can produce null; this keeps the return value non-null.
        if(ret==null) {
            try {
                ret = "";
            }catch(Throwable t) {
                TrackingErrorCode.ERROR_GETTING_APPNAME1.reporter.report(t);
                Defaults.printError(t);
            }
        }
        return ret;
    }

    // Resolves the package name to ApplicationInfo with flags 0. NameNotFoundException or any
    // other failure is reported under ERROR_GETTING_APPNAME, and the method returns "".
    public static String getAppLabel(PackageManager pm, String appName) {
        String appLabel = "";
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(appName, 0);
            appLabel = getAppLabel(pm, appInfo);
        }catch(Throwable e) {
            TrackingErrorCode.ERROR_GETTING_APPNAME.reporter.report(e);
        }
        return appLabel;
    }

    // A null param becomes "". Otherwise the value is encoded as UTF-8, as for a query string, for
    // example "a b&c" becomes "a+b%26c".
    public static String urlEncode(String param) {
        try {
            return param==null ? "" : URLEncoder.encode(param, "UTF-8");
        }catch(Throwable t) {
            // Reached only if the UTF-8 encode throws; this falls back to the platform default
            // encoding.
            return URLEncoder.encode(param);
        }
    }

    public static List<GeocodedAddress> geocodeAddress(String address, String countryCode, int maxCount) throws UnsupportedEncodingException {
        final String encodedAddress = URLEncoder.encode(address, "UTF-8");

        List<GeocodedAddress> retList = new ArrayList<GeocodedAddress>();
        try {
            // The request is plain HTTP; the address is already URL-encoded, and the region is
            // encoded the same way before being appended.
            String requestString = "http://" + System.getProperty("sydetec.geocode.host", "127.0.0.1") + "/maps/api/geocode/json?address=" + encodedAddress;
            if(Strings.isNotEmpty(countryCode)) {
                requestString = requestString + "&region=" + URLEncoder.encode(countryCode, "UTF-8");
            }
                
            JSONObject json = new JSONObject();
            // The response bytes are decoded with the platform default charset before JSON
            // parsing.
            JSONObject resultMap = new JSONObject(new String(HttpFetcher.fetchBytes(requestString)));

            JSONArray resultArray = resultMap.getJSONArray("results");
            final int count = resultArray.length();
            // Stops at whichever is smaller, the result count or maxCount. For example, 5 results
            // with maxCount 3 gives the first three, and a maxCount of 0 or less gives an empty
            // list.
            for(int i=0; i<count && i<maxCount; i ++) {
                JSONObject loc = resultArray.getJSONObject(i);
                {
                    // Each result must carry geometry.location.lat/lng and formatted_address. A
                    // missing key throws JSONException, which ends the loop and keeps the earlier
                    // entries.
                    JSONObject geo = loc.getJSONObject("geometry");
                    JSONObject location = geo.getJSONObject("location");
                    Double lat = location.getDouble("lat");
                    Double lon = location.getDouble("lng");
                    String displayName = loc.getString("formatted_address");

                    retList.add(new GeocodedAddress(lat, lon, displayName));
                }
            }
        }catch (Throwable t) {
            Defaults.printError(t);
        }
        return retList;
    }

    // Looks up the log4j logger named "AndroidUtils" on each call instead of holding it in a
    // field.
    private static Logger getLogger() {
        return Logger.getLogger("AndroidUtils");
    }

    public static void cancelNotification(Context ctx, int notificationId) {
        NotificationManager notificationManager = (NotificationManager)ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    // Posts a notification with an empty title and text and only the default vibration, then
    // removes it after 1000 ms. Every failure is swallowed silently.
    public static void showBriefNotification(Context context, int icon, int notifId) {
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context).setSmallIcon(icon)
                .setContentTitle("")
                .setContentText("")
                .setWhen(System.currentTimeMillis());
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);

            Notification newNotification = notificationBuilder.build();
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Each call creates its own Timer, whose background thread runs the
            // NotificationCanceller once after the delay.
            notificationManager.notify(notifId, newNotification);
            (new Timer()).schedule(new NotificationCanceller(notificationManager, notifId), 1000);
        }catch(Throwable t) {
        }
    }

    // An id of zero or less is replaced by createUniqueId. No setDefaults call is made, so no
    // default sound or vibration is requested. The ticker shows the text, and setOnlyAlertOnce
    // keeps a repost under the same id from alerting again. A new Timer cancels the notification
    // after showDuration ms. Failures are reported and logged rather than thrown.
    public static void showNotification(Context context, int notifId, int icon, String title, String text, long showDuration) {
        if(notifId<=0) {
            notifId = AndroidUtils.createUniqueId();
        }
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context).setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(System.currentTimeMillis());
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setOnlyAlertOnce(true);
            notificationBuilder.setTicker(text);

            Notification newNotification = notificationBuilder.build();
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notifId, newNotification);
            (new Timer()).schedule(new NotificationCanceller(notificationManager, notifId), showDuration);
        }catch(Throwable t) {
            TrackingErrorCode.ERROR_NOTIFICATION.reporter.report();
            getLogger().error(t);
        }
    }

    // Unlike the EditText overload, this one lets any exception, such as a null view, reach the
    // caller.
    public static void hideKeyboard(Context context, View editView) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editView.getWindowToken(), 0);
    }

    // The same as the View overload, but any failure is printed and swallowed.
    public static void hideKeyboard(Context context, EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }catch(Throwable t) {
            Defaults.printError(t);
        }
    }

    // The PendingIntent uses request code 0 and flags 0. Android therefore returns an already
    // existing matching PendingIntent unchanged, extras included. The icon resource is decoded and
    // scaled to 128×128 without filtering for the large icon. The content is the caller's
    // RemoteViews, and setOngoing keeps the notification from being swiped away.
    public static void showOngoingNotification(Context context, RemoteViews remoteView, Intent intent, int jobIconId, int notifId) {
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
        final Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), jobIconId);
        final int newSize = 128;
        Bitmap newBitmap = Bitmap.createScaledBitmap(originalBitmap, newSize, newSize, false);
        Notification notification = new NotificationCompat.Builder(context).setSmallIcon(jobIconId)
            .setLargeIcon(newBitmap)  
            .setContent(remoteView)
            .setContentIntent(pi)
            .setOngoing(true)
            .build();
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifId, notification);
    }

    // A silent post: buildNotification gets silent=true, so no default sound, vibration or lights
    // are used. An optional delete intent fires when the user dismisses it.
    public static void postSilentNotification(Context context, String title, String text, int icon, 
                                              int notificationId, PendingIntent onDeleteIntent, Class targetClass) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            Notification newNotification = buildNotification(context, 
                                                             title,
                                                             text,
                                                             icon, 
                                                             notificationId, 
                                                             targetClass, 
                                                             onDeleteIntent, 
                                                             System.currentTimeMillis(),
                                                             false,
                                                             true);
            notificationManager.notify(notificationId, newNotification);
        } catch(Throwable t) {
            TrackingErrorCode.ERROR_NOTIFICATION.reporter.report();
            try {
                // The second attempt changes only the icon, to -1, and is reported and logged if
                // it also throws; nothing reaches the caller.
                Notification secondAttempt =
                    buildNotification(context,
                                      title,
                                      text,
                                      -1,
                                      notificationId,
                                      targetClass, 
                                      onDeleteIntent, 
                                      System.currentTimeMillis(),
                                      false,
                                      true);
                notificationManager.notify(notificationId, secondAttempt);
            }catch(Throwable t2) {
                TrackingErrorCode.ERROR_NOTIFICATION.reporter.report();
                getLogger().error(t2);
            }
        }
    }

    // Convenience form with no delete intent.
    public static void postSilentNotification(Context context, String title, String text, int icon, 
                                              int notificationId, Class targetClass) {
        postSilentNotification(context, title, text, icon, notificationId, null, targetClass);
    }


    // Generates the id with createUniqueId, so each call posts a separate notification rather than
    // replacing one.
    public static void postNotification(Context context, String title, String text, int icon, Class targetClass) {
        postNotification(context, title, text, icon, AndroidUtils.createUniqueId(), null, targetClass);
    }

    public static void postNotification(Context context, String title, String text, int icon, int notificationId, Class targetClass) {
        postNotification(context, title, text, icon, notificationId, null, targetClass);
    }


    // Exceptions from dismiss are swallowed.
    public static void dismissDialog(DialogInterface dialog) {
        try {
            dialog.dismiss();
        }catch(Throwable t) {
        }
    }
        
    // Checking isHeld first avoids the RuntimeException that a reference-counted wake lock throws
    // when released more times than it was acquired; a null lock is ignored.
    public static void releaseWakeLock(PowerManager.WakeLock wakeLock) {
        if(wakeLock!=null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    // Only dismisses a non-null popup that is showing, and swallows any exception from dismiss.
    public static void dismissPopup(PopupWindow popupWindow) {
        try {
            if(popupWindow!=null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }catch(Throwable t) {
        }
    }

    public static boolean isSdkAtLeast(int minSdk) {
        return Build.VERSION.SDK_INT >= minSdk;
    }

    // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the ones
    // startActivity could launch for this intent.
    public static boolean isIntentResolvable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }
        
    // A null NetworkInfo counts as not connected.
    public static boolean isConnected(NetworkInfo netInfo) {
        return netInfo!=null && netInfo.isConnected();
    }

    // Returns the second element of getVersionInfo's pair, or -1 when the package lookup failed.
    public static int getVersionCode(Context ctx) {
        Pair p = getVersionInfo(ctx);
        if(p==null) {
            return -1;
        }else {
            return ((Integer)p.second).intValue();
        }
    }
        
    // Any result other than SUCCESS, such as missing, disabled or needing an update, counts as
    // unavailable.
    public static boolean isGcmUnavailable(Context context) {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS;
    }

    // Inflates with a null root, so the layout's root layout_ attributes are not applied until the
    // caller adds the view to a parent.
    public static View inflateLayout(Context ctx, int layoutId) {
        LayoutInflater inflater =  (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(layoutId, null);
    }

    // Class.forName loads and initializes android.os.AsyncTask; a failure is only printed.
    public static void checkAsyncTaskAvailable() {
        try {
            Class.forName("android.os.AsyncTask");
        }catch(Throwable t) {
            Defaults.printError(t);
        }
    }
    
    // Full-alert variant: buildNotification gets silent=false, which adds DEFAULT_ALL. On failure
    // it reports and retries once with icon -1, and if that also fails it reports and logs.
    // Nothing is thrown to the caller.
    public static void postNotification(Context context, String title, String text, int icon,
                                        int notificationId, PendingIntent onDeleteIntent, Class targetClass) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            Notification newNotification =
                buildNotification(context,
                                  title,
                                  text,
                                  icon,
                                  notificationId,
                                  targetClass,
                                  onDeleteIntent,
                                  System.currentTimeMillis(),
                                  false, 
                                  false);
            notificationManager.notify(notificationId, newNotification);
        } catch(Throwable t) {
            TrackingErrorCode.ERROR_NOTIFICATION.reporter.report();
            try {
                Notification secondAttempt =
                    buildNotification(context,
                                      title,
                                      text,
                                      -1,
                                      notificationId,
                                      targetClass,
                                      onDeleteIntent,
                                      System.currentTimeMillis(),
                                      false, 
                                      false);
                notificationManager.notify(notificationId, secondAttempt);
            }catch(Throwable t2) {
                TrackingErrorCode.ERROR_NOTIFICATION.reporter.report();
                getLogger().error(t2);
            }
        }
    }


    public static boolean isSdkBelow(int maxSdk) {
        return Build.VERSION.SDK_INT < maxSdk;
    }
        
    // Any failure of getPackageInfo, including NameNotFoundException, counts as not installed.
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean found = false;
        PackageManager pm = context.getPackageManager();
            
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            found = true;
        }catch(Throwable t) {
            //no package found
        }
        return found;
    }

    // Returns a raw Pair of (versionName String, versionCode Integer) for the calling app's own
    // package, or null if that package cannot be found. getVersionName and getVersionCode cast the
    // two elements back.
    public static Pair getVersionInfo(Context ctx) {
        Pair p = null;
        PackageManager pm = ctx.getPackageManager();
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
        }catch(PackageManager.NameNotFoundException ex) {
            Defaults.printError(ex);
            pkgInfo = null;
        }
        return  pkgInfo==null ? p : new Pair(pkgInfo.versionName, pkgInfo.versionCode);
    }

    // Checks the permission against this app's own package name.
    public static boolean hasPermission(Context context, String permission) {
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    // Tries the GPS, network and then passive providers, taking the first non-null cached fix; it
    // returns null if none has one.
    public static Location getLastKnownLocation(Context context) {
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        Location loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if(loc==null) {
            loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if(loc==null) {
            loc = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }
        return loc;
    }

    // Only MODE_IN_CALL and MODE_RINGTONE count; any other mode, such as MODE_IN_COMMUNICATION,
    // returns false.
    public static boolean isInCallOrRinging(Context context) {
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        final int audioMode = am.getMode();
        return audioMode == AudioManager.MODE_IN_CALL ||
                audioMode == AudioManager.MODE_RINGTONE;
    }

    public static boolean isScreenOn(Context context) {
        return ! isScreenOff(context);
    }

    public static boolean isScreenOff(Context context) {
        PowerManager mgr = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        return !mgr.isScreenOn();
    }

    // Returns the first account of type "com.google", or "" when there is none. The accounts are
    // queried twice: once for the length and once for the name.
    public static String getGoogleAccountName(Context context) {
        AccountManager am = (AccountManager)context.getSystemService(Context.ACCOUNT_SERVICE);
        return am.getAccountsByType("com.google").length > 0 ? am.getAccountsByType("com.google")[0].name : "";
    }
        
    // Always returns a new list, empty when there are no Google accounts, never null.
    public static List<String> getGoogleAccountNames(Context context) {
        AccountManager am = (AccountManager)context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = am.getAccountsByType("com.google");
        List<String> googleAccounts = null;
        if(accounts==null || accounts.length==0) {
            googleAccounts = new ArrayList<String>();
        }else {
            googleAccounts = new ArrayList<String>();
            for(Account account : accounts) {
                googleAccounts.add(account.name);
            }
        }
        return googleAccounts;
    }

    // The context must be an Activity, otherwise the cast throws ClassCastException; the width
    // comes from the default display.
    public static int getDisplayWidth(Context context) {
        Activity activity = (Activity)context;
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    // Enabled means GPS or network provider is on; the passive provider is not consulted.
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gpsEnabled || isNetworkEnabled);
    }

    public static boolean isLocationDisabled(Context context) {
        return ! isLocationEnabled(context);
    }

    // Only the Wi-Fi and mobile network types are checked. A null context gives false, and any
    // failure is reported, logged and also gives false.
    public static boolean isNetworkAvailable(Context context) {
        boolean connected = false;
        try {
            if(context==null) {
                connected = false;
            }else {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                connected = AndroidUtils.isConnected(wifiInfo) || AndroidUtils.isConnected(mobileInfo);
            }
        } catch (Throwable t) {
            TrackingErrorCode.ERROR_CHECKING_NETWORK.reporter.report();
            getLogger().error(t);
        }
        return connected;
    }

    public static boolean isNetworkUnavailable(Context context) {
        return ! isNetworkAvailable(context);
    }

    // A null or empty line number becomes "". So does a number made only of 10 to 15 zeros, for
    // example "0000000000".
    public static String getPhoneNumber(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String phoneNumber = tm.getLine1Number();
        phoneNumber = Strings.isEmpty(phoneNumber) ? "":phoneNumber;

        if(phoneNumber!=null) {
            Pattern pattern = Pattern.compile("[0]{10,15}");
            Matcher m = pattern.matcher(phoneNumber);
            if(m.matches()) {
                phoneNumber = "";
            }
        }
        return phoneNumber;
    }

    // Below API 14 there is no profile provider, so it returns "". Otherwise it reads DISPLAY_NAME
    // from the first profile row and gives "" when there is no row. The value returned can be null
    // if that column is null.
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static String getProfileDisplayName(Context ctx) {
        String displayName = "";

        if(AndroidUtils.isSdkBelow(14)) {
            return displayName;
        }else {
            Cursor c = null;
            String[] projection = { ContactsContract.Profile.DISPLAY_NAME };
            try {
                c = ctx.getContentResolver().query(ContactsContract.Profile.CONTENT_URI, projection , null, null, null); 
                if (c != null && c.moveToFirst()) {
                    return c.getString(c.getColumnIndex(ContactsContract.Profile.DISPLAY_NAME));
                }
            }finally {
                // Runs on every path, including the early return inside the try, so the cursor is
                // always closed.
                IoUtils.closeQuietly(c);
            }
        }
        return displayName;
    }
    
    // Masks the size bits of screenLayout and maps them to an ordinal: xlarge 4, large 3, normal
    // 2, small 1, undefined or other 0. For example, a phone reporting SCREENLAYOUT_SIZE_NORMAL
    // gives 2.
    public static int getScreenSizeClass(Context context) {
        int screenSize = context.getResources().getConfiguration().screenLayout;
        if((screenSize & Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            return 4;
        }else if((screenSize & Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return 3;
        }else if((screenSize & Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            return 2;
        }else if((screenSize & Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_SMALL) {
            return 1;
        }else {
            return 0;
        }
    }

    // Tries the SIM country, then the network country, then the configured locale, and stops at
    // the first non-empty value. The telephony values are two-letter codes such as "us", while the
    // locale fallback is three-letter, such as "USA".
    public static String getCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = null;
        if(tm!=null) {
            try {
                countryCode = tm.getSimCountryIso();
                if(Strings.isNotEmpty(countryCode)) {
                    return countryCode;
                }
            }catch(Throwable t) {
            }
            try {
                countryCode = tm.getNetworkCountryIso();
                if(Strings.isNotEmpty(countryCode)) {
                    return countryCode;
                }
            }catch(Throwable t) {
            }
        }
        // This step runs when telephony is missing or gave nothing. If the locale is null or its
        // lookup throws, the value left from the network step, possibly null or "", is returned.
        try {
            Locale phoneLocale = context.getResources().getConfiguration().locale;
            if(phoneLocale!=null) {
                countryCode = phoneLocale.getISO3Country();
            }
        }catch(Throwable t) {
        }
        return countryCode;
    }

    // The manifest label must be a string resource. A literal label leaves labelRes at 0, and
    // getString(0) then throws Resources.NotFoundException.
    public static String getAppName(Context context) {
        return context.getString(context.getApplicationInfo().labelRes);
    }

}
