/*
 * Gives every caller the same SoHttpService, created when the class loads.
 */
package com.sydetec.droid.app.soservice;

public class SoServiceHolder {
  private static SoService instance = new SoHttpService();
  
  public static SoService getService(){
    return instance;
  }
}
