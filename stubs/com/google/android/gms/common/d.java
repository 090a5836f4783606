// Stand-in for Play services' GooglePlayServicesUtil under its short name d (a(...) is getErrorDialog).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;

public class d extends GooglePlayServicesUtil {
    public static Dialog a(int errorCode, Activity activity, int requestCode) {
        return getErrorDialog(errorCode, activity, requestCode);
    }
}
