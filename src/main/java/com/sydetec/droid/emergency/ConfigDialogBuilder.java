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

import java.util.ArrayList;
import java.util.List;

public class ConfigDialogBuilder{
    /**
     * Builds and shows the walk settings dialog. Spinner positions follow enum ordinals, so the
     * save listener maps a selected position straight back with values()[position].
     */
    public void showConfigDialog(Activity activity,Screen callback){
        DialogBuilder cb=new DialogBuilder(activity);
        View dialogContent=AndroidUtils.inflateLayout(activity,ResourceHolder.getInstance().getDialogLayoutId());
        List<String> intervals=new ArrayList<String>();
        List<String> distances=new ArrayList<String>();
        for(FreqInterval i : FreqInterval.values()){
            intervals.add(i.getLabel());
            distances.add(i.getLabel());
        }
        WalkWithMePrefs prefs=WalkWithMePrefs.getInstance();

        Spinner spinner1 = (Spinner) dialogContent.findViewById(ResourceHolder.getInstance().getPrimarySpinnerId());
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(activity,ResourceHolder.getInstance().getSpinnerItemLayoutId(),intervals);
        adapter1.setDropDownViewResource(ResourceHolder.getInstance().getDropDownLayoutId());
        spinner1.setAdapter(adapter1);
        // The selection is the saved value's ordinal, so labels must be added in values() order.
        spinner1.setSelection(FreqInterval.fromSeconds(prefs.getFrequencySecs()).ordinal());

        LinearLayout frequencyRow = (LinearLayout) dialogContent.findViewById(ResourceHolder.getInstance().getFrequencyRowId());
        // This row stays hidden for the dialog's lifetime.
        frequencyRow.setVisibility(View.GONE);
        Spinner spinner2 = (Spinner) dialogContent.findViewById(ResourceHolder.getInstance().getTypeSpinnerId());
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(activity,ResourceHolder.getInstance().getSpinnerItemLayoutId(),distances);
        adapter2.setDropDownViewResource(ResourceHolder.getInstance().getDropDownLayoutId());
        spinner2.setAdapter(adapter2);
        // Opens on the same saved frequency as spinner1.
        spinner2.setSelection(FreqInterval.fromSeconds(prefs.getFrequencySecs()).ordinal());

        Spinner spinner3 = (Spinner) dialogContent.findViewById(ResourceHolder.getInstance().getFrequencySpinnerId());
        List<String> frequencies=new ArrayList<String>();
        for(ProximityRadius r : ProximityRadius.values())
            frequencies.add(r.getLabel());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,ResourceHolder.getInstance().getSpinnerItemLayoutId(),frequencies);
        adapter.setDropDownViewResource(ResourceHolder.getInstance().getDropDownLayoutId());
        spinner3.setAdapter(adapter);
        // ProximityRadius has its own ordinals; keep this list in ProximityRadius.values() order.
        spinner3.setSelection(ProximityRadius.fromMeters(prefs.getDistanceMeters()).ordinal());

        // Only spinner2 and spinner3 go to the save listener; CANCEL closes without saving.
        cb.setIconResource(ResourceHolder.getInstance().getIconResId(activity))
            .setMessage(ResourceHolder.getInstance().getMessage(activity))
            .setCustomView(dialogContent)
            .setFirstButton("SAVE",new SaveConfigClickListener(this,activity,spinner2,spinner3,callback))
            .setThirdButton("CANCEL",null)
            .create2()
            .show();
    }
}
