package com.google.android.libraries.notifications.platform.entrypoints.push;

/** The priority FCM gave a message, as its "google.*_priority" extras name it. */
public enum FcmMessage$Priority {
  PRIORITY_UNKNOWN,
  PRIORITY_NORMAL,
  PRIORITY_HIGH;

  /** "high" and "normal" as FCM writes them; anything else is unknown. */
  public static FcmMessage$Priority fromExtra(String value) {
    if ("high".equals(value)) {
      return PRIORITY_HIGH;
    }
    if ("normal".equals(value)) {
      return PRIORITY_NORMAL;
    }
    return PRIORITY_UNKNOWN;
  }
}
