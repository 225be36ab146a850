/*
 * Starts the reconnected-notification retry chain. When the awaited result is the Integer 1, it
 * asks RefreshUtil to try with a fresh budget of 3 attempts; otherwise it does nothing.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;

/** Callback when we're attempting to send a reconnect notification for the first time. */
public final class RefreshUtil$8 extends UncheckedCallback {

  final RefreshUtil refreshUtil;
  final AsyncToken asyncToken;
  final String collectionUri;

  public RefreshUtil$8(
      RefreshUtil refreshUtil, AsyncToken asyncToken, String collectionUri) {
    this.asyncToken = asyncToken;
    this.collectionUri = collectionUri;
    this.refreshUtil = refreshUtil;
  }

  @Override
  public final void onSuccess(Object result) {
    if (((Integer) result).intValue() == 1) {
      // 3 matches the count the connectivity listener passes when it starts a send.
      refreshUtil.trySendReconnectedNotification(asyncToken, collectionUri, 3);
    }
  }
}
