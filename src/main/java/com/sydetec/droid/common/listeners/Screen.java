package com.sydetec.droid.common.listeners;

import android.app.Activity;

/**
 * A navigable screen that has a parent, input data and open/show operations.
 */
public interface Screen {

    Object  resolveNext(Object inData);

    void    showScreen(Activity fromActivity, Object inputData, Boolean show20Back);

    boolean isSkippable();

    Screen  getParent2();

    Object  getData();

    void    open(Activity fromActivity);

    boolean canOpen(Activity fromActivity);

    default void show(Activity fromActivity) { open(fromActivity); }

    default void open(Activity fromActivity, Object inputData, Boolean show20Back) { showScreen(fromActivity, inputData, show20Back); }

    default void display(Activity fromActivity, Object inputData, Boolean show20Back) { showScreen(fromActivity, inputData, show20Back); }

}
