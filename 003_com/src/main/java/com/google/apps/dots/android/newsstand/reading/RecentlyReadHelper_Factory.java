/*
 * Builds a RecentlyReadHelper for injection, taking the Preferences from the provider on each get
 * call.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyReadHelper_Factory implements Factory<RecentlyReadHelper> {
  private final Provider<Preferences> prefsProvider;

  public RecentlyReadHelper_Factory(Provider<Preferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RecentlyReadHelper get() {
    return new RecentlyReadHelper(prefsProvider.get());
  }
}
