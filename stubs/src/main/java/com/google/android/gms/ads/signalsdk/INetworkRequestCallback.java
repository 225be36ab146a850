// Stand-in for the binder interface INetworkRequestCallback: the calls this program makes on it.
package com.google.android.gms.ads.signalsdk;

import android.os.IInterface;

import com.google.android.aidl.BaseStub;

public interface INetworkRequestCallback extends IInterface {
  void onSuccess(NetworkRequestResponse result);

  void onFailure(int errorCode);

  /** The receiving end, for the signal service to answer on. */
  abstract class Stub extends BaseStub implements INetworkRequestCallback {
    public Stub() {
      super("com.google.android.gms.ads.signalsdk.INetworkRequestCallback");
    }
  }
}
