/*
 * Finds patch assets newer than a given version that belong to the common set or to one flavor.
 * Each name is split into prefix, version and flavor, and matching names are stored in a TreeMap
 * keyed by version, so iteration yields them in ascending order. It returns null if the asset list
 * cannot be read.
 */
package com.sydetec.core.db;

import android.content.Context;

import java.io.IOException;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class PatchLoader 
{
  public static TreeMap listPatches(Context context, String flavor, int afterVersion) {
    TreeMap map = new TreeMap();
    String[] fileNames;
    try { 
      fileNames = context.getAssets().list("patches");
    } catch(IOException ex) {
      Logger.getLogger(PatchLoader.class).error("Could not get patch list : ",ex);
      // A listing failure returns null, not an empty map, so callers must check for it.
      return null;
    }
    // patch files are named mp_<version>_<flavor>.<ext>
    for(String fileName : fileNames) {
      int idot = fileName.lastIndexOf('.');
      if(idot>0) {
        String ext = fileName.substring(idot+1);
        // For "mp_12_common.sql" this gives mp, 12 and common; a name with another underscore
        // gives four parts and is skipped.
        String[] note = fileName.substring(0,idot).split("_");
        if(note.length==3 && note[0].equals("mp")) {
          int version = -1;
          try {
            version = Integer.parseInt(note[1]);
          }catch(Throwable ex) {};
          if(version>afterVersion) {
            String fflavor = note[2];
            // If two files share a version, the one listed later replaces the earlier one.
            if(fflavor.equals("common") || fflavor.equals(flavor))
              map.put(version,fileName);
          }
        }
      }
    }
    return map;
  }
}
