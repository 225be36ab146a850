// Stand-in for the maps service's map delegate proxy: the client end of a shown map.
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.internal.ICircleDelegate$Stub$Proxy;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class IGoogleMapDelegate$Stub$Proxy extends BaseProxy {
  public IGoogleMapDelegate$Stub$Proxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
  }

  public CameraPosition getCameraPosition() throws RemoteException {
    Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
    CameraPosition position = (CameraPosition) Codecs.createParcelable(reply, CameraPosition.CREATOR);
    reply.recycle();
    return position;
  }

  public void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException {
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
  public void animateCamera(IObjectWrapper cameraUpdate) throws RemoteException {}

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
