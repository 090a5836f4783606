/*
 * Gives the ids for an app overview screen: its layout, image, heading, text, a square view and a
 * button, plus five drawables named sq0 to sq4.
 */
package com.sydetec.droid.resource;

import com.sydetec.res.DrawableResources;
import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

@SuppressWarnings({"SameReturnValue"})
public class OverviewViewIds {

    public int getAppOverviewLayout() {
        return LayoutIds.common_appoverview_layout;
    }

    public int getOverviewImg() {
        return ViewIds.overviewImg;
    }

    public int getOverviewHeading() {
        return ViewIds.overviewHeading;
    }

    public int getOverviewText() {
        return ViewIds.overviewText;
    }

    public int getOverviewSq() {
        return ViewIds.overviewSq;
    }

    public int getOverviewBtn() {
        return ViewIds.overviewBtn;
    }

    // The drawable getters return boxed Integer while the view getters return int; autoboxing a
    // constant means the result is never null.
    public Integer getSq1() {
        return DrawableResources.sq1;
    }

    public Integer getSq2() {
        return DrawableResources.sq2;
    }

    public Integer getSq3() {
        return DrawableResources.sq3;
    }

    public Integer getSq4() {
        return DrawableResources.sq4;
    }

    public Integer getSq0() {
        return DrawableResources.sq0;
    }
}
