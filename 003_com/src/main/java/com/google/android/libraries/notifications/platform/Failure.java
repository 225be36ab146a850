package com.google.android.libraries.notifications.platform;

/**
 * The outcome of an asynchronous, GNP API method that wouldn't be totally successful.
 *
 * <p>A failure might be {@link TransientFailure} or a {@link PermanentFailure}.
 */
public interface Failure extends GnpResult {
  /* Returns the type of this Failure. */
  int getFailureType$ar$edu();

  /* The exception that caused this {@link Failure}.*/
  Throwable getException();
}
