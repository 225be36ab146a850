package com.google.android.gms.maps;

/** Told when a map can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
