/*
 * Deferred retry that reads the fragment's map into the controller's shared map field, then lets
 * the controller redraw if a fix is already known.
 */
package com.sydetec.droid.common.location;

class DelayedMapLoader implements Runnable{
    final LocationSharingMap controller;
    final com.google.android.gms.maps.SupportMapFragment mapFragment;
    DelayedMapLoader(LocationSharingMap controller, com.google.android.gms.maps.SupportMapFragment mapFragment) {
        this.controller = controller;
        this.mapFragment = mapFragment;
    }

    @Override
    public void run() {
        controller.map = mapFragment.getMap();
        controller.onLocationReady();
    }
}
