package com.google.apps.dots.android.modules.analytics.trackable.exception;

/** An event could not be filled in (its section, post or edition summary was not found); it is not sent. */
public class AnalyticsEventResolveException extends Exception {
  public AnalyticsEventResolveException(String message) {
    super(message);
  }
}
