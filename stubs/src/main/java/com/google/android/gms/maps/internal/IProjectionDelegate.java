// Stand-in for the older maps client's projection delegate: what a Projection asks the map.
package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

public interface IProjectionDelegate extends IInterface {
  VisibleRegion getVisibleRegion() throws RemoteException;
}
