package com.sydetec.droid.sos.settings;

import android.content.Context;

import com.sydetec.analytics.ErrorReporter;
import com.sydetec.analytics.codes.AlarmId;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.registry.UiConfigKey;
import com.sydetec.droid.support.AndroidUtils;

/****
 * types of notifications that can be fired
 *****/
public enum NotificationType {
     /**
      * Enumerates the user-facing notifications, each with its text, a sticky flag, an analytics
      * supplier and an optional timeout in seconds. show reads the title and icon from the UI
      * config. It shows sticky types through showNotification with the timeout and posts the
      * others through postNotification. In both cases it then reports the event from the supplier.
      */
     Alarm("Sent Alarm", true, AlarmId.NOTIFY_ALARM, null)
    ,AlarmAlreadySent("Alarm already sent. Max 1 per min.", true, AlarmId.ALARM_IGNORE_FREQ, 3)
    ,ReachOnTimeDestReached("Reached destination. Turning off Reach On Time.", false, AlarmId.NOTIFY_REACHED, null)
    ,ReachOnTimeDestNotReached("Not reached destination. Alerting contacts.", false, AlarmId.NOTIFY_NOTREACHED, null)
    ,WalkWithMe("Sent Walk With Me update", true, AlarmId.NOTIFY_WALK, null)
    ,SmsFailure("Could not send message", true, AlarmId.NOTIFY_SMSFAILED, null)
    ;

    private final long timeoutMs;
    protected final String text;
    protected final boolean sticky;
    private final Supplier messageType;
    private NotificationType(final String text, final boolean sticky, final Supplier messageType, final Integer seconds) {
        // A null seconds value means 10 s, so most types get 10000 ms; AlarmAlreadySent passes 3
        // and gets 3000.
        this.timeoutMs = (seconds==null?10:seconds)*1000;
        this.text = text;
        this.sticky = sticky;
        this.messageType = messageType;
    }
    public void show(final Context context) { show(context, text); }
    public void show(final Context context, final String text) {
        final String title = UiConfigKey.Title.getStringValue(context);
        final int icon = UiConfigKey.Icon.getIntValue(context);
        if ( sticky ) {
            AndroidUtils.showNotification(context, 0, icon, title, text, timeoutMs);
        } else {
            AndroidUtils.postNotification(context, title, text, icon, null);
        }
        ((ErrorReporter)messageType.get()).report();
    }
}
