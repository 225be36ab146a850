package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * Errors that may occur when an incoming push message is received. The code is the A2 error type
 * plus one (DotsConstants.ErrorType: 601 is RECEIVE_EMPTY_PAYLOAD); a Chime message's errors are
 * logged under the receive codes of the same failure.
 */
public enum PushMessageReceiveErrorEvent$ReceiveError {
  UNKNOWN_ERROR(601, "Unknown Error"),
  EMPTY_PAYLOAD(602, "Receive Empty Payload"),
  PARSING_ERROR(603, "Receive Parsing Error"),
  INVALID_MESSAGE(604, "Receive Invalid Message"),
  INVALID_FCM_REMOTE_MESSAGE(621, "Receive Invalid FCM RemoteMessage"),
  CHIME_EMPTY_PAYLOAD(602, "Chime Empty Payload"),
  CHIME_PARSING_ERROR(603, "Chime Parsing Error"),
  CHIME_INVALID_MESSAGE(604, "Chime Invalid Message");

  public final String label;
  public final int playNewsstandError$ar$edu;

  PushMessageReceiveErrorEvent$ReceiveError(int playNewsstandError, String label) {
    this.playNewsstandError$ar$edu = playNewsstandError;
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(label));
    this.label = label;
  }
}
