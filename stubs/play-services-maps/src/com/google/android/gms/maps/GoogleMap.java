/*
 * Stand-in for Google Play services' maps API (com.google.android.gms:play-services-maps), which
 * cannot be served here. It only keeps what it is given; no map tiles are drawn.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the markers, the camera and the info window adapter it is given. getMarkers,
 * getCameraTarget, getCameraZoom and showInfoWindow are not in the real API: they let a test read
 * back what the map holds.
 */
public final class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraUpdate mCamera;
    private InfoWindowAdapter mInfoWindowAdapter;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        mMarkers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public List<Marker> getMarkers() {
        return mMarkers;
    }

    /**
     * Null until moveCamera is called.
     */
    public LatLng getCameraTarget() {
        return mCamera == null ? null : mCamera.mTarget;
    }

    /**
     * 0 until moveCamera is called.
     */
    public float getCameraZoom() {
        return mCamera == null ? 0 : mCamera.mZoom;
    }

    /**
     * Returns the view the adapter gives for the marker: getInfoWindow, else getInfoContents. Null
     * when no adapter is set.
     */
    public View showInfoWindow(Marker marker) {
        if (mInfoWindowAdapter == null) {
            return null;
        }
        View v = mInfoWindowAdapter.getInfoWindow(marker);
        if (v == null) {
            v = mInfoWindowAdapter.getInfoContents(marker);
        }
        return v;
    }
}
