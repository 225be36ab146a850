package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * Client errors that may occur when an incoming push message is validated. The code is the A2
 * error type plus one (DotsConstants.ErrorType).
 */
public enum PushMessageValidationErrorEvent$ValidationError {
  UNKNOWN_ERROR(601, "Unknown Error"),
  EXPIRED_MESSAGE(605, "Expired Message"),
  MISMATCHED_USER_ID(606, "Mismatched User Id"),
  MISMATCHED_CLIENT_VERSION(607, "Mismatched Client Version"),
  MISMATCHED_DATA_ENVIRONMENT(608, "Mismatched Data Environment");

  public final String label;
  public final int playNewsstandError$ar$edu;

  PushMessageValidationErrorEvent$ValidationError(int playNewsstandError, String label) {
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(label));
    this.playNewsstandError$ar$edu = playNewsstandError;
    this.label = label;
  }
}
