package com.google.android.libraries.social.populous.core;

/**
 * The kinds of autocompletions a client asks for, in the order CombinedCacheQueryFunction maps by
 * ordinal (3 groups, 4 contact labels, 5 in-app notification targets).
 */
public enum AutocompletionCategory {
  EMAIL,
  PHONE_NUMBER,
  PROFILE_ID,
  GROUP,
  CONTACT_LABEL,
  IN_APP_NOTIFICATION_TARGET,
}
