/*
 * Constant order matters, because ContactMethodField numbers each type as its ordinal plus one.
 */
package com.google.android.libraries.social.populous.core;

/** Types of contact methods. */
public enum ContactMethodField$ContactMethodType {
  EMAIL,
  PHONE,
  IN_APP_NOTIFICATION_TARGET,
  IN_APP_EMAIL,
  IN_APP_PHONE,
  IN_APP_GAIA,
  PROFILE_ID
}
