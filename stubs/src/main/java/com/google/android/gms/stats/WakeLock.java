// Stand-in for Play services' WakeLock: counts acquire/release; holds no device wake lock on this host.
package com.google.android.gms.stats;

import android.content.Context;

public class WakeLock {
  private int held;

  public WakeLock(Context context, int levelAndFlags, String tag) {}

  public synchronized void acquire(long timeoutMillis) {
    held++;
  }

  public synchronized void release() {
    if (held > 0) {
      held--;
    }
  }

  public synchronized boolean isHeld() {
    return held > 0;
  }

  public void setReferenceCounted(boolean referenceCounted) {}
}
