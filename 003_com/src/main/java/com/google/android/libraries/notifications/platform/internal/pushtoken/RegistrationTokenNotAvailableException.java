package com.google.android.libraries.notifications.platform.internal.pushtoken;

/** The device has no push registration token yet, so no target can be named for a request. */
public final class RegistrationTokenNotAvailableException extends Exception {
  public RegistrationTokenNotAvailableException(String message) {
    super(message);
  }

  public RegistrationTokenNotAvailableException(String message, Throwable cause) {
    super(message, cause);
  }
}
