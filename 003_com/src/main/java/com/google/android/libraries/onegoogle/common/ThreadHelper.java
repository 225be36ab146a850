package com.google.android.libraries.onegoogle.common;

import com.google.android.libraries.stitch.util.ThreadUtil;

/** Runs work on the main thread. */
public final class ThreadHelper {
  private ThreadHelper() {}

  /** Runs at once on the main thread, else posts it there. */
  public static void runOnUiThread(Runnable runnable) {
    if (ThreadUtil.isMainThread()) {
      runnable.run();
    } else {
      ThreadUtil.postOnMainThread(runnable);
    }
  }
}
