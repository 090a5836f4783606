/*
 * Copies settings from older preference groups into the current preferences. The sequence id moves
 * to the CommonConfig group. The messaging id, visibility, version and kill-switch flags are set
 * on the SOS preferences object.
 */
package com.sydetec.droid.app.startup.tasks;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.SchemaUpdater;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.support.AppPreferences;

public class PreferencesMigration implements SchemaUpdater {
    @Override
    public void migrate(DbSession session){
        SosPreferences prefs = TrackingManager.getPreferences();
        // Defaults apply when a key is absent, for example seqid 0 and newVersionInt -1.
        long seqId = AppPreferences.getInstance().getLong("Sos", "seqid", 0L);
        AppPreferences.getInstance().setLong("CommonConfig", "seqid", seqId);
        prefs.setGcmId(AppPreferences.getInstance().getString("Sos", "gcmId", ""));
        prefs.setActivityVisible(AppPreferences.getInstance().getBoolean("Sos", "activityVisible", false));
        prefs.setNewVersionInt(AppPreferences.getInstance().getInt("Sos", "newVersionInt", -1));
        prefs.setDeactivateThisVersion(AppPreferences.getInstance().getBoolean("Sos", "deactivateThisVersion", false));
        prefs.setKillSwitch(AppPreferences.getInstance().getBoolean("MobileHeal", "killThisVersion", false));
    }
}
