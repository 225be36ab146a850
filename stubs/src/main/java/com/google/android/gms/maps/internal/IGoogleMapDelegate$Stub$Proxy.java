// Stand-in for the maps service's map delegate proxy: the client end of a shown map. Made with no
// binder (the older client's SupportMapFragment.getMap on this machine, which has no maps service),
// it is a map of this process that draws no tiles: it keeps its camera, its markers and the
// listeners it is given, and answers the visible region of one 256-pixel tile around its camera.
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.maps.model.internal.d;
import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.internal.ICircleDelegate$Stub$Proxy;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class IGoogleMapDelegate$Stub$Proxy extends BaseProxy {
  public IGoogleMapDelegate$Stub$Proxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
  }

  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
  /** The markers added, in order. */
  public final List<d> markers = new ArrayList<>();
  /** The listeners the older client hands the map, by kind; with no gestures none is called. */
  public Object onMarkerClickListener;
  public Object onMapClickListener;
  public Object onMapLongClickListener;
  public Object onCameraChangeListener;

  public CameraPosition getCameraPosition() throws RemoteException {
    if (asBinder() == null) {
      return camera;
    }
    Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
    CameraPosition position = (CameraPosition) Codecs.createParcelable(reply, CameraPosition.CREATOR);
    reply.recycle();
    return position;
  }

  public void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException {
    if (asBinder() == null) {
      // The older factory's updates wrap a whole camera position or a new target at this zoom.
      Object update = ObjectWrapper.unwrap(cameraUpdate);
      camera = update instanceof CameraPosition ? (CameraPosition) update
          : new CameraPosition((LatLng) update, camera.zoom, camera.tilt, camera.bearing);
      return;
    }
    Parcel data = obtainAndWriteInterfaceToken();
    Codecs.writeStrongBinder(data, cameraUpdate);
    transactAndReadExceptionReturnVoid(4, data);
  }

  public BaseProxy getUiSettings$ar$class_merging() throws RemoteException {
    return binderCall(25, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
  }

  public BaseProxy getProjection$ar$class_merging() throws RemoteException {
    return binderCall(26, "com.google.android.gms.maps.internal.IProjectionDelegate");
  }

  public void setPadding$ar$ds$a03d54a5_0(int left, int top) throws RemoteException {
    Parcel data = obtainAndWriteInterfaceToken();
    data.writeInt(left);
    data.writeInt(top);
    transactAndReadExceptionReturnVoid(39, data);
  }

  public void setMapStyle$ar$ds$e9464f6_0(MapStyleOptions style) throws RemoteException {
    Parcel data = obtainAndWriteInterfaceToken();
    Codecs.writeParcelable(data, style);
    transactAndReadExceptionReturnVoid(91, data);
  }

  // The pandemic map's calls. No map service hands out a map on this machine (the fragment
  // delegate's getMapAsync refuses), so these are never reached: they send nothing.
  public void animateCamera(IObjectWrapper cameraUpdate) throws RemoteException {
    if (asBinder() == null) {
      moveCamera(cameraUpdate);
    }
  }

  /** A marker of this map: its place, icon and visibility. */
  public d addMarker(MarkerOptions options) {
    d marker = new LocalMarker(options.getPosition(), options.isVisible());
    markers.add(marker);
    return marker;
  }

  /** The camera's visible region: one 256-pixel tile, 360 / 2^zoom degrees each way. */
  public IProjectionDelegate getProjectionDelegate() {
    return new IProjectionDelegate() {
      @Override
      public VisibleRegion getVisibleRegion() {
        double half = 180 / Math.pow(2, camera.zoom);
        LatLng target = camera.target;
        return new VisibleRegion(new LatLngBounds(
            new LatLng(target.latitude - half, target.longitude - half),
            new LatLng(target.latitude + half, target.longitude + half)));
      }

      @Override
      public IBinder asBinder() {
        return null;
      }
    };
  }

  private static final class LocalMarker implements d {
    private final LatLng position;
    private boolean visible;

    LocalMarker(LatLng position, boolean visible) {
      this.position = position;
      this.visible = visible;
    }

    @Override
    public boolean h(d other) {
      return other == this;
    }

    @Override
    public LatLng getPosition() {
      return position;
    }

    @Override
    public int hashCodeRemote() {
      return System.identityHashCode(this);
    }

    @Override
    public void f(IObjectWrapper icon) {}

    @Override
    public void setVisible(boolean visible) {
      this.visible = visible;
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }

  public void clear() throws RemoteException {}

  public ICircleDelegate$Stub$Proxy addCircle(CircleOptions options) throws RemoteException {
    return null;
  }

  public void setMaxZoomPreference$ar$ds() throws RemoteException {}

  public void setWatermarkEnabled$ar$ds() throws RemoteException {}

  public void setOnCircleClickListener(IOnCircleClickListener$Stub listener) throws RemoteException {}

  public void setOnCameraIdleListener(IOnCameraIdleListener$Stub listener) throws RemoteException {}

  public void setOnCameraMoveStartedListener(IOnCameraMoveStartedListener$Stub listener) throws RemoteException {}

  private BaseProxy binderCall(int code, String descriptor) throws RemoteException {
    Parcel reply = transactAndReadException(code, obtainAndWriteInterfaceToken());
    IBinder binder = reply.readStrongBinder();
    reply.recycle();
    return binder == null ? null : new BaseProxy(binder, descriptor) {};
  }
}
