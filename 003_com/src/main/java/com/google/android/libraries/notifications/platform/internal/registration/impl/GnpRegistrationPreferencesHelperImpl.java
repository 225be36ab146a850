package com.google.android.libraries.notifications.platform.internal.registration.impl;

import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationAccountTypeGroup;

import android.content.SharedPreferences;
import dagger.Lazy;

/**
 * What the GnpSdk remembers about its registrations of one target type: the registration API
 * used last (1 Chime, 2 GnpSdk, 3 none), the internal target id the back end gave, and whether
 * the device is registered for unified FCM registration.
 */
public final class GnpRegistrationPreferencesHelperImpl {
  static final String LAST_USED_REGISTRATION_API = "last_used_registration_api";
  static final String INTERNAL_TARGET_ID = "internal_target_id";
  static final String UNIFIED_FCM_REGISTRATION = "registered_to_unified_fcm_registration";

  public final Lazy registrationPreferences;

  public GnpRegistrationPreferencesHelperImpl(Lazy registrationPreferences) {
    this.registrationPreferences = registrationPreferences;
  }

  private SharedPreferences preferences() {
    return (SharedPreferences) registrationPreferences.get();
  }

  /** 0 when nothing was registered yet. */
  public int getLastUsedRegistrationApi() {
    return preferences().getInt(LAST_USED_REGISTRATION_API, 0);
  }

  public int getLastUsedRegistrationApi$ar$edu() {
    return getLastUsedRegistrationApi();
  }

  public void setLastUsedRegistrationApi(int api) {
    preferences().edit().putInt(LAST_USED_REGISTRATION_API, api).apply();
  }

  /** Empty until the back end gave one. */
  public String getInternalTargetId() {
    return preferences().getString(INTERNAL_TARGET_ID, "");
  }

  public void setInternalTargetId(String internalTargetId) {
    preferences().edit().putString(INTERNAL_TARGET_ID, internalTargetId).apply();
  }

  public boolean isRegisteredToUnifiedFcmRegistration() {
    return preferences().getBoolean(UNIFIED_FCM_REGISTRATION, false);
  }

  public void setRegisteredToUnifiedFcmRegistration(boolean registered) {
    preferences().edit().putBoolean(UNIFIED_FCM_REGISTRATION, registered).apply();
  }

  static final String LAST_SUCCESSFUL_REQUEST_HASH = "last_successful_registration_request_hash_code";
  static final String LAST_SUCCESSFUL_TIME = "last_successful_registration_time_ms";
  static final String LAST_SUCCESSFUL_FCM_TOKEN = "last_successful_fcm_registration_token";
  static final String LAST_SUCCESSFUL_ENVIRONMENT = "last_successful_registration_environment_url";
  static final String LAST_SUCCESSFUL_COOKIE = "last_successful_registration_pseudonymous_cookie";
  static final String LAST_SUCCESSFUL_ACCOUNT_TYPE_GROUP = "last_successful_registration_account_type_group";

  /** The back end that the last successful registration went to; null before one. */
  public String getLastSuccessfulRegistrationEnvironmentUrl() {
    return preferences().getString(LAST_SUCCESSFUL_ENVIRONMENT, null);
  }

  /** The pseudonymous cookie of the last successful registration; null without one. */
  public String getLastSuccessfulRegistrationPseudonymousCookie() {
    return preferences().getString(LAST_SUCCESSFUL_COOKIE, null);
  }

  /** The account types that the last successful registration registered; UNKNOWN before one. */
  public GnpRegistrationAccountTypeGroup getLastSuccessfulRegistrationAccountTypeGroup() {
    int value = preferences().getInt(LAST_SUCCESSFUL_ACCOUNT_TYPE_GROUP, 0);
    for (GnpRegistrationAccountTypeGroup group : GnpRegistrationAccountTypeGroup.values()) {
      if (group.value == value) {
        return group;
      }
    }
    return GnpRegistrationAccountTypeGroup.UNKNOWN;
  }

  /**
   * Remembers a successful registration, by which an unchanged one is skipped until it is stale:
   * the request's hash, its pseudonymous cookie, account types and push token, the back end and
   * the time.
   */
  public void setLastSuccessfulRegistration(int requestHash, String pseudonymousCookie,
      GnpRegistrationAccountTypeGroup accountTypeGroup, String registrationToken,
      String environmentUrl, long timeMs) {
    preferences().edit()
        .putInt(LAST_SUCCESSFUL_REQUEST_HASH, requestHash)
        .putString(LAST_SUCCESSFUL_COOKIE, pseudonymousCookie)
        .putInt(LAST_SUCCESSFUL_ACCOUNT_TYPE_GROUP, accountTypeGroup.value)
        .putString(LAST_SUCCESSFUL_FCM_TOKEN, registrationToken)
        .putString(LAST_SUCCESSFUL_ENVIRONMENT, environmentUrl)
        .putLong(LAST_SUCCESSFUL_TIME, timeMs)
        .apply();
  }
}
