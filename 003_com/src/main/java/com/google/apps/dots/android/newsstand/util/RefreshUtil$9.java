/*
 * Posts the auth-retry success notification once the resulting home tab is known. It picks
 * returning-user or new-user wording and hands everything to RefreshUtil's notification poster.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.home.HomeTab;

/**
 * Callback when an auth retry succeeds. Posts a refresh-complete notification for the resulting
 * home tab.
 */
public final class RefreshUtil$9 extends NullingCallback {

  final RefreshUtil refreshUtil;
  final boolean isReturningUser;

  public RefreshUtil$9(RefreshUtil refreshUtil, boolean isReturningUser) {
    this.isReturningUser = isReturningUser;
    this.refreshUtil = refreshUtil;
  }

  @Override
  public final void onSuccess(Object unchecked) {
    // The callback result is cast to HomeTab, so the awaited future must produce one.
    HomeTab homeTab = (HomeTab) unchecked;
    // One flag picks both strings, so the title and content always come from the same variant.
    int notificationContentStringResId = isReturningUser ?
        R.string.auth_retry_success_returning_user_notification_content :
        R.string.auth_retry_success_new_user_notification_content;
    int notificationTitleStringResId = isReturningUser ?
        R.string.auth_retry_success_returning_user_notification_title :
        R.string.auth_retry_success_new_user_notification_title;
    // Both variants share the same notification id and push message id resources; only the title
    // and content differ.
    refreshUtil.refreshNotificationPoster.sendBackgroundRefreshCompleteNotification(
        homeTab,
        R.string.auth_retry_success_notification_id,
        R.string.auth_retry_success_notification_push_message_id,
        notificationTitleStringResId,
        notificationContentStringResId);
  }
}
