/*
 * Turns a failed content future into a successful null result: apply logs the throwable and
 * returns an already completed future of null, so a chain using it as a fallback carries on with
 * null instead of failing; the shared INSTANCE holds no state.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Handles any failures from waiting on content futures */
public final class ContentFetchFailureFallback implements AsyncFunction<Throwable, Object> {

  public static final ContentFetchFailureFallback INSTANCE = new ContentFetchFailureFallback();

  private ContentFetchFailureFallback() {}

  @Override
  public ListenableFuture<Object> apply(Throwable throwable) {
    AsyncUtil.LOGD.di(throwable, "Unable to fetch content future: ");
    return Futures.immediateFuture(null);
  }
}
