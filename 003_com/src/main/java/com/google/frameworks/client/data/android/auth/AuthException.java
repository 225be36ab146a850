package com.google.frameworks.client.data.android.auth;

/** Trouble authorizing (see {@link AuthUtil}); carries the cause. */
public final class AuthException extends Exception {
  public AuthException(Throwable cause) {
    super(cause);
  }
}
