package com.google.apps.dots.android.newsstand.gcm;

/** Keys of the values the push message service keeps (see GservicesValue). */
public final class PrefKeys {
  /** Each account's notification receive status, keyed by account. */
  public static final String NOTIFICATION_ACCOUNT_RECEIVE_STATUS_MAP =
      "notificationAccountReceiveStatusMap";

  private PrefKeys() {}
}
