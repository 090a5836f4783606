/*
 * Decides when to show a rate-this-app dialog, keeping its state in the "sosRater" preferences
 * file: a launch counter, a first-launch timestamp and two flags that the dialog's buttons set.
 * recordLaunch raises the counter. maybeShowRater reads the counter, the timestamp and the flags,
 * and calls showRatingDialog when all conditions hold. showRatingDialog resets the timestamp and
 * gives each of its three button listeners the dialog so they can close it.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.sos.vsafe.R;

import java.util.Calendar;

public class AppRater {

    /**
     * Created on the first getInstance call and reused after that; each instance holds only the
     * two constants below.
     */
    private static AppRater instance;
    /**
     * Minimum number of recorded launches before the dialog can appear; it is compared against the
     * int counter.
     */
    private final long launchThreshold = 7L;
    /**
     * Days to wait after the stored first-launch time; 3 days is 259,200,000 ms, which still fits
     * in the int arithmetic in maybeShowRater.
     */
    private final int dayGap = 3; 
    
    public static AppRater getInstance(){
        if(instance==null) {
            instance = new AppRater();
        }
        return instance;
    }
    
    private void saveFirstLaunch(long when) {
        Context ctx = AppContext.getContext();
        SharedPreferences pref = ctx.getSharedPreferences("sosRater", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putLong("dateFirstLaunch", when);
        editor.commit();
    }
    
    /**
     * True when afterDate falls on the same calendar day as beforeDate, or on the day before it,
     * within the same year. Example: before on day 100 and after on day 99 gives true; after on
     * day 98 gives false.
     */
    private boolean isSameOrPreviousDay(Calendar beforeDate, Calendar afterDate) {
        boolean sameDay = (beforeDate.get(Calendar.YEAR) == afterDate.get(Calendar.YEAR)) &&
                (beforeDate.get(Calendar.DAY_OF_YEAR) == afterDate.get(Calendar.DAY_OF_YEAR));
        boolean lastDay = (beforeDate.get(Calendar.YEAR) == afterDate.get(Calendar.YEAR)) &&
                (beforeDate.get(Calendar.DAY_OF_YEAR) - 1 == afterDate.get(Calendar.DAY_OF_YEAR));
        return sameDay || lastDay;
    }
    
    private int getLaunchCount() {
        Context ctx = AppContext.getContext();
        SharedPreferences pref = ctx.getSharedPreferences("sosRater", Context.MODE_PRIVATE);
        return pref.getInt("launch_count", 0);
    }
    
    private long getFirstLaunchDate() {
        Context ctx = AppContext.getContext();
        SharedPreferences pref = ctx.getSharedPreferences("sosRater", Context.MODE_PRIVATE);
        return pref.getLong("dateFirstLaunch", 0L);
    }
    
    /**
     * Returns at once if the user chose Never or Rate. It also does nothing while the stored
     * first-launch time is today or yesterday. Otherwise the dialog shows only after at least
     * seven launches and three full days since the stored time. Example: stored Monday 09:00,
     * eight launches, called Thursday 09:00 gives 72 hours, so the dialog is shown.
     */
    public void maybeShowRater(final SosActivity activity) {
        SharedPreferences pref = activity.getSharedPreferences("sosRater", Context.MODE_PRIVATE);
        
        if(pref.getBoolean("dontShowAgain", false)||pref.getBoolean("alreadyRated", false)){
            return;
        }
        
        Calendar now = Calendar.getInstance();
        Calendar firstDate = Calendar.getInstance();
        // An unset value of 0 puts firstDate at the epoch, so the day check fails and the stamping
        // branch below runs.
        firstDate.setTimeInMillis(getFirstLaunchDate());
        if(!isSameOrPreviousDay(now, firstDate)) {
            Long dateFirstLaunch = pref.getLong("dateFirstLaunch", 0L);
            // Runs only when no first-launch time is stored; the three-day wait then counts from
            // this call.
            if(dateFirstLaunch.equals(0L)) {
                dateFirstLaunch = System.currentTimeMillis();
                Editor editor = pref.edit();
                editor.putLong("dateFirstLaunch", dateFirstLaunch);
                editor.commit();
            }
            // launch_count is raised only by recordLaunch, so the dialog stays hidden until that
            // method has run seven times.
            if(getLaunchCount() >= launchThreshold) {
                if(System.currentTimeMillis() >= dateFirstLaunch + 
                        (dayGap * 24 * 60 * 60 * 1000)) {
                    showRatingDialog(activity);
                }
            }
        }
    }

    public void recordLaunch() {
        Context ctx = AppContext.getContext();
        SharedPreferences pref = ctx.getSharedPreferences("sosRater", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt("launch_count", getLaunchCount() + 1);
        editor.commit();
    }

    /**
     * Resets the first-launch time to now before building the dialog. After Later, the day check
     * and the three-day gap in maybeShowRater therefore hold the dialog back for another three
     * days. The title and icon come from UiConfigKey.
     */
    public void showRatingDialog(final SosActivity activity){
        saveFirstLaunch(System.currentTimeMillis());
        
        View view = AndroidUtils.inflateLayout(activity, R.layout.rate_my_app);
        ((TextView)view.findViewById(R.id.rateText)).setText("If you enjoy using "+ UiConfigKey.Title.readString(activity) + ", please take a moment to rate it. Thanks for your support.");
        AlertDialog dialog = new DialogBuilder(activity)
        .setMessage("Rate "+UiConfigKey.Title.readString(activity))
        .setIconResource(UiConfigKey.Icon.readInt(activity))
        .setCustomView(view)
        .create();

        Button ok = (Button)view.findViewById(R.id.rateButtonOk);
        ok.setText("Rate "+UiConfigKey.Title.readString(activity));
        ok.setOnClickListener(new RateNowClickListener(activity, dialog));
        view.findViewById(R.id.rateButtonLater).setOnClickListener(new RateLaterClickListener(activity, dialog));
        view.findViewById(R.id.rateButtonNever).setOnClickListener(new RateNeverClickListener(activity, dialog));

        dialog.show();
    }
}
