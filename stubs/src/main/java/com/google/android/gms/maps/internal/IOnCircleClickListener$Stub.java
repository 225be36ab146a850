// Stand-in for the maps service's circle-click callback stub: call 1 carries the clicked circle.
package com.google.android.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.aidl.BaseStub;
import com.google.android.gms.maps.model.internal.ICircleDelegate$Stub$Proxy;

public abstract class IOnCircleClickListener$Stub extends BaseStub {
  public IOnCircleClickListener$Stub() {
    super("com.google.android.gms.maps.internal.IOnCircleClickListener");
  }

  public abstract void onCircleClick$ar$class_merging(ICircleDelegate$Stub$Proxy circle);

  @Override
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    if (code != 1) {
      return false;
    }
    IBinder binder = data.readStrongBinder();
    enforceNoDataAvail(data);
    onCircleClick$ar$class_merging(binder == null ? null : new ICircleDelegate$Stub$Proxy(binder));
    reply.writeNoException();
    return true;
  }
}
