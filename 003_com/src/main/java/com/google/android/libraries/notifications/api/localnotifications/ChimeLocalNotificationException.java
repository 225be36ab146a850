package com.google.android.libraries.notifications.api.localnotifications;

/** A local notification could not be created: its account is not on the device or not stored. */
public final class ChimeLocalNotificationException extends Exception {
  public ChimeLocalNotificationException(String message) {
    super(message);
  }

  public ChimeLocalNotificationException(String message, Throwable cause) {
    super(message, cause);
  }
}
