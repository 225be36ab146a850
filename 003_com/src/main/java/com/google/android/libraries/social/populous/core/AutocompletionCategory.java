package com.google.android.libraries.social.populous.core;

/** The kinds of autocompletions a client asks for. */
public enum AutocompletionCategory {
  EMAIL,
  PHONE_NUMBER,
  PROFILE_ID,
  IN_APP_NOTIFICATION_TARGET,
  GROUP,
  CONTACT_LABEL,
}
