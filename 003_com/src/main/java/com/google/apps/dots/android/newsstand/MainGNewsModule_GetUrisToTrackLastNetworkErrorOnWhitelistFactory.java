/*
 * Dagger factory that builds a one-element immutable set holding the reading collection URI of
 * EditionUtil.READ_NOW_EDITION for the current account.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGNewsModule_GetUrisToTrackLastNetworkErrorOnWhitelistFactory implements
    Factory {
  private final Provider preferencesProvider;

  @Override
  public final Object get() {
    Preferences preferences = (Preferences) preferencesProvider.get();
    // The account is read from the global preferences on every get call, so each new set uses
    // whichever account is current at that moment.
    return ImmutableSet.of(EditionUtil.READ_NOW_EDITION.readingCollectionUri(preferences.global().getCurrentAccount()));
  }

  public MainGNewsModule_GetUrisToTrackLastNetworkErrorOnWhitelistFactory(
      Provider<Preferences> provider) {
    this.preferencesProvider = provider;
  }
}
