/*
 * Lists the client errors for a received push message, each pairing a numeric code with a readable
 * label. PushMessageReceiveErrorEvent puts the code, less one, into an error proto and puts the
 * label into a name-value pair.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * When incoming push message is received, this client error may occur.
 */
public enum PushMessageReceiveErrorEvent$ReceiveError {
  UNKNOWN_ERROR(601, "Unknown Error"),
  EMPTY_PAYLOAD(602, "Receive Empty Payload"),
  PARSING_ERROR(603, "Receive Parsing Error"),
  INVALID_MESSAGE(604, "Receive Invalid Message"),
  INVALID_FCM_REMOTE_MESSAGE(621, "Receive Invalid FCM RemoteMessage");

  public final String label;
  public final int playNewsstandError$ar$edu;

  PushMessageReceiveErrorEvent$ReceiveError(int playNewsstandError, String label) {
    this.playNewsstandError$ar$edu = playNewsstandError;
    // A null or empty label throws while the constants are created, so the enum fails to
    // initialize.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(label));
    this.label = label;
  }
}
