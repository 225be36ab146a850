/*
 * Builds a CustomTabsArticleLauncher from eight providers and prepares it before returning it to
 * the dependency graph. get() pulls each dependency and hands seven of them to the launcher's
 * constructor. It then asks the launcher's own browser selector for a package, sets browserPackage
 * and customTabsSupported from that answer, and binds a service only when a package was found. The
 * articleCustomTabFactoryProvider is read through its stored instance rather than called.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.customtabs.browser.CustomTabsBrowserModule_BindCustomTabsBrowserSelectorFactory;
import com.google.apps.dots.android.modules.reading.customtabs.browser.CustomTabsBrowserSelector;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientFactory;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsWrapper;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CustomTabsArticleLauncher_Factory implements Factory {
  /**
   * Each field holds the provider passed to the constructor, in the same order as the constructor
   * parameters; none is read until get().
   */
  private final Provider contextProvider;
  private final Provider customTabsWrapperProvider;
  private final Provider customTabsClientFactoryProvider;
  private final Provider articleCustomTabFactoryProvider;
  private final Provider customTabsBrowserSelectorProvider;
  private final Provider preferencesProvider;
  private final Provider dataSourceProvider;
  private final Provider clientStreamzProvider;

  public CustomTabsArticleLauncher_Factory(Provider contextProvider, Provider customTabsWrapperProvider, Provider customTabsClientFactoryProvider, Provider articleCustomTabFactoryProvider, Provider customTabsBrowserSelectorProvider, Provider preferencesProvider, Provider dataSourceProvider, Provider clientStreamzProvider) {
    this.contextProvider = contextProvider;
    this.customTabsWrapperProvider = customTabsWrapperProvider;
    this.customTabsClientFactoryProvider = customTabsClientFactoryProvider;
    this.articleCustomTabFactoryProvider = articleCustomTabFactoryProvider;
    this.customTabsBrowserSelectorProvider = customTabsBrowserSelectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public final Object get() {
    // The provider object itself is cast to the context factory type before get() is called, so a
    // provider of any other class fails here with a ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
    DefaultCustomTabsWrapper customTabsWrapper = (DefaultCustomTabsWrapper) this.customTabsWrapperProvider.get();
    DefaultCustomTabsClientFactory customTabsClientFactory = (DefaultCustomTabsClientFactory) this.customTabsClientFactoryProvider.get();
    CustomTabsBrowserSelector customTabsBrowserSelector = ((CustomTabsBrowserModule_BindCustomTabsBrowserSelectorFactory) this.customTabsBrowserSelectorProvider).get();
    Preferences preferences = (Preferences) this.preferencesProvider.get();
    AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0 dataSource = (AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0) this.dataSourceProvider.get();
    ClientStreamz clientStreamz = (ClientStreamz) this.clientStreamzProvider.get();
    // The article custom tab factory comes from the InstanceFactory's instance field, not from
    // get(), so that provider must be an InstanceFactory wrapping an ArticleCustomTabFactory_Impl;
    // dataSource and clientStreamz are passed through unchanged.
    CustomTabsArticleLauncher launcher = new CustomTabsArticleLauncher(context, customTabsWrapper, (ArticleCustomTabFactory_Impl) ((InstanceFactory) this.articleCustomTabFactoryProvider).instance, customTabsBrowserSelector, preferences, dataSource, clientStreamz);
    // Pick a custom-tabs capable browser and bind to its service when one exists.
    launcher.browserPackage = launcher.customTabsBrowserSelector.getBrowserPackage();
    // A null package means the selector found no browser, so customTabsSupported stays false and
    // the launcher is returned unbound; every call to get() builds a fresh launcher and, when
    // supported, binds once more.
    launcher.customTabsSupported = launcher.browserPackage != null;
    if (launcher.customTabsSupported) {
      launcher.bindToCustomTabsService(launcher.customTabsServiceConnection);
    }
    return launcher;
  }
}
