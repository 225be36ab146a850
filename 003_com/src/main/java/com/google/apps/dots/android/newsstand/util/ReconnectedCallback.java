/*
 * Handles the result of a reconnection check for a collection. If the collection's stored copy was
 * written after the offline snackbar was last shown, it posts the reconnected notification for the
 * home tab. Otherwise it schedules a ReconnectedRetryRunnable on the token, carrying the same
 * remaining-attempt count it was given.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.store.MutationResponse;

import java.util.concurrent.TimeUnit;

final class ReconnectedCallback extends UncheckedCallback {

  final int remainingAttempts;
  final AsyncToken asyncToken;
  final String collectionUri;
  final RefreshUtil refreshUtil;

  public ReconnectedCallback(RefreshUtil refreshUtil, int remainingAttempts,
      AsyncToken asyncToken, final String collectionUri) {
    this.remainingAttempts = remainingAttempts;
    this.asyncToken = asyncToken;
    this.collectionUri = collectionUri;
    this.refreshUtil = refreshUtil;
  }

  @Override
  public final void onSuccess(Object result) {
    MutationResponse mutationResponse = (MutationResponse) result;
    // The write time must be strictly newer than the snackbar time; an equal time counts as not
    // yet refreshed.
    if (mutationResponse.storeResponse.getBlobMetadata().writeTime > this.refreshUtil.timeOfflineSnackbarLastShown) {
      refreshUtil.refreshNotificationPoster.sendBackgroundRefreshCompleteNotification(
          HomeTab.APP_HOME_TAB,
          R.string.reconnected_notification_id,
          R.string.reconnected_notification_push_message_id,
          R.string.reconnected_notification_title,
          R.string.reconnected_notification_content);
    } else {
      // Back off exponentially, doubling the delay with every used attempt.
      final long retryDurationMs = (long) Math.pow(2, 3 - remainingAttempts) * TimeUnit.MINUTES.toMillis(1L);
      // With 3 attempts left the delay is 2^0 × 60,000 = 60,000 ms, with 2 it is 120,000 ms and
      // with 1 it is 240,000 ms. Above 3 the power is a fraction, which the cast truncates to 0
      // ms.
      this.asyncToken.postDelayed$ar$ds$b2e7538f_0(new ReconnectedRetryRunnable(this, asyncToken, collectionUri, remainingAttempts), retryDurationMs);
    }
  }
}
