package com.google.android.libraries.notifications.platform.internal.pushtoken;

/** The push (FCM) registration token of the device, by which the back end reaches it. */
public interface RegistrationTokenManager {
  /** The current token, fetched when there is none yet; null when push is unavailable. */
  String getRegistrationToken();

  /** The token handed out last, without fetching one. */
  String getLastRegistrationToken();

  /** Drops the current token and fetches a new one. */
  String regenerateRegistrationToken();
}
