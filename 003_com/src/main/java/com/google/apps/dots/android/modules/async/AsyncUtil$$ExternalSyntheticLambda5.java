package com.google.apps.dots.android.modules.async;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler that callers give a DelayedRunnable to post on (each call makes one
 * bound to the main looper, as AsyncUtil.mainThreadHandler is).
 */
public final class AsyncUtil$$ExternalSyntheticLambda5 extends Handler {
  public AsyncUtil$$ExternalSyntheticLambda5() {
    super(Looper.getMainLooper());
  }
}
