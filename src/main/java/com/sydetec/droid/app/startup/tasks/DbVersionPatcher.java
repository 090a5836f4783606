/*
 * Replays the older numbered schema patches on devices whose stored database version is 13 or
 * lower. It records each patch number as it is applied.
 */
package com.sydetec.droid.app.startup.tasks;

import android.content.Context;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.PatchLoader;
import com.sydetec.core.db.SchemaUpdater;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.AppPreferences;

import java.util.Map;

import org.apache.log4j.Logger;

public class DbVersionPatcher implements SchemaUpdater {

    private Logger getLogger(){
        return Logger.getLogger(getClass());
    }
    
    @Override
    public void migrate(DbSession session){
       // run old patches
       int oldVer = AppPreferences.getInstance().getInt("Sos", "dbVersion", -1);
       // A stored value of -1 means no version was recorded, so nothing runs. For example, a
       // stored 10 replays patches, while a stored 14 or a missing value does nothing.
       if(oldVer != -1 && oldVer <= 13){
           Context context = AppContext.getContext();
           Map<Integer, String> patches = PatchLoader.listPatches(context,"sos",oldVer);
           for (Map.Entry<Integer, String> entry : patches.entrySet()) {
               int patchNum = entry.getKey();
               if (patchNum < 15) {
                   try {
                       session.applyPatch(context, entry.getKey(),
                               entry.getValue(), false);
                   }catch(Throwable ex){
                       // A failing patch is only logged. Its number is still recorded, and the
                       // loop moves on to the next patch.
                       getLogger().error("could not run patch - " + entry.getKey() + "ex = " + ex);
                   }
                   AppPreferences.getInstance().putInt("CommonConfig", "dbVersion", patchNum);
               }
           }
       }
    }

}
