/*
 * Names the ids of a standard title bar: its layout, a left navigation icon and its container, the
 * app logo and title, and a right side with both an icon-button pair and a text-button pair, each
 * pair being an inner view plus its container.
 */
package com.sydetec.droid.resource;

import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

@SuppressWarnings({"SameReturnValue"})
public class TitleBarViewIds {

    public int toolbarLayout() {
        return LayoutIds.standard_title_bar;
    }
    public int navIconId() {
        return ViewIds.titleLeftIcon;
    }
    public int logoId() {
        return ViewIds.titleAppIcon;
    }
    public int navIconContainerId() {
        return ViewIds.titleLeftIconContainer;
    }
    public int titleId() {
        return ViewIds.titleAppName;
    }
    public int iconButtonImageId() {
        return ViewIds.titleRightIcon;
    }
    public int iconButtonContainerId() {
        return ViewIds.titleRightIconContainer;
    }
    public int textButtonContainerId() {
        return ViewIds.titleRightTextContainer;
    }
    public int textButtonTextId() {
        return ViewIds.titleRightText;
    }
}
