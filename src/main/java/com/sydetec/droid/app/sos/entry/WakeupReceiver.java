/*
 * Reuses BootWakeupReceiver unchanged under an entry-package class name, declaring no members.
 */
package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.alert2.BootWakeupReceiver;

public class WakeupReceiver extends BootWakeupReceiver {
}
