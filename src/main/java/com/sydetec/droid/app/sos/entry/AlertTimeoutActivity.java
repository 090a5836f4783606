/*
 * Exposes the alert2 timeout activity under the entry package, adding no behaviour.
 */
package com.sydetec.droid.app.sos.entry;

public class AlertTimeoutActivity extends com.sydetec.droid.app.sos.alert2.AlertTimeoutActivity{
}
