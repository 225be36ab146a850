package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.Callable;

/**
 * The callable of makeCallableOnMainThread: runs the given one on the main thread (at once when
 * already there) and waits for its result.
 */
public final /* synthetic */ class AsyncUtil$$ExternalSyntheticLambda1 implements Callable {
  public final /* synthetic */ Callable f$0;

  public /* synthetic */ AsyncUtil$$ExternalSyntheticLambda1(Callable callable) {
    this.f$0 = callable;
  }

  @Override
  public final Object call() throws Exception {
    return AsyncUtil.isMainThread()
        ? f$0.call()
        : Uninterruptibles.getUninterruptibly(AsyncUtil.callOnMainThread(f$0));
  }
}
