// Part of the Mobile Ads stand-ins: how a load ends on this host. The listener hears
// onAdFailedToLoad(NO_FILL) on the main thread, after the load call returns, as the SDK reports it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
  private NoFill() {}

  public static void report(AdListener listener) {
    if (listener == null) {
      return;
    }
    new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
  }
}
