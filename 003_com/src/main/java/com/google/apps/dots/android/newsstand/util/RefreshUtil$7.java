/*
 * Continues a retry chain for the reconnected notification. When the awaited result is the Integer
 * 1, it asks RefreshUtil to try again with one fewer attempt. Any other value stops the chain
 * here.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;

/** Callback that retries sending a reconnect notification with one fewer remaining attempt. */
final class RefreshUtil$7 extends UncheckedCallback {

  final RefreshUtil refreshUtil;
  final AsyncToken asyncToken;
  final String collectionUri;
  final int remainingAttempts;

  public RefreshUtil$7(RefreshUtil refreshUtil, AsyncToken asyncToken,
      String collectionUri, int remainingAttempts) {
    this.asyncToken = asyncToken;
    this.collectionUri = collectionUri;
    this.remainingAttempts = remainingAttempts;
    this.refreshUtil = refreshUtil;
  }

  @Override
  public final void onSuccess(Object result) {
    if (((Integer) result).intValue() == 1) {
      // An instance made with 3 calls with 2, so each hop lowers the count by one.
      refreshUtil.trySendReconnectedNotification(asyncToken, collectionUri, remainingAttempts - 1);
    }
  }
}
