/*
 * Reuses TrackingDestinationActivity unchanged under an entry-package class name, adding nothing.
 */
package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.alert2.TrackingDestinationActivity;

public class BaseEntry extends TrackingDestinationActivity {
}
