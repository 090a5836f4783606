/*
 * Runnable that copies the fragment's map into the controller's shared map field.
 */
package com.sydetec.droid.common.location;

class MapLoader implements Runnable {
    com.google.android.gms.maps.SupportMapFragment mapFragment;
    LocationSharingMap controller;
    @Override public void run() { controller.map = this.mapFragment.getMap(); }
}
