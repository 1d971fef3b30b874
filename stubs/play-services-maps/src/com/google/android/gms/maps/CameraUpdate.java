/*
 * Stand-in for Google Play services' maps API (com.google.android.gms:play-services-maps), which
 * cannot be served here. It only keeps what it is given; no map tiles are drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * A camera move: the point to centre on and the zoom level.
 */
public final class CameraUpdate {
    final LatLng mTarget;
    final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }
}
