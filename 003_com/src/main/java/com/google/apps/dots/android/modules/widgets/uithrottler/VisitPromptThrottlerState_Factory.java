/*
 * Dagger factory that builds a new VisitPromptThrottlerState from the provided Preferences on each
 * get call.
 */
package com.google.apps.dots.android.modules.widgets.uithrottler;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VisitPromptThrottlerState_Factory implements Factory<VisitPromptThrottlerState> {
  private final Provider<Preferences> prefsProvider;

  public VisitPromptThrottlerState_Factory(Provider<Preferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VisitPromptThrottlerState get() {
    Preferences preferences = prefsProvider.get();
    // State lives in global preferences, not in the instance, so every instance built on the same
    // Preferences reads and writes one timestamp.
    VisitPromptThrottlerState visitPromptThrottlerState = new VisitPromptThrottlerState(preferences);
    return visitPromptThrottlerState;
  }
}
