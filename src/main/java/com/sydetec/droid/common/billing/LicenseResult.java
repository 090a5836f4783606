/*
 * The outcome and message are fixed when the result is built. The confirmation flag and text are
 * set afterwards and default to false and null.
 */
package com.sydetec.droid.common.billing;

/**
 * The licence server's answer to a product key: whether it was accepted, its message, and whether
 * the key is registered to another user and must be confirmed before it is moved here.
 */
public class LicenseResult {
  public final boolean success;
  public final String message;
  private boolean licRegWithUser;
  private String confirmMessage;

  public LicenseResult(boolean success, String message){
    this.success = success;
    this.message = message;
  }

  /**
   * True only after setLicRegWithUser(true), and then getConfirmMessage holds the text to show.
   */
  public boolean requiresConfirmation(){ return licRegWithUser; }
  public void setLicRegWithUser(boolean licRegWithUser){ this.licRegWithUser = licRegWithUser; }
  public String getConfirmMessage(){ return confirmMessage; }
  public void setConfirmMessage(String confirmMessage){ this.confirmMessage = confirmMessage; }
}
