// Stand-in for the maps service's circle delegate proxy: the client end of a drawn circle.
package com.google.android.gms.maps.model.internal;

import android.os.IBinder;
import com.google.android.aidl.BaseProxy;

public final class ICircleDelegate$Stub$Proxy extends BaseProxy {
  public ICircleDelegate$Stub$Proxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.model.internal.ICircleDelegate");
  }
}
