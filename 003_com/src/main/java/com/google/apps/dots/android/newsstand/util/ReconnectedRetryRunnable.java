/*
 * Delayed retry of the reconnected check: on the main thread it reruns the collection's
 * refresh-needed check and hands the answer to RefreshUtil$7, along with the remaining-attempt
 * count it was built with.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.common.util.concurrent.Futures;

public final class ReconnectedRetryRunnable implements Runnable {
  public final AsyncToken asyncToken;
  public final String collectionUri;
  public final ReconnectedCallback callback;
  public final int remainingAttempts;

  public ReconnectedRetryRunnable(final ReconnectedCallback callback, final AsyncToken asyncToken, final String collectionUri,
      final int remainingAttempts) {
    this.callback = callback;
    this.asyncToken = asyncToken;
    this.collectionUri = collectionUri;
    this.remainingAttempts = remainingAttempts;
  }

  @Override
  public final void run() {
    // Must run on the main thread; ReconnectedCallback posts it through the token's delayed post.
    AsyncUtil.checkMainThread();
    // The RefreshUtil is taken from the callback that scheduled this retry.
    RefreshUtil refreshUtil = callback.refreshUtil;
    Futures.addCallback(refreshUtil.getRefreshNeededFuture(asyncToken, collectionUri),
        new RefreshUtil$7(refreshUtil, asyncToken, collectionUri, remainingAttempts), asyncToken);
  }
}
