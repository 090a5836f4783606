/*
 * For users who already accepted the EULA, clears the flag for showing any intro and marks the app
 * as set up; otherwise nothing changes.
 */
package com.sydetec.droid.app.startup.tasks;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.SchemaUpdater;
import com.sydetec.droid.common.intro.AppOverviewHelper;
import com.sydetec.droid.common.intro.RegistrationState;

public class ProfileFlagsTask implements SchemaUpdater {

    @Override
    public void migrate(DbSession session) {
        if(RegistrationState.getInstance().isEulaAccepted()){
            AppOverviewHelper helper = AppOverviewHelper.getInstance();
            helper.setNeedToShowAnyIntro(false);
            helper.setHasAppBeenSetup(true);
        }
    }

}
