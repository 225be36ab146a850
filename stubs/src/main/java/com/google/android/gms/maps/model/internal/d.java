// Stand-in for the older maps client's marker delegate (its name as the shrinker left it): the
// calls a Marker makes on the map service's marker.
package com.google.android.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public interface d extends IInterface {
  /** Whether the other delegate is the same marker. */
  boolean h(d other) throws RemoteException;

  LatLng getPosition() throws RemoteException;

  int hashCodeRemote() throws RemoteException;

  /** Sets the icon. */
  void f(IObjectWrapper icon) throws RemoteException;

  void setVisible(boolean visible) throws RemoteException;
}
