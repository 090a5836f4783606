/*
 * Static holder for the EmergencyLayoutConfig; getInstance returns null until setInstance is
 * called.
 */
package com.sydetec.droid.emergency;

public class ResourceHolder{
    private static EmergencyLayoutConfig instance;
    public static EmergencyLayoutConfig getInstance(){ return instance; }
    public static void setInstance(EmergencyLayoutConfig resources){ ResourceHolder.instance=resources; }
}
