/*
 * Drives a map that follows the device position. The constructor starts a location client, and its
 * connection callbacks subscribe this object to periodic fused fixes. attachMapFragment binds the
 * map and retries once after a delay if the fragment has none yet. Each fix in onLocationChanged
 * feeds updateMap, which configures the map, reports the fix to the host and re-centres the
 * camera. The map, request and client fields are package-visible because helper classes write them
 * directly.
 */
package com.sydetec.droid.common.location;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sydetec.util.Defaults;
import com.sydetec.droid.common.providers.MapHost;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.LocationUtils;

import org.apache.log4j.Logger;

public class LocationSharingMap implements LocationListener {

    /**
     * Place pinned by the caller; when set, showLocation and getLocation use it instead of the
     * live fix.
     */
    private LocationInfo locationInfo;
    /**
     * Last fix accepted by onLocationChanged or read by getCurrentLocation; it stays null until
     * one of them stores a value.
     */
    private Location lastLocation;
    private MarkerOptions markerOptions = new MarkerOptions();
    /**
     * Created by showLocation and re-centred on each significant move.
     */
    private com.google.android.gms.maps.model.Circle circle = null;
    final MapHost host;
    LocationRequest locationRequest;
    GoogleApiClient apiClient;
    com.google.android.gms.maps.GoogleMap map;
    private AlertDialog dialog;

    /**
     * Connects first; the request built here is replaced by the callbacks once the client
     * connects.
     */
    public LocationSharingMap(MapHost host) {
        this.host = host;
        connectClient(host.getActivity());
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(2000L);
        locationRequest.setSmallestDisplacement(25.0F);
    }

    private void connectClient(Context androidContext) {
        try {
            LocationConnectionCallbacks callback = new LocationConnectionCallbacks(this);
            apiClient = new GoogleApiClient.Builder(androidContext).
                    addConnectionCallbacks(callback).
                    addOnConnectionFailedListener(callback).
                    addApi(LocationServices.API).
                    build();
            apiClient.connect();
        } catch(Throwable th) {
            Defaults.printError(th);
        }
    }

    /**
     * Draws only when a fix is known, so a map bound before the first fix waits for
     * onLocationChanged.
     */
    final void onLocationReady() {
        if( lastLocation!=null ) {
            updateMap();
        }
    }

    /**
     * Expects map to be non-null. Host hooks are applied again on every call, and the info-window
     * click listener is installed only while the host reports permission as not granted. Centring
     * reads the current location again, which also refreshes lastLocation.
     */
    private void updateMap() {
        map.setMyLocationEnabled(true);
        map.setMapType(1);
        if( host.getInfoWindowAdapter()!=null ) {
            this.map.setInfoWindowAdapter(host.getInfoWindowAdapter());
        }
        if( !host.isPermissionGranted() ) {
            map.setOnInfoWindowClickListener(new MarkerClickListener(this));
        }

        if( host.isMapScreenShown() ) {
            host.onLocationUpdate(lastLocation);
            centerOnCurrent();
        }
    }

    private Logger getLogger() {
        return Logger.getLogger(getClass());
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes are ignored while the map screen is hidden, no map is bound or the screen is off.
        // A fix that is not a significant move from lastLocation is not stored, but the map is
        // still refreshed.
        if( host.isMapScreenShown() && map!=null && AndroidUtils.isScreenOn(host.getActivity()) ) {
            if( LocationUtils.isSignificantMove(location, this.lastLocation) ) {
                this.lastLocation = location;
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                LatLng currentLatLng = new LatLng(lat, lng);
                // Errors while moving the marker options or the circle are swallowed, so updateMap
                // below still runs.
                try {
                    if( host.isMapReady() ) {
                        markerOptions.position(currentLatLng);
                        if(circle!=null){
                            circle.setCenter(currentLatLng);
                        }
                    }
                } catch(Throwable th) {}
            }
            if( map!=null ) {
                updateMap();
            }
        }
    }

