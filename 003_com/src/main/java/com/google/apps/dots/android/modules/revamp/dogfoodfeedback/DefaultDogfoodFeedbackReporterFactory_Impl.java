/*
 * Creates feedback reporters: the caller passes the AsyncToken, and the server URIs, store and
 * preferences come from the providers held by DefaultDogfoodFeedbackReporter_Factory.
 */
package com.google.apps.dots.android.modules.revamp.dogfoodfeedback;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.NSStore;

/**
 * Builds DefaultDogfoodFeedbackReporter instances. It takes the AsyncToken per call and the other
 * dependencies from the delegate factory's providers.
 */
public final class DefaultDogfoodFeedbackReporterFactory_Impl {
  private final DefaultDogfoodFeedbackReporter_Factory delegateFactory;

  public DefaultDogfoodFeedbackReporterFactory_Impl(
      DefaultDogfoodFeedbackReporter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call builds a new reporter and asks every provider again, so whether those three
   * dependencies are shared is up to the providers. The raw provider results are cast to their
   * types, and a null token fails in the reporter's constructor.
   */
  public final DogfoodFeedbackReporter create(AsyncToken token) {
    DefaultDogfoodFeedbackReporter_Factory factory = delegateFactory;
    return new DefaultDogfoodFeedbackReporter(token,
        (ServerUris) factory.serverUrisProvider.get(),
        (NSStore) factory.nsStoreProvider.get(),
        (Preferences) factory.preferencesProvider.get());
  }
}
