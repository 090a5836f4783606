/*
 * Static helpers for the SOS app: toolbars, prompt dialogs wired to this package's listeners, the
 * walk-with-me and reach-on-time alarms, journey and disaster records written through the proto
 * stream, notifications, and flavor and license checks. The start and stop methods change
 * preferences before calling showPremiumNotification, which reads those same preferences to choose
 * the ongoing notification's text. That notification uses id 994, the same id cancelNotification
 * removes. Dialogs chain into one another: showNoContactsDialog's YES leads to openAddContact.
 * Notification and header text read UiConfigKey values that initialize writes.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.sydetec.analytics.ErrorReporter;
import com.sydetec.analytics.codes.AlarmId;
import com.sydetec.analytics.codes.TrackingErrorCode;
import com.sydetec.codec.ProtoType;
import com.sydetec.travel.model.JourneyArrival;
import com.sydetec.travel.model.JourneyArrivalMapper;
import com.sydetec.travel.model.JourneyLocation;
import com.sydetec.travel.model.JourneyLocationMapper;
import com.sydetec.travel.model.JourneyReason;
import com.sydetec.travel.model.JourneyReasonMapper;
import com.sydetec.travel.model.TravelEstimate;
import com.sydetec.travel.model.TravelEstimateMapper;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.util.Defaults;
import com.sydetec.util.Strings;
import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.app.sos.entry.MainActivity;
import com.sydetec.droid.app.sos.entry.MonitoringService;
import com.sydetec.droid.app.sos.entry.NotifWebPageViewerActivity;
import com.sydetec.droid.app.sos.entry.PremiumNotificationActivity;
import com.sydetec.droid.app.sos.entry.ReachOnTimeAlarmReceiver;
import com.sydetec.droid.app.sos.entry.WalkAlarmReceiver;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.app.sos.ui.AlertWidgetProvider;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.common.widgets.ToolbarBuilder;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;
import com.sydetec.droid.support.AlarmScheduler;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.NotificationLauncher;
import com.sydetec.util.IoUtils;
import com.sydetec.sos.vsafe.R;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SosHelper {

    /**
     * The logo comes from UiConfigKey.Icon, which reads -1 until initialize has stored an icon.
     * The activity's current screen and a DashboardClickListener are passed to the builder along
     * with the title.
     */
    public static Toolbar buildToolbar(SosActivity activity, String title) {
        ToolbarBuilder builder = new ToolbarBuilder()
                .setLogoResource(UiConfigKey.Icon.readInt(activity));
        return builder.createToolbar(activity, title, activity.getCurrentScreen(), new DashboardClickListener(activity));
    }


    /**
     * Same as buildToolbar plus an icon button. The caller's handler is wrapped in a
     * DelegatingClickListener bound to this activity instead of being passed in directly.
     */
    public static Toolbar buildToolbarWithAction(SosActivity activity, String title, int drawable, ClickHandler clickHandler) {
        ToolbarBuilder builder = new ToolbarBuilder().setLogoResource(UiConfigKey.Icon.readInt(activity));
        return builder.createToolbarWithIcon(activity, title, activity.getCurrentScreen(), new DashboardClickListener(activity), drawable, new DelegatingClickListener(activity, clickHandler));
    }

    /**
     * Text-label variant of buildToolbarWithAction, with the same wrapping of the caller's
     * handler.
     */
    public static Toolbar buildToolbarWithLabel(SosActivity activity, String title, String label, ClickHandler clickHandler) {
        ToolbarBuilder builder = new ToolbarBuilder().setLogoResource(UiConfigKey.Icon.readInt(activity));
        return builder.createToolbarWithText(activity, title, activity.getCurrentScreen(), new DashboardClickListener(activity), label, new DelegatingClickListener(activity, clickHandler));
    }

    /**
     * Like the other file helpers here, this resolves a path through ProtoType.fileFor; each one
     * differs only in its record type constant, here SOS_JOURNEY_START_V1.
     */
    public static File journeyStartFile(File baseDir, String vehicleType, int version) {
        return ProtoType.fileFor(baseDir, vehicleType, ProtoType.SOS_JOURNEY_START_V1, version);
    }

    /**
     * Reports the on event, then schedules a wakeup alarm for ReachOnTimeAlarmReceiver every 5 *
     * 60 * 1000 = 300,000 ms, which is five minutes. stopReachOnTime cancels the same receiver.
     * The caller saves the trip in ReachOnTimePrefs first, as ReachAlarmSetListener does.
     */
    public static void startReachOnTime(Activity activity) {
        AlarmId.REACH_ON_TIME_ON.notification.report();
        AlarmScheduler scheduler = new AlarmScheduler(activity, ReachOnTimeAlarmReceiver.class)
                .setWakeup(true).setIntervalMillis(5 * 60 * 1000);
        scheduler.schedule();
    }


    /**
     * Both buttons get the same flag. With flag false, OK relaunches MainActivity to add a point
     * of interest and CANCEL opens PremiumNotificationActivity. With flag true, OK opens the
     * add-destination screen and the CANCEL listener takes no action.
     */
    public static void showNoDestinationsDialog(Activity activity, Boolean flag) {
        DialogBuilder builder = new DialogBuilder(activity).setIconResource(R.drawable.app_icon).setMessage("Error!").setTitle("No destinations has been added yet. Would you like to add one?")
                .setFirstButton("OK", new ToggleFeatureListener(activity, flag)).setThirdButton("CANCEL", new OpenPremiumListener(activity, flag));
        builder.show();
    }


    public static void showAlertConfirm(Activity activity, View.OnClickListener listener, View.OnClickListener listener1) {
        // The SMS-cost note flag is cleared while the dialog is built, so it stays off whichever
        // button is then pressed.
        TrackingManager.getPreferences().setShouldShowSmsAlert(false);
        DialogBuilder builder = new DialogBuilder(activity).setIconResource(R.drawable.app_icon).setMessage("Alert!").setFirstButton("OK", listener)
                .setTitle("Alerts are sent via SMS to your emergency contacts. Your service provider may charge you for SMS.").setThirdButton("CANCEL", listener1);
        builder.show();
    }

    /**
     * Only the no-contacts case is handled: the dialog appears when walk-with-me is off and the
     * contact count is zero. Every other combination does nothing.
     */
    public static void routeAlertPrompt(Activity activity, Boolean empTrackingEnabled, Boolean smsenabled, Boolean walkWithMeEnabled) {
        boolean noContact = EmergencyContactsManager.getInstance().getContactCount() == 0;

        if(!walkWithMeEnabled && noContact) {
            showNoContactsDialog(activity, empTrackingEnabled, smsenabled);
        }
    }

    /**
     * addnow true switches screens in place and needs a SosActivity. false relaunches
     * MainActivity with the "addcontact" extra and finishes the current activity.
     */
    public static void openAddContact(Activity activity, boolean addnow) {
        if(addnow) {
            SosScreens.contactsScreen.open((SosActivity)activity);
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("addcontact", true);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * YES gives empTrackingEnabled to ConfirmAddContactListener, which passes it to openAddContact
     * as addnow. NO builds a NoEmergencyContactCancelListener with both flags.
     */
    public static void showNoContactsDialog(Activity activity, boolean empTrackingEnabled, boolean walkEnabled) {
        DialogBuilder builder = new DialogBuilder(activity).setIconResource(UiConfigKey.Icon.readInt(activity)).setMessage("Error").setTitle("No emergency contacts yet. Please add atleast one to enable this feature. Would you like to add it now?")
                .setFirstButton("YES", new ConfirmAddContactListener(activity, empTrackingEnabled)).setThirdButton("NO", new NoEmergencyContactCancelListener(activity, empTrackingEnabled, walkEnabled));
        builder.show();
    }

    /**
     * Pairs the SMS-cost confirmation with OK and cancel listeners that each receive all three
     * flags.
     */
    public static void showAlertDialog(Activity activity, boolean empTrackingEnabled, boolean smsenabled, boolean walkEnabled) {
        showAlertConfirm(activity, new SmsNoteOkListener(activity, empTrackingEnabled, smsenabled, walkEnabled), new SmsNoteCancelListener(activity, empTrackingEnabled, smsenabled, walkEnabled));
    }

    /**
     * The steps run in this order: report, clear the walk-with-me flag, cancel the repeating
     * alarm, redraw the widgets, then refresh the ongoing notification. That last step reads
     * WalkWithMePrefs.isEnabled, so it must follow setEnabled(false) to show the off state.
     */
    public static void stopWalkWithMe(Context context) {
        AlarmId.WALK_WITH_ME_OFF.notification.report();
        WalkWithMePrefs.getInstance().setEnabled(false);
        AlarmScheduler.cancelAlarm(context, WalkAlarmReceiver.class);

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, AlertWidgetProvider.class);
        int[] widgetIds = manager.getAppWidgetIds(thisWidget);

        // Every placed widget is drawn again with its click actions.
        new AlertWidgetProvider().onUpdate(context, manager, widgetIds);
        showPremiumNotification(context);
    }




    /**
     * The Supplier must yield an ErrorReporter, which is reported as the start event. The alarm
     * uses the same five-minute wakeup interval as reach-on-time. As in stopWalkWithMe,
     * setEnabled(true) comes before the notification refresh so the text shows walk-with-me as on.
     */
    public static void startWalkWithMe(Context context, Supplier errorCodeType) {
        ((ErrorReporter) errorCodeType.get()).report();
        WalkWithMePrefs.getInstance().setEnabled(true);
        AlarmScheduler scheduler = new AlarmScheduler(context, WalkAlarmReceiver.class)
                .setWakeup(true).setIntervalMillis(5 * 60 * 1000);
        scheduler.schedule();
        // When no last known location exists, only the start moment is recorded; otherwise that
        // location is stored.
        if(AndroidUtils.getLastKnownLocation(context) == null) {
            WalkWithMePrefs.getInstance().markEnabledNow();
        } else {
            WalkWithMePrefs.getInstance().recordLocation(AndroidUtils.getLastKnownLocation(context));
        }

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, AlertWidgetProvider.class);
        int[] widgetIds = manager.getAppWidgetIds(thisWidget);
        // Every placed widget is drawn again with its click actions.
        new AlertWidgetProvider().onUpdate(context, manager, widgetIds);
        showPremiumNotification(context);
    }

    /**
     * Unlike the other send methods, the target file is not passed in: it is journeyEventFile
     * under the upload directory, with folder name "emptracking" and version 1. The record is
     * written, the file is set, and then the stream is closed; an IOException goes to the caller.
     */
    public static void sendJourneyEvent(JourneyArrival arrivalEvent) throws IOException {
        DataStream stream = ProtoDecoder.create();
        stream.write((JourneyArrivalMapper) ProtoType.SOS_JOURNEY_EVENT_V1.mapper(), arrivalEvent);
        stream.setFile(journeyEventFile(TrackingManager.getPreferences().uploadDir, "emptracking", 1));
        stream.close();
    }

    /**
     * Runs as the deferred task after the overview flow. It starts the trial license and its
     * expiry, opens the home screen, then shows a reminder dialog whose OK has no listener.
     */
    public static void addContactReminder(SosActivity activity) {
        resetAfterSubscription(activity);
        SosScreens.homeScreen.open(activity);
        DialogBuilder builder = new DialogBuilder(activity).setMessage("Add Contact").setIconResource(R.drawable.app_icon)
                .setTitle("Please add at least one emergency contact.\nSMS will be sent to your emergency contacts when you need help.")
                .setSecondButton("OK", null);
        builder.show();
    }

    /**
     * Zero contacts gives red text, underlined over its full length, that opens the contacts
     * screen when clicked. Any other count, such as 3, becomes "3 " + pluralize(3, "Emergency
     * Contact") + " added".
     */
    public static void showContactCount(SosActivity activity, TextView view, int count) {
        if(count == 0) {
            ManageContactsListener listener = new ManageContactsListener(activity);
            SpannableString text = new SpannableString("No Emergency Contacts\nPlease Add Contacts");
            text.setSpan(new UnderlineSpan(), 0, "No Emergency Contacts\nPlease Add Contacts".length(), 0);
            view.setText(text);
            view.setTextColor(Color.RED);
            view.setOnClickListener(listener);
        } else {
            view.setText(count + " " + Strings.pluralize(count, "Emergency Contact") + " added");
        }
    }

    /**
     * The three report writers share one pattern: create a stream, write the record with the
     * mapper for its type, set the caller's file, then close.
     */
    public static void sendDisasterReport(File jsonFile, JourneyLocation mlocation) throws IOException {
        DataStream stream = ProtoDecoder.create();
        stream.write((JourneyLocationMapper) ProtoType.SOS_DISASTER_V1.mapper(), mlocation);
        stream.setFile(jsonFile);
        stream.close();
    }

    public static void sendJourneyEndReport(File jsonFile, JourneyReason mreason) throws IOException {
        DataStream stream = ProtoDecoder.create();
        stream.write((JourneyReasonMapper) ProtoType.SOS_JOURNEY_END_V1.mapper(), mreason);
        stream.setFile(jsonFile);
        stream.close();
    }

    public static void sendJourneyStartReport(File jsonFile, TravelEstimate travelEstimate) throws IOException {
        DataStream stream = ProtoDecoder.create();
        stream.write((TravelEstimateMapper) ProtoType.SOS_JOURNEY_START_V1.mapper(), travelEstimate);
        stream.setFile(jsonFile);
        stream.close();
    }

    /**
     * Empty messages are dropped. This passes the fixed id 1000 each time, whereas
     * notifyWithDefaultSound generates a new id for every call.
     */
    public static void notifyUser(String message) {
        if(Strings.isEmpty(message)) return;
        Context context = AppContext.getContext();
        AndroidUtils.postSilentNotification(context, UiConfigKey.Title.readString(context), message, UiConfigKey.NotificationIcon.readInt(context), 1000, AppFlavor.current().notificationTarget);
    }

    /**
     * Posts a notification that opens NotifWebPageViewerActivity with the given url. Empty
     * messages are skipped, as in notifyUser.
     */
    public static void notifyWithWebPage(String message, String url) {
        if(Strings.isEmpty(message)) return;
        Context context = AppContext.getContext();
        NotificationLauncher.showWebPageNotification(context, UiConfigKey.Title.readString(context), message, UiConfigKey.NotificationIcon.readInt(context), url, AppFlavor.current().notificationTarget, NotifWebPageViewerActivity.class,false);
    }

    /**
     * Same as notifyWithWebPage, but it also passes customUrl to the launcher.
     */
    public static void notifyWithWebPageAndUrl(String message, String url, String customUrl) {
        if(Strings.isEmpty(message)) return;
        Context context = AppContext.getContext();
        NotificationLauncher.showWebPageNotificationWithLink(context, UiConfigKey.Title.readString(context), message, UiConfigKey.NotificationIcon.readInt(context), url,true, AppFlavor.current().notificationTarget, NotifWebPageViewerActivity.class, customUrl, false);
    }

    /**
     * Both isNotExpired and isExpired run isExpiredCheck. Its first call ever stores the current
     * version code, so even this read can write preferences.
     */
    public static boolean isNotExpired(){
        return !isExpiredCheck();
    }
    public static File journeyEventFile(File baseDir, String vehicleType, int version) {
        return ProtoType.fileFor(baseDir, vehicleType, ProtoType.SOS_JOURNEY_EVENT_V1, version);
    }

    /**
     * YES opens the system location settings through LocationSettingsListener, and NO finishes the
     * activity through CloseDialogListener. The app name in the text comes from UiConfigKey.Title.
     */
    public static void promptLocationShare(Activity activity) {
        DialogBuilder builder = new DialogBuilder(activity).setMessage("Error").setTitle("You need to share your location with " + UiConfigKey.Title.readString(activity) + " before. Share now ? ")
                .setFirstButton("YES", new LocationSettingsListener(activity)).setThirdButton("NO", new CloseDialogListener(activity));
        builder.show();
    }

    /**
     * Does nothing unless the permanent-notification preference is on. The text follows the two
     * feature flags: neither on gives the configure prompt, both on gives two lines, and otherwise
     * it names the one that is on.
     */
    public static void showPremiumNotification(Context context) {
        if(TrackingManager.getPreferences().shouldShowPermanentNotif()) {
            int premiumLayout = isVSafe() ? R.layout.vsafe_premium_notification : R.layout.besafe_premium_notification;
            RemoteViews premiumRemoteViews = new RemoteViews(context.getPackageName(), premiumLayout);

            boolean walkWithMeEnabled = WalkWithMePrefs.getInstance().isEnabled();
            boolean reachOnEnabled = ReachOnTimePrefs.create().isEnabled();
            if(!reachOnEnabled && !walkWithMeEnabled) premiumRemoteViews.setTextViewText(R.id.notificationText, "Configure and Send Alarm");
            else if(reachOnEnabled && walkWithMeEnabled) premiumRemoteViews.setTextViewText(R.id.notificationText, "Walk With Me On"+"\n"+"Reach on Time On");
            else if(reachOnEnabled)  premiumRemoteViews.setTextViewText(R.id.notificationText, "Reach On Time On");
            else if(walkWithMeEnabled) premiumRemoteViews.setTextViewText(R.id.notificationText, "Walk With Me On");

            // NEW_TASK is needed because the context may be a service or application context
            // rather than an activity. CLEAR_TASK makes a tap start PremiumNotificationActivity in
            // a fresh task.
            Intent intent = new Intent(context, PremiumNotificationActivity.class);
            intent.setAction("OPEN_APP_ACTION");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // 994 is the id that cancelNotification removes.
            AndroidUtils.showOngoingNotification(context, premiumRemoteViews, intent, UiConfigKey.Icon.readInt(context), 994);
        }
    }


    /**
     * Starts the trial for the current flavor's key, sets the expiry from that flavor's trial
     * days, then redraws the ongoing notification.
     */
    private static void resetAfterSubscription(SosActivity homeActivity2) {
        TrackingManager.getPreferences().startTrialLicense(AppFlavor.current().getKey());
        setTrialExpiry();
        showPremiumNotification(homeActivity2);
    }

    public static boolean isVSafe(){
        return AppFlavor.current()== AppFlavor.VSafe;
    }

    /**
     * Each call asks generateNotificationId for a fresh id instead of reusing a fixed one.
     */
    public static void notifyWithDefaultSound(String message) {
        if(Strings.isEmpty(message)) return;
        int id = generateNotificationId();
        Context context = AppContext.getContext();
        AndroidUtils.postNotification(context, UiConfigKey.Title.readString(context), message, UiConfigKey.NotificationIcon.readInt(context), id, AppFlavor.current().notificationTarget);
    }

    public static boolean isExpired() {
        return isExpiredCheck();
    }


    public static File journeyEndFile(File baseDir, String vehicleType, int version) {
        return ProtoType.fileFor(baseDir, vehicleType, ProtoType.SOS_JOURNEY_END_V1, version);
    }

    /**
     * Cancels id 994, the ongoing notification posted by showPremiumNotification.
     */
    public static void cancelNotification(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(994);
    }

    public static void shareMarketNotification(String message) {
        try{
            if(Strings.isEmpty(message)) return;
            int id = generateNotificationId();
            Context context = AppContext.getContext();
            String packageName = context.getPackageName();
            NotificationLauncher.showIntentNotification(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName)),UiConfigKey.Title.readString(context), message, UiConfigKey.NotificationIcon.readInt(context), id);
        }catch(Throwable t) {
            TrackingErrorCode.NOTIFICATION_FAILED.reporter.report();
        }
    }

    public static boolean isWomenSafety() {
        return AppFlavor.current() == AppFlavor.WomenSafety;
    }

    public static File disasterFile(File baseDir, String vehicleType, int version) {
        return ProtoType.fileFor(baseDir, vehicleType, ProtoType.SOS_DISASTER_V1, version);
    }

    /**
     * The alarm and the stored trip are cancelled before the notification refresh, which reads
     * ReachOnTimePrefs.isEnabled to choose its text.
     */
    public static void stopReachOnTime(Context context) {
        AlarmId.REACH_ON_TIME_OFF.notification.report();
        AlarmScheduler.cancelAlarm(context, ReachOnTimeAlarmReceiver.class);
        ReachOnTimePrefs.create().cancelReachOnTime();
        showPremiumNotification(context);
    }

    public static File empTrackConfigFile(File baseDir, String vehicleType, int version) {
        return ProtoType.fileFor(baseDir, vehicleType, ProtoType.SOS_EMP_TRACK_CONFIG_V1, version);
    }

    /**
     * Launches MainActivity with the boolean extra "addpoi" set, the counterpart of the
     * "addcontact" extra in openAddContact. ToggleFeatureListener calls this before finishing its
     * activity.
     */
    public static void openAddPoi(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("addpoi", true);
        context.startActivity(intent);
    }

    public static boolean isMobileSos() {
        return AppFlavor.current() == AppFlavor.MobileSos;
    }

    public static File pushFeedbackFile(File baseDir, String folderName, int version) {
        return ProtoType.fileFor(baseDir, folderName, ProtoType.SOS_PUSH_FEEDBACK_DATA_V1, version);
    }

    /**
     * Reads log.log from the data directory, and also log1.log when log.log is 2048 bytes or
     * smaller. For example, a 1,500-byte log.log returns both files, while a 3,000-byte one
     * returns only itself. Each line gets a trailing newline. Any failure is printed, and whatever
     * was gathered so far is returned.
     */
    public static String readLogs() {
        File logFile = new File(TrackingManager.getPreferences().dataDir, "log.log");
        StringBuffer contents = new StringBuffer();
        synchronized (logFile) {
            try {
                List<String> lines = IoUtils.readList(logFile, true, true);
                for(String line : lines) {
                    contents.append(line + "\n");
                }

                // The size check runs after log.log has been read, so its lines always come first.
                if(logFile.length() <= 2048) {
                    File logOneFile = new File(TrackingManager.getPreferences().dataDir, "log1.log");
                    lines = IoUtils.readList(logOneFile, true, true);
                    for(String line : lines) {
                        contents.append(line + "\n");
                    }
                }
            } catch(Throwable t) {
                Defaults.printError(t);
            }
            return contents.toString();
        }
    }

    /**
     * Keeps MonitoringService matched to the armed flag: the service is started when armed and
     * stopped otherwise.
     */
    public static void syncMonitoringService(Context context) {
        boolean armed = SosPrefs.getInstance().isSosArmed();
        Intent intent = new Intent(context, MonitoringService.class);
        if(armed) {
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }

    public static String formatNow() {
        return AppConstants.createCompactTimestampFormat().format(new Date());
    }

    /**
     * Setup counts as done when the preferences say the base layout should be shown.
     */
    public static boolean isSetupDone() {
        return TrackingManager.getPreferences().shouldShowBaseLayout();
    }

    /**
     * True only for a valid license that is not both about to expire and showing the buy button.
     * Valid and about to expire without a buy button gives true; with the buy button it gives
     * false; an invalid license always gives false.
     */
    public static Boolean isWalkAlertPending() {
        LicenseState license = LicenseState.getInstance();
        boolean isLicenseValid = license.isValid();
        boolean isAboutToExpireAndShouldShowBuyButton = license.isAboutToExpire() && license.shouldShowBuyButton();
        return isLicenseValid && !isAboutToExpireAndShouldShowBuyButton;
    }

    // seconds elapsed within a 365-day cycle, times 100, plus a random two-digit suffix
    private static synchronized int generateNotificationId() {
        // Example: a clock remainder of 12,345,678 ms gives max 12,345. With rand 42, in the range
        // 0 to 99, the id is 1,234,542.
        int max = (int) (System.currentTimeMillis()%(365L*24*3600*1000)/1000);
        int rand = (int)(100*Math.random());
        return 100*max+rand;
    }

    /**
     * -1 means no version is stored yet. The first call records the current version code and
     * reports not expired. Later calls compare against the newest version known (a server version
     * update raises it): only when this one is older is isVersionExpired consulted, and any
     * exception counts as not expired.
     */
    private static boolean isExpiredCheck() {
        try{
            SosPreferences prefs = TrackingManager.getPreferences();
            if(prefs.getLastVersion() == -1) {
                prefs.setLastVersion(AndroidUtils.getVersionCode(AppContext.getContext()));
            } else {
                int nowVersion = AndroidUtils.getVersionCode(AppContext.getContext());
                if(prefs.getLastVersion() > nowVersion) {//version is downgraded
                    return TrackingManager.getPreferences().isVersionExpired();
                }
            }
        }catch (Throwable t) {
        }
        return false;
    }

    /**
     * For example, 7 trial days adds 7 × 86,400,000 = 604,800,000 ms to the current time.
     */
    private static void setTrialExpiry() {
        int trialDays = AppFlavor.current().getTrialDays();
        long now = System.currentTimeMillis();
        long expiry = now + TimeUnit.DAYS.toMillis(trialDays);
        LicenseState.getInstance().setLicensedExpiry(expiry);
    }

    /**
     * Writes the app's icons and title into the UI config that screens, dialogs and notifications
     * read.
     */
    public static void initialize(Context ctx) {
        UiConfigKey.Icon.writeInt(ctx, R.drawable.app_icon);
        UiConfigKey.DrawerIcon.writeInt(ctx, R.drawable.app_icon);
        UiConfigKey.NotificationIcon.writeInt(ctx, R.drawable.app_icon);
        UiConfigKey.Logo.writeInt(ctx, R.drawable.app_icon);
        // Each write also updates that constant's cache, so later reads in this process get these
        // values without reading preferences.
        UiConfigKey.Title.writeString(ctx, ctx.getString(R.string.app_name));
    }

}
