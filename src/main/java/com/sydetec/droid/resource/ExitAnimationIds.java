/*
 * Returns the exit_from_right id, the same AnimResources constant as
 * UiResourceIds.getExitFromRightAnimation.
 */
package com.sydetec.droid.resource;

import com.sydetec.res.AnimResources;

@SuppressWarnings({"SameReturnValue"})
public class ExitAnimationIds {

    public int getExitFromRightAnimation() {
        return AnimResources.exit_from_right;
    }

}
