/*
 * Message sync that becomes due again 180,000 ms (3 minutes) after the last sync on a full
 * licence, and 60,000 ms (1 minute) otherwise.
 */
package com.sydetec.droid.app.sos.background;

import com.sydetec.droid.common.messaging.MessageSource;
import com.sydetec.droid.common.sync.MessageSyncTask;
import com.sydetec.droid.sos.settings.LicenseState;

class SyncThrottle extends MessageSyncTask {
  final BackgroundManager owner;

  SyncThrottle(BackgroundManager owner, MessageSource source){
    super(source);
    this.owner = owner;
  }

  @Override
  protected boolean isExpired(long mlast){
    long allowed = LicenseState.getInstance().isFullLicense() ?
      180000L :
      60000L ;
    // Example: last sync at 100000, now 160000, no full licence, so 60000 >= 60000 and the sync is
    // due.
    return System.currentTimeMillis() - mlast >= allowed;
  }
}
