package com.google.android.libraries.notifications.platform.internal.rpc;

/** A failed call to the notification back end (building, sending or reading the answer). */
public final class GnpApiException extends Exception {
  public GnpApiException() {
    super();
  }

  public GnpApiException(String message) {
    super(message);
  }

  public GnpApiException(Throwable cause) {
    super(cause);
  }

  public GnpApiException(String message, Throwable cause) {
    super(message, cause);
  }
}
