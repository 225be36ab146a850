/*
 * Lists the client errors for a push message that fails validation, each a numeric code plus a
 * readable label. PushMessageValidationErrorEvent stores the code, less one, in an error proto and
 * stores the label as a name-value pair.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * Client errors that may occur when an incoming push message is validated.
 */
public enum PushMessageValidationErrorEvent$ValidationError {
  UNKNOWN_ERROR(601, "Unknown Error"),
  EXPIRED_MESSAGE(605, "Expired Message"),
  MISMATCHED_USER_ID(606, "Mismatched User Id"),
  MISMATCHED_CLIENT_VERSION(607, "Mismatched Client Version"),
  MISMATCHED_DATA_ENVIRONMENT(608, "Mismatched Data Environment");

  public final java.lang.String label;
  public final int playNewsstandError$ar$edu;

  PushMessageValidationErrorEvent$ValidationError(int playNewsstandError, String label) {
    // The label is checked before either field is set, and an empty or null one stops the enum
    // from initializing.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(label));
    this.playNewsstandError$ar$edu = playNewsstandError;
    this.label = label;
  }
}
