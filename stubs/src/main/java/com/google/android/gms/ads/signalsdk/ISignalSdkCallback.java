// Stand-in for the binder interface ISignalSdkCallback: the calls this program makes on it.
package com.google.android.gms.ads.signalsdk;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

public interface ISignalSdkCallback extends IInterface {
  void onSuccess(Bundle result);

  void onFailure(int errorCode);

  /** The receiving end, for the signal service to answer on. */
  abstract class Stub extends BaseStub implements ISignalSdkCallback {
    public Stub() {
      super("com.google.android.gms.ads.signalsdk.ISignalSdkCallback");
    }
  }
}
