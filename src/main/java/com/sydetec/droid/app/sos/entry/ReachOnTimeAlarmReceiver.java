/*
 * Reuses ReachOnTimeCheckReceiver unchanged under an entry-package class name, adding no
 * behaviour.
 */
package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.alert2.ReachOnTimeCheckReceiver;

public class ReachOnTimeAlarmReceiver extends ReachOnTimeCheckReceiver{
}
