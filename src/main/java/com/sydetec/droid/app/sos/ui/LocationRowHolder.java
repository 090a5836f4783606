/*
 * Holds the label view of one LocationListAdapter row; it is kept in the row's tag for reuse.
 */
package com.sydetec.droid.app.sos.ui;

import android.widget.TextView;

class LocationRowHolder {
  TextView label;
}
