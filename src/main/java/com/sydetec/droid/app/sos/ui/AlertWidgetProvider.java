/*
 * Home-screen widget provider for the SOS app. It records in preferences whether a widget is
 * placed, and on each update it binds the widget's three tap areas to broadcasts for the flavor's
 * widget receiver. TrackingManager is initialised at the start of each callback that touches
 * preferences or UI config. All widget ids share one RemoteViews, whose click bindings are
 * replaced for each id before that widget is updated.
 */
package com.sydetec.droid.app.sos.ui;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.sos.vsafe.R;

public class AlertWidgetProvider extends AppWidgetProvider {
  @Override
  public void onDisabled(Context context) {
    // Called when the last widget instance is removed, so the placed flag goes back to false.
    super.onDisabled(context);
    TrackingManager.initOnce(context);
    TrackingManager.getPreferences().setWidgetPlaced(false);
  }
  @Override
  public void onEnabled(Context context) {
    // Called when the first widget instance is added.
    super.onEnabled(context);
    TrackingManager.initOnce(context);
    TrackingManager.getPreferences().setWidgetPlaced(true);
  }
  @Override
  public void onReceive(Context context, Intent intent) {
    // Only delegates; the superclass routes update, enable and disable broadcasts to the methods
    // here.
    super.onReceive(context, intent);
  }
  
  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    // The application context is used for initialisation.
    TrackingManager.initOnce(context.getApplicationContext());
    final int N = appWidgetIds.length;
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
    for (int i=0; i<N; i++) {
      int appWidgetId = appWidgetIds[i];
      // The receiver class comes from the current AppFlavor, so each build flavor can handle
      // widget taps itself.
      Class broadcastReceiver = AppFlavor.current().widgetReceiver;
      Intent sosIntent = new Intent(context, broadcastReceiver);
      sosIntent.setAction("home");
      // The "home" and "sos" intents differ only by action, which is enough for PendingIntent to
      // keep them as two separate intents even with the same request code 0.
      PendingIntent pendingSosIntent = PendingIntent.getBroadcast(context, 0, sosIntent, 0);
      
      Intent homeIntent = new Intent(context, broadcastReceiver);
      homeIntent.setAction("sos");
      PendingIntent pendingHomeIntent = PendingIntent.getBroadcast(context, 0, homeIntent, 0);
      
      Intent walkIntent = new Intent(context, broadcastReceiver);
      // The widget id is put into the action because extras don't count when PendingIntent matches
      // intents. With flags 0 an existing match is reused unchanged, so without this every widget
      // would share the first widget's walk intent and its widgetId extra.
      walkIntent.setAction("walk-" + appWidgetId);
      walkIntent.putExtra("widgetId", appWidgetId);
      PendingIntent pendingWalkIntent = PendingIntent.getBroadcast(context, 0, walkIntent, 0);
      
      // The home layout sends the "home" action and the sos layout sends the "sos" action.
      views.setOnClickPendingIntent(R.id.widgetHomeLayout, pendingSosIntent);
      views.setOnClickPendingIntent(R.id.widgetSosLayout, pendingHomeIntent);
      views.setOnClickPendingIntent(R.id.widgetWalkLayout, pendingWalkIntent);
      // Icon and title come from UiConfigKey, so the widget shows the flavor's branding.
      views.setImageViewResource(R.id.widgetHomeIcon, UiConfigKey.Icon.readInt(context));
      views.setTextViewText(R.id.widgetHomeText, UiConfigKey.Title.readString(context));
      AppWidgetManager manager = AppWidgetManager.getInstance(context);
      manager.updateAppWidget(appWidgetId, views);
    }
  }
}
