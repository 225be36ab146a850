/*
 * Dagger factory that creates a new UserEducationThrottlerState on each get call from the
 * Preferences supplied by the provider.
 */
package com.google.apps.dots.android.modules.widgets.uithrottler;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserEducationThrottlerState_Factory implements Factory<UserEducationThrottlerState> {
  private final Provider<Preferences> prefsProvider;

  public UserEducationThrottlerState_Factory(Provider<Preferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserEducationThrottlerState get() {
    Preferences preferences = prefsProvider.get();
    // The state reads and writes preferences on every call, so instances built on the same
    // Preferences see the same stored values.
    UserEducationThrottlerState userEducationThrottlerState = new UserEducationThrottlerState(preferences);
    return userEducationThrottlerState;
  }
}
