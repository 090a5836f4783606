/*
 * Mutable box that lets the watcher and its geocode tasks share one adapter.
 */
package com.sydetec.droid.app.sos.ui;

public class AddressListHolder {
  AddressListAdapter adapter;
}
