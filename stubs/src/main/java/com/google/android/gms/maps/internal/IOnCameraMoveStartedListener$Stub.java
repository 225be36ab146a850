// Stand-in for the maps service's camera-move callback stub: call 1 carries why the camera moves.
package com.google.android.gms.maps.internal;

import android.os.Parcel;
import com.google.android.aidl.BaseStub;

public abstract class IOnCameraMoveStartedListener$Stub extends BaseStub {
  public IOnCameraMoveStartedListener$Stub() {
    super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
  }

  public abstract void onCameraMoveStarted(int reason);

  @Override
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    if (code != 1) {
      return false;
    }
    int reason = data.readInt();
    enforceNoDataAvail(data);
    onCameraMoveStarted(reason);
    reply.writeNoException();
    return true;
  }
}
