// Stand-in for the ads SDK's VPN tracker: it notes the time of the last ad event (the VPN state is
// not watched here).
package com.google.android.ads;

import android.content.Context;
import java.util.concurrent.Executor;

public class VpnTracker {
  /** The VPN operations the tracker would watch: none here. */
  public static final int[] VPN_OPS = {};

  public volatile long lastAdEventTime;

  public VpnTracker(Context context, Executor executor, int[] ops) {}

  public void recordAdEventTime() {
    lastAdEventTime = System.currentTimeMillis();
  }
}
