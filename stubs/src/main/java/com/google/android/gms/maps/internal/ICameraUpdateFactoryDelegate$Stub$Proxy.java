// Stand-in for the maps service's camera-update factory proxy; CameraUpdateFactory makes its calls.
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import com.google.android.aidl.BaseProxy;

public final class ICameraUpdateFactoryDelegate$Stub$Proxy extends BaseProxy {
  public ICameraUpdateFactoryDelegate$Stub$Proxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
  }
}
