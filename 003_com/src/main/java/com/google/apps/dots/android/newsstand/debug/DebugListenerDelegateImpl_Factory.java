/*
 * Dagger factory that builds a new DebugListenerDelegateImpl on each get(), taking the
 * push-message action director and the preferences from their providers at that moment rather than
 * at construction.
 */
package com.google.apps.dots.android.newsstand.debug;

import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebugListenerDelegateImpl_Factory implements Factory<DebugListenerDelegateImpl> {
  private final Provider<PushMessageActionDirectorShim> pushMessageActionDirectorProvider;
  private final Provider<Preferences> preferencesProvider;

  public DebugListenerDelegateImpl_Factory(Provider<PushMessageActionDirectorShim> pushMessageActionDirectorProvider, Provider<Preferences> preferencesProvider) {
    this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final DebugListenerDelegateImpl get() {
    // Provider values are passed in constructor order, director first, then preferences.
    return new DebugListenerDelegateImpl(pushMessageActionDirectorProvider.get(), preferencesProvider.get());
  }
}
