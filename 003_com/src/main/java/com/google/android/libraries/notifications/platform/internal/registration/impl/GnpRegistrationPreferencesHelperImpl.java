package com.google.android.libraries.notifications.platform.internal.registration.impl;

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
}
