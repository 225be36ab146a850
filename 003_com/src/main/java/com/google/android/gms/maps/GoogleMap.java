/*
 * Wraps the remote map delegate and exposes camera, style, padding, shape and listener operations
 * on it. Most methods forward one call to the delegate and turn a RemoteException into the
 * unchecked RuntimeRemoteException, so callers need no checked-exception handling. UI settings are
 * fetched once and cached on the instance. The listener setters do not make a remote call; they
 * store the listener in a field on the delegate object.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.internal.IGoogleMapDelegate$Stub$Proxy;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;

public final class GoogleMap {
    /**
     * Every operation goes through this delegate; it is set once in the constructor and never
     * replaced.
     */
    public final IGoogleMapDelegate$Stub$Proxy map$ar$class_merging;
    private UiSettings uiSettings;

    public GoogleMap(IGoogleMapDelegate$Stub$Proxy iGoogleMapDelegate$Stub$Proxy) {
        new HashMap<>();
        // A null delegate is rejected here, so the methods below never see a null delegate.
        Preconditions.checkNotNull(iGoogleMapDelegate$Stub$Proxy);
        this.map$ar$class_merging = iGoogleMapDelegate$Stub$Proxy;
    }

    public final CameraPosition getCameraPosition() {
        try {
            return this.map$ar$class_merging.getCameraPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Circle addCircle(CircleOptions circleOptions) {
        try {
            // The delegate returns a circle proxy, and wrapping it gives the caller a Circle whose
            // tag and other calls go back to that proxy.
            return new Circle(this.map$ar$class_merging.addCircle(circleOptions));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final UiSettings getUiSettings() {
        try {
            // The settings proxy is fetched on the first call only; later calls return the same
            // UiSettings without a remote call.
            if (this.uiSettings == null) {
                this.uiSettings = new UiSettings(this.map$ar$class_merging.getUiSettings$ar$class_merging());
            }
            return this.uiSettings;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void moveCamera(CameraUpdate cameraUpdate) {
        try {
            // Only the wrapped remote object is passed on; the CameraUpdate itself is not sent to
            // the delegate.
            this.map$ar$class_merging.moveCamera(cameraUpdate.remoteObject);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMapStyle$ar$ds(MapStyleOptions mapStyleOptions) {
        try {
            this.map$ar$class_merging.setMapStyle$ar$ds$e9464f6_0(mapStyleOptions);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPadding$ar$ds(int i, int i2) {
        try {
            this.map$ar$class_merging.setPadding$ar$ds$a03d54a5_0(i, i2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** The older client's calls (the live content map's): markers, projection, camera, listeners. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public final Marker addMarker(MarkerOptions options) {
        return new Marker(this.map$ar$class_merging.addMarker(options));
    }

    public final Projection getProjection() {
        return new Projection(this.map$ar$class_merging.getProjectionDelegate());
    }

    /**
     * Takes the same wrapped object as moveCamera, passed to the delegate's animate call instead.
     */
    public final void animateCamera(CameraUpdate cameraUpdate) {
        try {
            this.map$ar$class_merging.animateCamera(cameraUpdate.remoteObject);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The listener is stored on the delegate object, so a later call replaces the earlier
     * listener.
     */
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.map$ar$class_merging.onMarkerClickListener = listener;
    }

    /**
     * As with marker clicks, the delegate keeps one map-click listener, and each call overwrites
     * the previous one.
     */
    public final void setOnMapClickListener(OnMapClickListener listener) {
        this.map$ar$class_merging.onMapClickListener = listener;
    }

    public final void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.map$ar$class_merging.onMapLongClickListener = listener;
    }

    /**
     * The camera-change listener is stored the same way, and only the most recently set one is
     * held.
     */
    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.map$ar$class_merging.onCameraChangeListener = listener;
    }
}
