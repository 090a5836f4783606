/*
 * Holds the main SOS settings in the "Sos" section behind a lazily created instance: whether
 * contacts exist, whether power-button alarms are on, the power-press sensitivity and the time of
 * the last alarm. isSosArmed requires both contacts and power-button alarms.
 * isPowerPressThresholdMet records each press in a PowerBtnTracker and counts presses within the
 * sensitivity's window. canSendAlarm and recordAlarmSent together limit alarms to one per minute.
 */
package com.sydetec.droid.sos.settings;

import com.sydetec.droid.common.registry.PreferenceSection;
import com.sydetec.droid.emergency.AlertFrequency;

/**
 * Main preferences for the Sos app
 */
public class SosPrefs extends PreferenceSection {
    private static SosPrefs instance;

    public static SosPrefs getInstance() {
        if ( instance == null ) {
            instance = new SosPrefs();
        }
        return instance;
    }

    /// actual prefs section
    private SosPrefs() {
        super("Sos");
    }
    /**
     * The tracker loads its stored press times once, when this instance is built.
     */
    private final PowerBtnTracker tracker = new PowerBtnTracker("Sos");

    // used for alarm throttling stuff
    private long getAlarmLastNotifTime() { return getLong("alarmLastNotifTime", 0); }
    ///////////////////// Setters //////////////////////
    ///////////////////// Setters //////////////////////
    ///////////////////// Setters //////////////////////
    public void setPowerSensitivity(final AlertFrequency newValue) { putInt("powerSensitivity", newValue.ordinal()); }

    /**
     * @param contactsExist is this different from whats in the preferences?
     * @return true if preferences were updated
     */
    public boolean updateContactsExist(final boolean contactsExist) {
        final boolean didArmStateChange;
        // The value is written only when it differs, so the return value tells the caller whether
        // the armed state may have changed.
        if ( isContactsExist()==contactsExist ) {
            didArmStateChange = false;
        } else {
            putBoolean("contactsExist", contactsExist);
            didArmStateChange = true;
        }
        return didArmStateChange;
    }
    public void setPressPowerToAlarmEnabled(final boolean enabled) { putBoolean("pressPowerToAlarmEnabled",enabled); }
    public boolean canSendAlarm() {
        final long lastTime = getAlarmLastNotifTime();
        // A last time of 0 means no alarm was ever sent and counts as 60 s elapsed, so the first
        // alarm passes; an alarm sent 45 s ago gives 45 and the result is false.
        final int elapsedSecs = lastTime == 0 ? 60 : (int)((System.currentTimeMillis()-lastTime)/1000);
        return elapsedSecs >= 60; // do not notify more than once a minute
    }
    public void recordAlarmSent() { putLong("alarmLastNotifTime", System.currentTimeMillis()); }

    ////////////////////// Getters /////////////////////
    ////////////////////// Getters /////////////////////
    ////////////////////// Getters /////////////////////
    public boolean isSosArmed() {
        return isContactsExist() && isPressPowerToAlarmEnabled();
    }
    public boolean isContactsExist() { return getBoolean("contactsExist", false); }
    /**
     * Power-button alarms are on when the setting was never stored.
     */
    public boolean isPressPowerToAlarmEnabled() { return getBoolean("pressPowerToAlarmEnabled",true); }
    /**
     * Sensitivity defaults to High when it was never stored.
     */
    public AlertFrequency getPowerSensitivity() { return AlertFrequency.fromOrdinal(getInt("powerSensitivity", AlertFrequency.High.ordinal())); }
    public boolean isPowerPressThresholdMet() {
        // press time
        final int timeSecs = (int)(System.currentTimeMillis()/1000);
        // Every call counts as a new press. The press is recorded before counting, so the current
        // press is included in the total compared against maxCount over windowSeconds.
        tracker.recordPress(timeSecs);
        final AlertFrequency freq = getPowerSensitivity();
        return tracker.hasEnoughRecentPresses(timeSecs, freq.windowSeconds, freq.maxCount);
    }
}
