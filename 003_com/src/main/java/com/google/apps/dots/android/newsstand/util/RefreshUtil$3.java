package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;

/**
 * refreshIfNeeded's callback: when the refresh-needed check answers 1, the collection is fetched
 * fresh from the server; any other answer leaves the cached copy.
 */
final class RefreshUtil$3 extends UncheckedCallback {
  final RefreshUtil refreshUtil;
  final AsyncToken asyncToken;
  final String collectionUri;

  RefreshUtil$3(RefreshUtil refreshUtil, AsyncToken asyncToken, String collectionUri) {
    this.refreshUtil = refreshUtil;
    this.asyncToken = asyncToken;
    this.collectionUri = collectionUri;
  }

  @Override
  public final void onSuccess(Object result) {
    if (((Integer) result).intValue() == 1) {
      refreshUtil.mutationStore.getFresh$ar$edu$ar$ds(asyncToken, collectionUri);
    }
  }
}
