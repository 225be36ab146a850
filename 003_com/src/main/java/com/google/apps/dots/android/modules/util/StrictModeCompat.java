package com.google.apps.dots.android.modules.util;

import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

/** StrictMode helpers. */
public final class StrictModeCompat {
  private StrictModeCompat() {}

  /**
   * Puts the calling thread's policy back to {@code policy} once the work queued on this thread
   * has run (at once on a thread without a looper).
   */
  public static void setThreadPolicyDelayed(StrictMode.ThreadPolicy policy) {
    Looper looper = Looper.myLooper();
    if (looper == null) {
      StrictMode.setThreadPolicy(policy);
      return;
    }
    new Handler(looper).post(() -> StrictMode.setThreadPolicy(policy));
  }
}
