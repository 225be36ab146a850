package com.google.apps.dots.android.newsstand.auth;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil$9;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * If the flag is set, preloads the first screen on the main thread and completes the future once
 * that is done; otherwise completes the future immediately.
 */
final class PreloadFeedCallback extends UncheckedCallback<Boolean> {
  final boolean hasFirstLaunch;
  final SettableFuture future;

  public PreloadFeedCallback(boolean hasFirstLaunch, SettableFuture future) {
    this.hasFirstLaunch = hasFirstLaunch;
    this.future = future;
  }

  @Override
  public final void onSuccess(Boolean preloadFeedAndNotifyOnBackgroundAuthSuccess) {
    // A null flag counts as false.
    if (preloadFeedAndNotifyOnBackgroundAuthSuccess != null
        && preloadFeedAndNotifyOnBackgroundAuthSuccess) {
      // preloadFirstScreen must run on the main thread, which the check inside asserts.
      AsyncUtil.postOnMainThread(new Runnable() {
        @Override
        public void run() {
          RefreshUtil refreshUtil = NSInject.get(RefreshUtil.class);
          com.google.android.libraries.bind.async.AsyncUtil.checkMainThread();
          AsyncToken token = NSAsyncScope.userToken();
          ListenableFuture preloadFuture = EditionUtil.preloadFirstScreen();
          Futures.addCallback(preloadFuture, new RefreshUtil$9(refreshUtil, hasFirstLaunch), token);
          // The outer future is set once the preload finishes, whether it succeeds or fails, so
          // callers blocking on it continue.
          Async.addListener(preloadFuture, () -> future.set(null));
        }
      });
      return;
    }
    // With the flag off or unknown, the future completes at once so callers blocking on get()
    // continue.
    future.set(null);
  }
}