    /**
     * Null positions are ignored. With loadArea, the camera animates to fit the area around the
     * point; otherwise it jumps to zoom 14.
     */
    public void moveCamera(LatLng latLng, boolean loadArea) {
        if( latLng==null ) {
            return;
        }
        if( loadArea ){
            // 10 * 1000.0 is 10000 metres, the same radius as the circle drawn in showLocation.
            double radius = 10 * 1000.0;
            // bounds spanning the 10 km area in all four directions
            com.google.android.gms.maps.model.LatLngBounds.Builder boundsBuilder = new com.google.android.gms.maps.model.LatLngBounds.Builder();
            boundsBuilder.include(LocationUtils.pointAtBearing(latLng, radius, 0D));
            boundsBuilder.include(LocationUtils.pointAtBearing(latLng, radius, 90D));
            boundsBuilder.include(LocationUtils.pointAtBearing(latLng, radius, 180D));
            boundsBuilder.include(LocationUtils.pointAtBearing(latLng, radius, 270D));
            com.google.android.gms.maps.CameraUpdate cu = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 5);
            map.animateCamera(cu);
        }else
           map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 14f));
    }

    public void addMarker(MarkerOptions markerOptions){
        if(map!=null){
            map.addMarker(markerOptions);
        }
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    /**
     * Returns true whenever location is on, even with a null fragment; loadMap relies on that to
     * only reconnect. If the fragment's map is null, one retry runs after 5000 ms. The Handler
     * binds to the calling thread's looper, so this must be called on a looper thread. When
     * location is off, it shows the settings prompt and returns false.
     */
    public boolean attachMapFragment(com.google.android.gms.maps.SupportMapFragment mapFragment){
        boolean flag = false;
        if(AndroidUtils.isLocationEnabled(host.getActivity())){
            this.apiClient.connect();
            Handler handler = new Handler();
            Runnable mapRunnable = new DelayedMapLoader(this, mapFragment);
            if(mapFragment!=null){
                this.map = mapFragment.getMap();
                if(map==null){
                    handler.postDelayed(mapRunnable, 5000);//try again once the map is available
                }else{
                    onLocationReady();
                }
            }
            flag=true;
        }else{
            DialogBuilder builder = new DialogBuilder(host.getActivity());
            // Reusing the dialog field keeps repeated calls from stacking prompts while one is
            // showing.
            if(dialog == null || (!dialog.isShowing())){
                dialog = builder
                        .setIconResource(host.getDialogIconId())
                        .setMessage("Enable Location Sharing")
                        .setTitle("You do not have location sharing turned on. You need to share your location with " +host.getAppName() + " to see relevant content around your location. Turn on now?")
                        .setFirstButton("YES", new LocationSettingsClickListener(this))
                        .setThirdButton("NO", null)
                        .create();
                dialog.show();
            }
        }
        return flag;

    }

    /**
     * Null is ignored. With no pinned place, the first call pins this fix as "Current Location";
     * after that, calls draw the pinned place, not the argument. Each call adds another circle and
     * marker, and a missing map is caught and logged.
     */
    public void showLocation(Location location){
        if(location==null){
            return;
        }
        if(getLocationInfo()==null){
            LocationInfo info = new LocationInfo();
            info.setName("Current Location");
            info.setLatitude(location.getLatitude());
            info.setLongitude(location.getLongitude());
            this.setLocationInfo(info);
        }
        LocationInfo locationInfo = getLocationInfo();
        LatLng latLng = null;
        try{
           latLng = new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude());
            CircleOptions circleOptions = new CircleOptions().center(latLng)
                    .radius(10 * 1000.0)

                    .strokeColor(Color.TRANSPARENT)
                    .fillColor(Color.parseColor("#7FBF7F"));
            circle =  map.addCircle(circleOptions);

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(120.0f));
            markerOptions.position(latLng);
            markerOptions.title(locationInfo.getName());
            map.addMarker(markerOptions);
       }catch (Throwable e){
        getLogger().error(e);
       }
    }

    public boolean loadMap(){
        return attachMapFragment(null);
    }

    public void stopLocationUpdates() {
        if(apiClient.isConnected()){
            apiClient.disconnect();
        }
    }

    /**
     * Returns null whenever location is disabled. Otherwise it asks the fused provider if the
     * client is connected, or falls back to the platform's last known fix, and stores the result
     * in lastLocation either way, even when it is null.
     */
    public Location getCurrentLocation(){
        Location location  = null;
        if(AndroidUtils.isLocationDisabled(host.getActivity())){
            return null;
        }else if(apiClient.isConnected()){
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            location = lastLocation;
        }else{
            location = AndroidUtils.getLastKnownLocation(host.getActivity());
            lastLocation = location;
        }
        return location;
    }

    public LatLng getCurrentLatLng(){
        Location location = getCurrentLocation();
        return (location==null)? null:new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * True only once the client is connected and some fix has been stored.
     */
    public boolean isReady(){
        return this.apiClient.isConnected()&&lastLocation!=null;
    }

    /**
     * A pinned place wins, and its coordinates are wrapped in a Location with provider "Fused";
     * otherwise the live current location is returned, which may be null.
     */
    public Location getLocation(){
        Location location = null;
        if(getLocationInfo()==null){
            location = getCurrentLocation();
        }else{
            location = new Location("Fused");
            location.setLatitude(getLocationInfo().getLatitude());
            location.setLongitude(getLocationInfo().getLongitude());
        }
        return location;
    }

    public void	showMyLocation(){
        Location location = getCurrentLocation();
        showLocation(location);
    }
    /**
     * Animates to the 10 km area around a freshly read position, and does nothing if that position
     * is null.
     */
    public void	centerOnCurrent(){
        LatLng latLng = getCurrentLatLng();
        moveCamera(latLng, true);
    }

}
