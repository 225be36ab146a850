package com.google.apps.dots.android.modules.async;

import android.os.Handler;
import android.os.Looper;

/**
 * The shared main thread handler that callers give a DelayedRunnable to post on (bound to the main
 * looper, as AsyncUtil.mainThreadHandler is).
 */
public final class AsyncUtil$$ExternalSyntheticLambda4 extends Handler {
  public static final AsyncUtil$$ExternalSyntheticLambda4 INSTANCE =
      new AsyncUtil$$ExternalSyntheticLambda4();

  private AsyncUtil$$ExternalSyntheticLambda4() {
    super(Looper.getMainLooper());
  }
}
