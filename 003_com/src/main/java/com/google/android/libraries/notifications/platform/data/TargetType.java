package com.google.android.libraries.notifications.platform.data;

/** How the back end reaches a target: by push (FCM), by fetching, or both. */
public enum TargetType {
  FCM(true, false),
  FETCH_ONLY(false, true),
  FCM_AND_FETCH(true, true);

  private final boolean fcm;
  private final boolean fetch;

  TargetType(boolean fcm, boolean fetch) {
    this.fcm = fcm;
    this.fetch = fetch;
  }

  public final boolean isFcm() {
    return fcm;
  }

  public final boolean isFetch() {
    return fetch;
  }
}
