/*
 * Holds server endpoint URLs, tracking intent action names and date-format helpers. The base URL
 * is built when the class loads, from the server host of the edition matching the app's package
 * name, so AppContext must already hold a context at that point.
 */
package com.sydetec.droid.app.sos.config;

import com.sydetec.util.AppEdition;
import com.sydetec.droid.common.registry.MmsEndpoints;
import com.sydetec.droid.support.AppContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppConstants implements MmsEndpoints {
    public static final String timeFormatPattern = new String("d MMM h:mm a");
    public static final Locale locale = Locale.US;
    
    public final static String baseUrl = "https://" + AppEdition.fromPackage(AppContext.getContext().getPackageName()).serverHost + "/";
    public static final String validateLicenseUrl = baseUrl + "validateuserlicense";
    public static final String latestVouchersUrl = baseUrl + "getLatestVouchers";
    /**
     * LocationSenderService.handleIntent matches incoming actions against these non-final fields,
     * so reassigning one changes which action it recognises.
     */
    public static String stopTrackingAction = "STOP_TRACKING";
    public static String cancelStopTrackingAction = "CANCEL_STOP_TRACKING";
    public static String reachedDestinationAction = "REACHED_DESTINATION_ACTION";
    public static String adminStoppedAction = "ADMIN_STOPPED_ACTION";
    public static final String messagesUrl = baseUrl + "mobmsgs";
	public static final String receivedMessagesUrl = baseUrl + "mobmsgsrecv";    
    
    /**
     * Each call returns a new SimpleDateFormat, so callers never share an instance; the class is
     * not thread-safe.
     */
    public static DateFormat createShortDateFormat(){ return new SimpleDateFormat("d MMM, yyyy",locale); }
    public static SimpleDateFormat createCompactTimestampFormat(){ return new SimpleDateFormat("yyMMddHHmmss",locale); }
}
