/*
 * Navigate button handler that starts a directions view from the device's current position to the
 * tapped marker.
 */
package com.sydetec.droid.common.location;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.sydetec.droid.support.LocationUtils;

class NavigateClickListener implements View.OnClickListener{
    final MarkerClickListener markerListener;
    final com.google.android.gms.maps.model.Marker marker;
    NavigateClickListener(MarkerClickListener markerListener,
                          com.google.android.gms.maps.model.Marker marker){
        this.markerListener = markerListener;
        this. marker = marker;
    }
    @Override
    public void onClick(View v){
        // Reading the current location also refreshes the controller's stored fix.
        Location location = markerListener.controller.getCurrentLocation();
        if(location==null){
            LocationUtils.showLocationUnavailable(markerListener.controller.host.getActivity());
            return;
        }else {
            LatLng point = marker.getPosition();
            // Coordinates go in as plain decimals: a fix at 1.5,2.5 and a marker at 3.0,4.0 give
            // saddr=1.5,2.5 and daddr=3.0,4.0.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?saddr="+location.getLatitude()+","+
                            location.getLongitude()+"&daddr="+point.latitude+","+point.longitude));
            // NEW_TASK lets the directions activity start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            markerListener.controller.host.getActivity().startActivity(intent);
        }
    }
}
