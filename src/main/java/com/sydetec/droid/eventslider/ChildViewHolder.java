/*
 * Holds the five views of one child row, kept as the row's tag.
 */
package com.sydetec.droid.eventslider;

import android.widget.ImageView;
import android.widget.TextView;

class ChildViewHolder {
	ImageView icon;
    TextView title;
    TextView subtitle;
	TextView detail;
	TextView extra;
}
