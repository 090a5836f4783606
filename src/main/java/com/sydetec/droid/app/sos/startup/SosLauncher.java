/*
 * Starts a forced background sync through BackgroundManager, with a new FeedbackResult and the
 * flag true.
 */
package com.sydetec.droid.app.sos.startup;

import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.support.FeedbackResult;

public class SosLauncher {
    public static void launch(){
        BackgroundManager.getInstance().runForcedSync(new FeedbackResult(),true);
    }
}
