/*
 * Shows the home layout without a title bar and in the custom theme, after making sure tracking is
 * initialized.
 */
package com.sydetec.droid.app.sos.alert2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.sos.vsafe.R;

public class HomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        TrackingManager.initOnce(this);
        // The theme is set before setContentView so the layout inflates with it.
        super.setTheme(R.style.CustomTheme);
        setContentView(R.layout.new_home);
    }
}
