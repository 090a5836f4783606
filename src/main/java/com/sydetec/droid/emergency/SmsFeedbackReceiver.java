/*
 * Reacts to the result of an outgoing SMS. Two action strings come from subclass resource ids, and
 * any other action is ignored. For a match, the broadcast result code picks which
 * SmsStatusReporter call is made and whether the user sees a toast or a status notification. Any
 * exception during that handling is reported through AlarmId.ERROR_MSG_FAILED instead of escaping.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.sydetec.analytics.codes.AlarmId;
import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.receivers.BaseBroadcastReceiver;
import com.sydetec.droid.common.receivers.ContextPreparer;
import com.sydetec.droid.support.AndroidUtils;

public abstract class SmsFeedbackReceiver extends BaseBroadcastReceiver {
    public SmsFeedbackReceiver(ContextPreparer preparer) {
        super(EventType.RECV_SMSFEEDBACK,preparer);
    }

    protected abstract int getSentActionResId();
    protected abstract int getNotificationIconResId(final Context context);

    @Override
    public void handleReceive(final Context context, final Intent intent) {
        // Both action strings are resolved on each receive from the subclass resource ids.
        final String SENT = context.getResources().getString(getSentActionResId());
        final String DELIVERED = context.getResources().getString(getFailedActionResId());

        boolean showToast = false;
        final String action = intent.getAction();
        if(action.equals(SENT) || action.equals(DELIVERED)) {
            // only the second action reports back through toasts
            if(action.equals(DELIVERED)) {
                showToast = Boolean.TRUE;
            }
            String message;
            // A fresh reporter and notification id are made for every matching broadcast, so
            // separate failures get separate notifications.
            final SmsStatusReporter recorder = createRecorder();
            final int notification_id = AndroidUtils.createUniqueId();
            try {
                // getResultCode is the code that the sender of this broadcast set, such as
                // Activity.RESULT_OK or an SmsManager error.
                switch(getResultCode()) {
                    case Activity.RESULT_OK : message = "SMS sent";
                        recorder.reportSuccess();
                        if(showToast) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        }
                        break;
                    // With the radio off, the second action shows a toast, while the first action
                    // posts a notification with a fixed title instead.
                    case SmsManager.RESULT_ERROR_RADIO_OFF : message = "No Signal. Is Airplane mode ON ?";
                        recorder.reportAirplaneMode();
                        if(showToast) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        } else {
                            AndroidUtils.showNotification(context, notification_id, getNotificationIconResId(context), "Error sending sms",
                                    "Is Airplane mode ON ?", 6000L);
                        }
                        break;
                    // No service always posts a notification titled by getMessage, whichever
                    // action arrived, and shows no toast.
                    case SmsManager.RESULT_ERROR_NO_SERVICE :
                        recorder.reportNoSignal();
                        AndroidUtils.showNotification(context, notification_id, getNotificationIconResId(context), getMessage(context),
                                "No Signal. SMS could not be sent", 6000L);
                        break;
                    // Any other code, including SmsManager's generic failure, is reported as
                    // unknown together with the raw code, so the cases can still be told apart.
                    default:
                        message = "SMS not sent, Please verify number";
                        recorder.reportUnknownError();
                        recorder.reportResultCode(getResultCode());
                        if(showToast) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        }
                        else {
                            AndroidUtils.showNotification(context, notification_id, getNotificationIconResId(context), getMessage(context),
                                    "SMS could not be sent", 6000L);
                        }
                        break;
                }
            }
            catch (Exception e) {
                AlarmId.ERROR_MSG_FAILED.notification.report(e);
                e.printStackTrace();
            }
        }
    }

    protected abstract int getFailedActionResId();

    protected abstract String getMessage(final Context context);

    protected abstract SmsStatusReporter createRecorder();
}
