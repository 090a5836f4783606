package com.sydetec.droid.sos.settings;

import android.util.Log;

import com.sydetec.droid.support.AppPreferences;

/**
 * Tracks when user presses power button.
 * Used to trigger Alarm if enough number of presses have happened
 * in quick succession
 */
class PowerBtnTracker {
    /**
     * Ring buffer holding the last 10 press times in epoch seconds, where 0 marks an empty slot. A
     * threshold above 10 can never be met.
     */
    private final int[] pressTimes = new int[10];
    private       String prefKey;
    PowerBtnTracker(final String prefKey) {
        this.prefKey = prefKey;
        final AppPreferences prefs = AppPreferences.getInstance();
        for(int i=0; i < pressTimes.length; i++ ) {
            // Restores the saved slots so that recent presses survive a process restart.
            pressTimes[i] = prefs.getInt(prefKey,"powerBtn."+i, 0);
        }
    }
    /**
     * call this when user presses power btn
     */
    final void recordPress(final int timeSecs) {
        final AppPreferences prefs = AppPreferences.getInstance();
        // The last-written index is persisted. The default of -1 makes the first write go to slot
        // 0, and after slot 9 it wraps to 0, overwriting the oldest press.
        final int idx = (prefs.getInt(prefKey,"powerBtnIdx",-1) + 1) % pressTimes.length;
        pressTimes[idx] = timeSecs;
        prefs.putInt(prefKey,"powerBtnIdx",  idx);
        prefs.putInt(prefKey,"powerBtn."+idx, timeSecs);
    }
    /**
     * have we got enough button presses in the last X seconds
     * @param now time when the check is made
     * @param seconds this is the max duration to check over for the number of presses
     * @param threshold we need at least these many presses for the threshold to be met
     */
    public boolean hasEnoughRecentPresses(final int now, final int seconds, final int threshold) {
        int count = 0;
        for(int t : pressTimes ) {
            // Empty slots are skipped, and the window is inclusive. With now=1000 and seconds=5, a
            // press at 995 counts and one at 994 does not.
            if ( t != 0 && now-t <= seconds ) count++;
        }
        Log.i("power", String.format("power-alarm-check. count=%d, threshold=%d in %d", count, threshold, seconds));
        return count >= threshold;
    }
}
