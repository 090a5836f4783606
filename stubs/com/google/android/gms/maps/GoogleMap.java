// Stand-in for Play services maps' GoogleMap: no renderer; it keeps what the code puts on it, and a tap on its blank view opens the last marker's info window.
package com.google.android.gms.maps;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private boolean myLocationEnabled;
    private int mapType;
    private CameraUpdate camera;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private FrameLayout view;

    void attach(FrameLayout view) {
        this.view = view;
        view.setOnClickListener(v -> showInfoWindow());
    }

    private void showInfoWindow() {
        if (infoWindowAdapter == null || markers.isEmpty()) {
            return;
        }
        Marker marker = markers.get(markers.size() - 1);
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        view.removeAllViews();
        // When both adapter calls give null, the view is just cleared; Play services would then
        // show its default window with the marker's title and snippet.
        if (window != null) {
            view.addView(window);
            window.setOnClickListener(v -> {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(marker);
                }
            });
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stored here; Play services shows the location layer and throws SecurityException
        // without location permission.
        myLocationEnabled = enabled;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /** There is nothing to animate, so the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
