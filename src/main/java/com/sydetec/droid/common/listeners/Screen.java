/*
 * Contract for a navigable screen: it can be opened or shown from an activity with input data, and
 * it exposes a parent link and its data.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;

public interface Screen {

    Object  resolveNext(Object inData);

    void    showScreen(Activity fromActivity, Object inputData, Boolean animate);

    boolean isInteractive();

    Screen  getParent();

    Object  getData();

    void    open(Activity fromActivity);

    boolean canOpen(Activity fromActivity);

}
