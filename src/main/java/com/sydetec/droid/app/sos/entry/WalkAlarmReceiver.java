/*
 * Reuses WalkAlarmWakefulService unchanged under an entry-package class name, declaring no
 * members.
 */
package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.alert2.WalkAlarmWakefulService;

public class WalkAlarmReceiver extends WalkAlarmWakefulService {
}
