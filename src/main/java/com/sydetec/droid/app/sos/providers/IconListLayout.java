/*
 * Gives the shared icon-list code its row layout and the view IDs inside it: a heading, a text,
 * and a left and a right icon, each with its own container ID.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.common.config.IconListConfig;
import com.sydetec.sos.vsafe.R;

public class IconListLayout implements IconListConfig {

	@Override
	public int getItemLayout() {
		return R.layout.icon_list_item;
	}

	@Override
	public int getHeadingId() {
		return R.id.iconListHeading;
	}

	@Override
	public int getTextId() {
		return R.id.iconListText;
	}

	@Override
	public int getLeftIconId() {
		return R.id.iconListLeftIcon;
	}

	@Override
	public int getRightIconId() {
		return R.id.iconListRightIcon;
	}

	@Override
	public int getLeftIconContainerId() {
		return R.id.iconListLeftIconContainer;
	}

	@Override
	public int getRightIconContainerId() {
		return R.id.iconListRightIconContainer;
	}

}
