/*
 * Supplies CustomTabsIntentHandler instances to the dependency graph from five stored providers.
 * Nothing is cached: each get() call asks every provider once and passes the results straight to
 * the handler's constructor.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.newsstand.AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomTabsIntentHandler_Factory implements Factory {
  private final Provider preferencesProvider;
  private final Provider dataSourceAccountProvider;
  private final Provider clientLinkUtilBridgeProvider;
  private final Provider editionIntentBuilderFactoryProvider;
  private final Provider bookmarksUtilProvider;

  /**
   * Providers are stored in the same order as the handler's constructor parameters, which get()
   * relies on when it builds the call.
   */
  public CustomTabsIntentHandler_Factory(Provider preferencesProvider, Provider dataSourceAccountProvider, Provider clientLinkUtilBridgeProvider, Provider editionIntentBuilderFactoryProvider, Provider bookmarksUtilProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dataSourceAccountProvider = dataSourceAccountProvider;
    this.clientLinkUtilBridgeProvider = clientLinkUtilBridgeProvider;
    this.editionIntentBuilderFactoryProvider = editionIntentBuilderFactoryProvider;
    this.bookmarksUtilProvider = bookmarksUtilProvider;
  }

  @Override
  public final Object get() {
    // Each provider's result is cast to its parameter type, so a provider yielding another type
    // throws ClassCastException here; the returned handler still has veTreeContext, treeFactory
    // and treeState unset.
    return new CustomTabsIntentHandler((Preferences) this.preferencesProvider.get(), (AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0) this.dataSourceAccountProvider.get(), (ClientLinkUtilBridge) this.clientLinkUtilBridgeProvider.get(), (EditionIntentBuilderFactory) this.editionIntentBuilderFactoryProvider.get(), (BookmarksUtilBridge) this.bookmarksUtilProvider.get());
  }
}
