/*
 * Package-private. Only owner is fixed at construction; the view fields start null and invalidated
 * starts false.
 */
package com.sydetec.droid.common.selector.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The child views of one ListItemAdapter row.
 */
class ItemHolder {
	final ListItemAdapter owner;
	TextView label;
	TextView moreInfo;
	ImageView leftIcon;
	ImageView rightIcon;
	LinearLayout leftIconLayout;
	LinearLayout rightActionLayout;
	boolean invalidated;

	ItemHolder(ListItemAdapter owner) {
		this.owner = owner;
	}
}
