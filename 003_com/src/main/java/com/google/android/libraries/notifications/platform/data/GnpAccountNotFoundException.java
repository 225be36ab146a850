package com.google.android.libraries.notifications.platform.data;

/** Thrown when an account is not in the GnpSdk's account storage. */
public class GnpAccountNotFoundException extends Exception {
  public GnpAccountNotFoundException(String message) {
    super(message);
  }
}
