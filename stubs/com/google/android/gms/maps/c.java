// Stand-in for Play services maps' GoogleMap under its short name c: no renderer; it keeps what the code puts on it, and a tap on its blank view opens the last marker's info window.
package com.google.android.gms.maps;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.d;

import java.util.ArrayList;
import java.util.List;

public class c {
    private final List<com.google.android.gms.maps.model.f> markers = new ArrayList<>();
    private final List<d> circles = new ArrayList<>();
    private boolean myLocationEnabled;
    private int mapType;
    private a_2 camera;
    private f infoWindowAdapter;
    private g infoWindowClickListener;
    private FrameLayout view;

    void attach(FrameLayout view) {
        this.view = view;
        view.setOnClickListener(v -> showInfoWindow());
    }

    private void showInfoWindow() {
        if (infoWindowAdapter == null || markers.isEmpty()) {
            return;
        }
        com.google.android.gms.maps.model.f marker = markers.get(markers.size() - 1);
        View window = infoWindowAdapter.a(marker);
        if (window == null) {
            window = infoWindowAdapter.b(marker);
        }
        view.removeAllViews();
        if (window != null) {
            view.addView(window);
            window.setOnClickListener(v -> {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.a(marker);
                }
            });
        }
    }

    /** setMyLocationEnabled */
    public void a(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** setMapType */
    public void a(int type) {
        mapType = type;
    }

    /** setInfoWindowAdapter */
    public void a(f adapter) {
        infoWindowAdapter = adapter;
    }

    /** setOnInfoWindowClickListener */
    public void a(g listener) {
        infoWindowClickListener = listener;
    }

    /** addCircle */
    public d a(CircleOptions options) {
        d circle = new d(options);
        circles.add(circle);
        return circle;
    }

    /** addMarker */
    public com.google.android.gms.maps.model.f a(MarkerOptions options) {
        com.google.android.gms.maps.model.f marker = new com.google.android.gms.maps.model.f(options);
        markers.add(marker);
        return marker;
    }

    /** moveCamera */
    public void a(a_2 update) {
        camera = update;
    }

    /** animateCamera: there is nothing to animate, so the camera moves at once. */
    public void b(a_2 update) {
        camera = update;
    }
}
