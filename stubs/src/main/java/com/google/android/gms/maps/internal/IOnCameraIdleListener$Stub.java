// Stand-in for the maps service's camera-idle callback stub: call 1 means the camera stopped.
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import com.google.android.aidl.BaseStub;

public abstract class IOnCameraIdleListener$Stub extends BaseStub {
  public IOnCameraIdleListener$Stub() {
    super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
  }

  public abstract void onCameraIdle();

  @Override
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    if (code != 1) {
      return false;
    }
    onCameraIdle();
    reply.writeNoException();
    return true;
  }
}
