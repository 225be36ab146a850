package com.google.apps.dots.android.modules.revamp.dogfoodfeedback;

import dagger.internal.Provider;

/**
 * Keeps one provider per injected dependency of a DefaultDogfoodFeedbackReporter. The AsyncToken
 * has no provider here and is passed to the reporter's constructor directly.
 */
public final class DefaultDogfoodFeedbackReporter_Factory {
  public final Provider serverUrisProvider;
  public final Provider nsStoreProvider;
  public final Provider preferencesProvider;

  public DefaultDogfoodFeedbackReporter_Factory(
      Provider serverUrisProvider, Provider nsStoreProvider, Provider preferencesProvider) {
    this.serverUrisProvider = serverUrisProvider;
    this.nsStoreProvider = nsStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }
}
