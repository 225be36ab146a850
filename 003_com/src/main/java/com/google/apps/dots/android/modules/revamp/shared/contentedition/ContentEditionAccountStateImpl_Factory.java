/*
 * Dagger factory that builds a ContentEditionAccountStateImpl from the preferences provider's
 * current value.
 */
package com.google.apps.dots.android.modules.revamp.shared.contentedition;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentEditionAccountStateImpl_Factory implements Factory<ContentEditionAccountStateImpl> {
  private final Provider<Preferences> preferencesProvider;

  public ContentEditionAccountStateImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final ContentEditionAccountStateImpl get() {
    // Every call makes a new instance with its own state flow, so callers share state only when
    // they share one instance.
    return new ContentEditionAccountStateImpl(preferencesProvider.get());
  }
}
