/*
 * Reuses InstanceIdListener unchanged under an entry-package class name, declaring no members.
 */
package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.alert2.InstanceIdListener;

public class InstanceIDListenerService extends InstanceIdListener {
}
