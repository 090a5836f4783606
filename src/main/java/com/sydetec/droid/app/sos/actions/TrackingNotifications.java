/*
 * Builds the tracking notifications and applies tracking settings fetched from the server. The two
 * build methods wrap RemoteViews into an ongoing notification with the configured icon; they
 * differ only in where the tap intent comes from. The view builders fill the layout text.
 * syncConfigFromServer fetches, decodes and saves the office and home settings, then calls
 * showStopNotification to show the permanent notification.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.travel.model.BaseRecord;
import com.sydetec.codec.ProtoType;
import com.sydetec.droid.app.sos.entry.BaseEntry;
import com.sydetec.droid.app.sos.entry.variant.FlaggedEntry;
import com.sydetec.droid.app.sos.entry.variant.PlainEntry;
import com.sydetec.droid.app.soservice.SoServiceHolder;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.sos.vsafe.R;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.tracking.model.TrackingDays;
import com.sydetec.travel.model.CommuteSettings;
import com.sydetec.util.Instantiator;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

public class TrackingNotifications {

    /**
     * A tap opens the flavor's entry activity, so TrackingManager must have been initialized
     * first; getFlavor returns null before that. The large icon is the app icon scaled to 128 by
     * 128 pixels without filtering.
     */
    public static Notification buildNotification(RemoteViews views) {
        Context ctx = AppContext.getContext();
        Bitmap icon = BitmapFactory.decodeResource(ctx.getResources(),
                UiConfigKey.Icon.readInt(ctx));
        Intent intent = new Intent(ctx, TrackingManager.getFlavor().entryActivity);
        intent.setAction("OPEN_APP_ACTION");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // With request code 0 and no flags, the call returns the existing PendingIntent whenever
        // an equal one already exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
                .setSmallIcon(UiConfigKey.Icon.readInt(ctx))
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContent(views)
                .setContentIntent(pendingIntent)
                .setOngoing(true);
        return builder.build();
    }
    
    /**
     * Same notification as buildNotification, except that the caller supplies the tap action.
     */
    public static Notification buildNotificationWithIntent(RemoteViews views, PendingIntent pendingIntent) {
        Context ctx = AppContext.getContext();
        Bitmap icon = BitmapFactory.decodeResource(ctx.getResources(),
                UiConfigKey.Icon.readInt(ctx));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
                .setSmallIcon(UiConfigKey.Icon.readInt(ctx))
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContent(views)
                .setContentIntent(pendingIntent)
                .setOngoing(true);
        return builder.build();
    }

    /**
     * Starts from the standard tracking views and replaces only the status line.
     */
    public static RemoteViews buildAlmostReachedViews(Boolean withMediaPlayer, Context ctx) {
        RemoteViews views = buildTrackingViews(withMediaPlayer, ctx);
        views.setTextViewText(R.id.trackingText, "Almost reached. Tap to stop tracking");
        return views;
    }
    
    /**
     * true selects FlaggedEntry and false selects PlainEntry; ServerCommand uses the returned
     * class as the target of a service intent.
     */
    public static Class getTrackingService(boolean reachedHome) {
        return reachedHome? FlaggedEntry.class : PlainEntry.class;
    }

    /**
     * An empty response leaves everything unchanged. Otherwise the bytes are decoded into
     * CommuteSettings, and the sync time and radius go to SosPreferences. The office and home
     * configs are then updated in place and saved together with the tracking days. The stored
     * address map must already hold both keys, or the setters throw NullPointerException.
     */
    public static void syncConfigFromServer() throws IOException {
        byte[] configBytes = SoServiceHolder.getService().fetchTrackConfig();
        if(configBytes.length!=0){
            // The message object is created from the class registered for this proto type and is
            // cast to CommuteSettings after decoding, so that registered class must be a
            // CommuteSettings.
            BaseRecord msg = (BaseRecord)Instantiator.newInstanceOf(ProtoType.SOS_EMP_TRACK_CONFIG_V1.getMessageClass());
            CommuteSettings cs = (CommuteSettings)ProtoDecoder.forBuffer(ByteBuffer.wrap(configBytes)).decodeAs(msg);
            SosPreferences prefs = TrackingManager.getPreferences();
            prefs.setLastTrackingConfigFetchTime(cs.getLastSyncTime()); 
            prefs.setEmpTrackingRadius(cs.getDestRadius());
            Map<String, TrackingConfig> addresses = AddressStoreProvider.getInstance().getAddresses();
            TrackingConfig officeConfig = addresses.get("OFFICE_ADDRESS"); 
            officeConfig.setAddress(cs.getOfficeAddress());
            officeConfig.setArrivalTime(cs.getOfficeArrivalTime());
            officeConfig.setDepartureTime(cs.getOfficeDepartureTime());
            officeConfig.setLatitude(cs.getOfficeLatitude());
            officeConfig.setLongitude(cs.getOfficeLongitude());
            TrackingConfig homeConfig = addresses.get("HOME_ADDRESS"); 
            homeConfig.setAddress(cs.getHomeAddress());
            homeConfig.setArrivalTime(cs.getHomeArrivalTime());
            homeConfig.setDepartureTime(cs.getHomeDepartureTime());
            homeConfig.setLatitude(cs.getHomeLatitude());
            homeConfig.setLongitude(cs.getHomeLongitude());
            TrackingDays trackDays = AddressStoreProvider.getInstance().getTrackingDays();
            trackDays.setTrackingDays(cs.getTrackingDays());
            AddressStoreProvider.getInstance().saveAddresses(officeConfig, homeConfig, trackDays);
            // Shown only after a non-empty config has been decoded and saved.
            showStopNotification();
        }
    }

    public static RemoteViews buildTrackingViews(Boolean withMediaPlayer, Context ctx) {
        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.emp_tracking_notification_layout);
        // The title is the configured app title followed by " Tracking On".
        views.setTextViewText(R.id.titleText, UiConfigKey.Title.readString(ctx) + " Tracking On");
        views.setTextViewText(R.id.trackingText, "Tap to stop tracking");
        return views;
    }
    
    public static void showStopNotification(){
        Context context = AppContext.getContext();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.emp_tracking_permanent_notification);
        Intent intent = new Intent(context, BaseEntry.class);
        intent.setAction("OPEN_APP_ACTION");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Uses BaseEntry as the tap target and 998 as the notification number; no text is set on
        // these views.
        AndroidUtils.showOngoingNotification(context, views, intent, UiConfigKey.Icon.readInt(context), 998);
    }

    
}
