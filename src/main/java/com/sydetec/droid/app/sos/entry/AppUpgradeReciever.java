/*
 * Reuses WalkAlarmWakeupReceiver unchanged under an entry-package class name, declaring no
 * members.
 */
package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.alert2.WalkAlarmWakeupReceiver;

public class AppUpgradeReciever extends WalkAlarmWakeupReceiver {
}
