/*
 * Reports a Chime message when the payload id is non-empty, or when payload bytes come with a
 * non-empty legacy push id.
 */
package com.google.android.libraries.notifications.platform.internal.push;

public final class PushPayloadUtil {
  public static final boolean isChimeMessage(String payloadId, byte[] payloadBytes, String legacyPushId) {
    if (payloadId != null && payloadId.length() != 0) {
      return true;
    }
    if (payloadBytes != null && legacyPushId != null) {
      return legacyPushId.length() != 0;
    }
    return false;
  }
}
