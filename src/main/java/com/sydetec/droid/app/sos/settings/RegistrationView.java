/*
 * Registration screen that fills its parent and prefills the email with the first account name
 * AndroidUtils returns and the name with the profile display name. The phone field starts empty.
 * The register button gets RegisterClickListener, which reads all three fields only when pressed.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

import java.util.ArrayList;
import java.util.List;

public class RegistrationView extends SosDetailScreen {
    protected RegistrationView(Screen parent,String title,Supplier supplier){
        super(parent,title,false,supplier);
    }
    @Override
        protected View createView(Activity activity,Object data,Boolean alarmMode){
        return createRegistrationView((SosActivity)activity, (Void)data, alarmMode);
    }
    protected View createRegistrationView(SosActivity activity,Void nothing,Boolean alarmMode){
        View v = AndroidUtils.inflateLayout(activity, R.layout.besafe_registration_layout);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        
        EditText emailView     = (EditText)v.findViewById(R.id.email);
        List emailList = new ArrayList();
        // The returned list replaces the empty one created above and must not be null for the
        // isEmpty check.
        emailList = AndroidUtils.getGoogleAccountNames(activity);
        String email = "";
        // With no accounts the email field starts empty; with several, only the first is used.
        if(!emailList.isEmpty()) {
            email = (String) emailList.get(0);
        }
        emailView.setText(email);
        
        EditText nameView     = (EditText)v.findViewById(R.id.regName);
        nameView.setText(AndroidUtils.getProfileDisplayName(activity));
        EditText phoneView    = (EditText)v.findViewById(R.id.phone);
        Button   registerBtn  = (Button)v.findViewById(R.id.regButton);
  
        // Argument order is email, name, phone. The fields are read when register is pressed.
        registerBtn.setOnClickListener(new RegisterClickListener(activity, emailView,
                                                                 nameView, 
                                                                 phoneView)
                                       );
        return v;
    }
}
