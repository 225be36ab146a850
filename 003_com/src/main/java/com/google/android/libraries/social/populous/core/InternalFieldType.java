package com.google.android.libraries.social.populous.core;

/** The kinds of contact method fields a key is made for. */
public enum InternalFieldType {
  EMAIL,
  PHONE_NUMBER,
  PROFILE_ID,
  IN_APP_NOTIFICATION_TARGET,
}
