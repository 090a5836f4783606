/*
 * Named UI settings stored as ints or strings in the private "UiConfig" shared preferences. Each
 * constant keeps its own in-memory copy after its first read or write. Because each enum constant
 * exists once per process, that cache is shared by every caller. SosHelper.initialize fills Icon,
 * DrawerIcon, NotificationIcon, Logo and Title.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;
import android.content.SharedPreferences;

public enum UiConfigKey {

    Icon("AppIcon"), DrawerIcon("DrawerIcon"), Title("AppTitle"), ShortTitle("ShortTitle"), WebUrl("WebUrl"), NotificationIcon("NotificationIcon"), Logo("Logo");

    private final String key;

    private Integer cachedInt = null;
    private String cachedString = null;

    UiConfigKey(String key) {
        this.key = key;
    }

    public int readInt(Context context) {
        // An absent key reads as -1, and that -1 is cached as well. Once a value is cached, later
        // changes made to the preferences file outside these methods are not seen.
        if(cachedInt == null) cachedInt = context.getSharedPreferences("UiConfig", Context.MODE_PRIVATE).getInt(key, -1);
        return cachedInt;
    }

    public void writeInt(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences("UiConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // commit writes synchronously, before the cache is updated.
        editor.commit();
        cachedInt = value;
    }

    public void writeString(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences("UiConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
        cachedString = value;
    }

    public String readString(Context context) {
        if(cachedString == null) cachedString = context.getSharedPreferences("UiConfig", Context.MODE_PRIVATE).getString(key, "");
        return cachedString;
    }

}
