/*
 * Has one method per server command; ServerMessageType.handle chooses which to call, and execute
 * receives every command that has no method of its own.
 */
package com.sydetec.core;

/**
 * Carries out the commands the server pushes or serves.
 */
public interface CommandHandler {
    void logUniqueId();
    void handleExpired();
    void showBuyPrompt();
    void activateLicense();
    void setKillSwitch();
    void updateRadius();
    void startTrackingService();
    void showPermanentNotification();
    void setEnabledFlag();
    void applyVersionUpdate();
    /** Shows the message, link or image that the command carries. */
    void execute();
}
