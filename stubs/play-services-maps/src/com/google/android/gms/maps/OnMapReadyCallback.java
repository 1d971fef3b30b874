/*
 * Stand-in for Google Play services' maps API (com.google.android.gms:play-services-maps), which
 * cannot be served here. It only keeps what it is given; no map tiles are drawn.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
