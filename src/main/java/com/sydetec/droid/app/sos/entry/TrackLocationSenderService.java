/*
 * Reuses WakefulAlarmHandler unchanged under an entry-package class name, declaring no members.
 */
package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.alert2.WakefulAlarmHandler;

public class TrackLocationSenderService extends WakefulAlarmHandler {

}
