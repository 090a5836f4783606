/*
 * Creates a new 12-hour format in ChatBase's locale, with hours 00–11, for example 2:05 PM prints
 * as "02:05 PM".
 */
package com.sydetec.droid.support;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import com.sydetec.core.ChatBase;

public class TimeFormatFactory implements ChatBase {

    public static DateFormat createTimeFormat() {
        return new SimpleDateFormat("KK:mm aa", locale);
    }
    
}
