/*
 * Stand-in for Google Play services' maps API (com.google.android.gms:play-services-maps), which
 * cannot be served here. It only keeps what it is given; no map tiles are drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
