// Stand-in for the signal SDK's entry point: the client over Play services.
package com.google.android.gms.ads.signalsdk;

import android.content.Context;

import com.google.android.gms.ads.signalsdk.internal.InternalSignalSdkClient;

public final class SignalSdk {
  private SignalSdk() {
  }

  public static SignalSdkClient getClient(Context context) {
    return new InternalSignalSdkClient(context);
  }
}
