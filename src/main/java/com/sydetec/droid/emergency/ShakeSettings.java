/*
 * Shake options ShakeDetector reads: enabled flag, required shake count, notification icon and id,
 * and alert sending.
 */
package com.sydetec.droid.emergency;

import android.content.Context;

public interface ShakeSettings {
    public int getNotificationId();
    public boolean isEnabled();
    public int getShakeCount();
    public void sendAlert(Context context);
    public int getIconResId();
}
