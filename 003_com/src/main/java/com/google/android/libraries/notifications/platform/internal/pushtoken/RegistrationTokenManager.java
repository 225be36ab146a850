package com.google.android.libraries.notifications.platform.internal.pushtoken;

import com.google.android.libraries.notifications.platform.GnpResult;

/** The push (FCM) registration token of the device, by which the back end reaches it. */
public interface RegistrationTokenManager {
  /** The current token, fetched when there is none yet; null when push is unavailable. */
  String getRegistrationToken();

  /** The token handed out last, without fetching one. */
  String getLastRegistrationToken();

  /**
   * Drops the current token and fetches a new one: a success with the new token, or a
   * TokenRegenerationFailure.
   */
  GnpResult<?> regenerateRegistrationToken();
}
