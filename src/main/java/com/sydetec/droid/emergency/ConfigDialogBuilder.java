/*
 * Builds and shows the walk-with-me configuration dialog. It inflates a layout from
 * ResourceHolder, fills three spinners with enum labels, and preselects each one from
 * WalkWithMePrefs. It then hands the second and third spinners to SaveConfigClickListener, which
 * saves them and shows the callback screen. ResourceHolder must already hold an instance, or the
 * first lookup throws a NullPointerException.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.sos.settings.FreqInterval;
import com.sydetec.droid.sos.settings.ProximityRadius;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;
import com.sydetec.sos.vsafe.R;

import java.util.ArrayList;
import java.util.List;

public class ConfigDialogBuilder{
    public void showConfigDialog(Activity activity,Screen callback){
        DialogBuilder cb=new DialogBuilder(activity);
        View dialogContent=AndroidUtils.inflateLayout(activity,ResourceHolder.getInstance().getConfigureWalkLayout());
        List<String> intervals=new ArrayList<String>();
        List<String> distances=new ArrayList<String>();
        // Labels are added in values() order, so a spinner position equals the enum ordinal; every
        // setSelection call here and SaveConfigClickListener rely on this.
        for(FreqInterval i : FreqInterval.values()){
            intervals.add(i.getLabel());
            distances.add(i.getLabel());
        }
        WalkWithMePrefs prefs=WalkWithMePrefs.getInstance();

        Spinner spinner1 = (Spinner) dialogContent.findViewById(ResourceHolder.getInstance().getCollectionFreqSpinnerId());
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(activity,ResourceHolder.getInstance().getLabelLayout(),intervals);
        adapter1.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter1);
        // The stored seconds are converted to their FreqInterval, and its ordinal becomes the
        // initial position.
        spinner1.setSelection(FreqInterval.fromSeconds(prefs.getFrequencySecs()).ordinal());

        LinearLayout frequencyRow = (LinearLayout) dialogContent.findViewById(ResourceHolder.getInstance().getFreqLayoutId());
        // The row with the frequency layout id is hidden from view; spinner2 below is still
        // filled, and it is the one SAVE reads for the interval.
        frequencyRow.setVisibility(View.GONE);
        Spinner spinner2 = (Spinner) dialogContent.findViewById(ResourceHolder.getInstance().getSmsFreqSpinnerId());
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(activity,ResourceHolder.getInstance().getLabelLayout(),distances);
        adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        spinner2.setSelection(FreqInterval.fromSeconds(prefs.getFrequencySecs()).ordinal());

        Spinner spinner3 = (Spinner) dialogContent.findViewById(ResourceHolder.getInstance().getDistSpinnerId());
        List<String> frequencies=new ArrayList<String>();
        for(ProximityRadius r : ProximityRadius.values())
            frequencies.add(r.getLabel());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,ResourceHolder.getInstance().getLabelLayout(),frequencies);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(adapter);
        // The stored meters map to a ProximityRadius, whose ordinal is the preselected position.
        spinner3.setSelection(ProximityRadius.fromMeters(prefs.getDistanceMeters()).ordinal());

        cb.setIconResource(ResourceHolder.getInstance().getIcon(activity))
            .setMessage(ResourceHolder.getInstance().getNotificationTitle(activity))
            .setCustomView(dialogContent)
            .setFirstButton("SAVE",new SaveConfigClickListener(this,activity,spinner2,spinner3,callback))
            .setThirdButton("CANCEL",null)
            .create()
            .show();
    }
}
