// Stand-in for Play services maps' BitmapDescriptorFactory under its short name b.
package com.google.android.gms.maps.model;

public class b extends BitmapDescriptorFactory {
}
