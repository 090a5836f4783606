/*
 * Reports whether the activity's action bar custom view holds a view tagged
 * "saveDiscardContainer". It checks the support action bar for AppCompat activities and the
 * framework action bar otherwise.
 */
package com.sydetec.droid.common.widgets;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.view.View;

public class SaveDiscardChecker {
    
    @SuppressLint("NewApi")
    public boolean hasSaveDiscardContainer(Activity activity){
        if(activity instanceof android.support.v7.app.AppCompatActivity){
            android.support.v7.app.ActionBar actionBar = ((android.support.v7.app.AppCompatActivity)activity).getSupportActionBar();
            // With no action bar or no custom view, the branch falls through to false;
            // findViewWithTag also checks the custom view itself.
            if(actionBar != null && actionBar.getCustomView() != null){
                View view = actionBar.getCustomView().findViewWithTag("saveDiscardContainer");
                return (view != null);
            }
        }else{
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null && actionBar.getCustomView() != null) {
                View view = actionBar.getCustomView().findViewWithTag("saveDiscardContainer");
                return (view != null);
            }
        }
        return false;
    }

}
