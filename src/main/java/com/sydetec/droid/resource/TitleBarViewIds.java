package com.sydetec.droid.resource;

import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

@SuppressWarnings({"SameReturnValue"})
public class TitleBarViewIds {

    // This is the only layout id here; the rest are view ids. Icons and texts each have their own
    // id and a separate container id, and using the wrong one of a pair addresses a different
    // view.
    public int getStandardTitleBarLayout() {
        return LayoutIds.standard_title_bar;
    }
    public int getTitleLeftIcon() {
        return ViewIds.titleLeftIcon;
    }
    public int getTitleAppIcon() {
        return ViewIds.titleAppIcon;
    }
    public int getTitleLeftIconContainer() {
        return ViewIds.titleLeftIconContainer;
    }
    public int getTitleAppName() {
        return ViewIds.titleAppName;
    }
    public int getTitleRightIcon() {
        return ViewIds.titleRightIcon;
    }
    public int getTitleRightIconContainer() {
        return ViewIds.titleRightIconContainer;
    }
    public int getTitleRightTextContainer() {
        return ViewIds.titleRightTextContainer;
    }
    public int getTitleRightText() {
        return ViewIds.titleRightText;
    }
}
