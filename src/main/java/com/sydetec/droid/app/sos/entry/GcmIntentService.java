/*
 * Reuses GcmIntentHandler unchanged under an entry-package class name, declaring no members.
 */
package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.alert2.GcmIntentHandler;

public class GcmIntentService extends GcmIntentHandler {
}
