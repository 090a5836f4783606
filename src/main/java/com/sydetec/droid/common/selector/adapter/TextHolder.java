/*
 * Package-private holder for a single row's TextView; the field starts null.
 */
package com.sydetec.droid.common.selector.adapter;

import android.widget.TextView;

class TextHolder {
	TextView text;
}
