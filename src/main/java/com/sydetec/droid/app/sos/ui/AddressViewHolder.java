/*
 * Row holder that keeps the TextView found in each address list row.
 */
package com.sydetec.droid.app.sos.ui;

import android.widget.TextView;

class AddressViewHolder {
  TextView label;
}
