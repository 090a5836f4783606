/*
 * Turns accelerometer samples into shake alerts. The constructor registers for the default
 * accelerometer at UI rate; onSensorChanged scores each accepted sample by how far it moved from
 * the previous one, counts fast movements in a streak, and when enough arrive shows a brief
 * notification and calls settings.sendAlert. The threshold, required count, settings and instance
 * are static and shared by every detector.
 */
package com.sydetec.droid.emergency;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

public abstract class ShakeDetector implements SensorEventListener {
    private long lastShakeTime;
    private long lastMotionTime;
    private long lastSampleTime;
    private float lastX = -1.0f, lastY = -1.0f, lastZ = -1.0f;
    private static float sensitivityThreshold = 0.35f;
    private static int shakeCountRequired = 2;
    private int shakeCount = 0;
    final SmsStatusReporter recorder;
    private SensorManager mSensorManager;
    protected static ShakeSettings settings ;
    protected static ShakeDetector instance;

    protected ShakeDetector() {
        // createRecorder is called from the superclass constructor, so it runs before any subclass
        // field initializers.
        recorder = createRecorder();
        mSensorManager = (SensorManager) AppContext.getContext().getSystemService(Context.SENSOR_SERVICE);
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    public abstract ShakeSettings getSettings();
    protected abstract SmsStatusReporter createRecorder();

    public void refreshSensitivity() {
        shakeCountRequired = settings.getShakeCount();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if(settings.isEnabled()) {
            final float res = event.sensor.getResolution() * 100;
            // A sensor resolution above 0.1 lowers the shared threshold to 0.25, and nothing here
            // raises it back to 0.35.
            if (res > 10) {
                ShakeDetector.sensitivityThreshold = 0.25f;
            }
            final float[] values = event.values;
            final long currentTime = System.currentTimeMillis();
            if ((currentTime - lastMotionTime) > 500) {
                if (shakeCount > 0) {
                    Log.v("making shakes = 0", "");
                }
                shakeCount = 0;
            }
            // Samples closer than 100 ms to the last accepted one are dropped entirely, so they
            // neither count nor move the reference point.
            if ((currentTime - lastSampleTime) > 100) {
                final long timeDiff = currentTime - lastSampleTime;
                final double speednum = Math.pow(values[0] - lastX, 2) + Math.pow(values[1] - lastY, 2) + Math.pow(values[2] - lastZ, 2);
                // The score is the squared distance over ten times the gap: a change of 15 in x
                // and 14 in y over 120 ms gives 421 / 1200 ≈ 0.351, just over the default 0.35.
                // The first sample is measured against a zero time, and that huge gap keeps it far
                // below.
                final float speed = (float) (Math.abs(speednum) / (10 * timeDiff));
                if (speed > ShakeDetector.sensitivityThreshold) {
                    Log.e("time diff is", "" + timeDiff);
                    shakeCount++;
                    // enough shakes in a row, at most one alert every two seconds
                    if (shakeCount >= ShakeDetector.shakeCountRequired && (currentTime - lastShakeTime) > 2000) {
                        lastShakeTime = currentTime;
                        shakeCount = 0;
                        AndroidUtils.showBriefNotification(AppContext.getContext(),settings.getIconResId(),settings.getNotificationId());
                        settings.sendAlert(AppContext.getContext());
                    }
                    lastMotionTime = currentTime;
                }
                lastSampleTime = currentTime;
                lastX = values[0];
                lastY = values[1];
                lastZ = values[2];
            }
        }
    }
}
