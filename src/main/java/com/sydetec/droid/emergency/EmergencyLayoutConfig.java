/*
 * Mostly resource ids for the info, power button, sensitivity, walk configuration and frequency
 * views. getIcon and getNotificationTitle are the only members that take a Context, and
 * getNotificationTitle alone returns text.
 */
package com.sydetec.droid.emergency;

import android.content.Context;

/**
 * Layouts, views and icons of the SOS settings screens and dialogs, given by the app.
 */
public interface EmergencyLayoutConfig {
    int getInfoLayout();
    int getIcon(Context context);
    int getPowerButtonLayout();
    String getNotificationTitle(Context context);
    int getPowerButtonTextId();
    /**
     * One id per sensitivity level: Very, High, Medium and Low.
     */
    int getVerySensitivityId();
    int getHighSensitivityId();
    int getMediumSensitivityId();
    int getLowSensitivityId();
    int getConfigureWalkLayout();
    int getInfo1TextId();
    int getInfo2TextId();
    int getInfo3TextId();
    int getBottomViewContainerId();
    int getStandardListLayout();
    int getCollectionFreqSpinnerId();
    int getLabelLayout();
    int getThemeId();
    int getSmsFreqSpinnerId();
    int getDistSpinnerId();
    int getWalkBottomViewContainerId();
    int getInfo3Id();
    int getEditTextBackground();
    int getFreqLayoutId();
}
