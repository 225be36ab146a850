/*
 * Dagger factory that supplies a `CctBrowserSelector`. On each `get` it reads the
 * `ArticleCustomTabs.useLimitedCustomTabs` flag and asks only the matching provider, limited or
 * default, for its instance.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import dagger.internal.Factory;

import googledata.experiments.mobile.newsstand_android.features.ArticleCustomTabs;

import javax.inject.Provider;

public final class CustomTabsModule_BindCctBrowserSelectorFactory implements Factory<CctBrowserSelector> {
  private final Provider defaultImplProvider;
  private final Provider limitedImplProvider;

  public CustomTabsModule_BindCctBrowserSelectorFactory(
      Provider defaultImplProvider,
      Provider limitedImplProvider) {
    this.defaultImplProvider = defaultImplProvider;
    this.limitedImplProvider = limitedImplProvider;
  }

  @Override
  public final CctBrowserSelector get() {
    // The flag is read on every call, so a change in its value affects later calls, and the
    // provider that is not chosen is never called.
    CctBrowserSelector selector =
        ArticleCustomTabs.useLimitedCustomTabs()
            ? (CctBrowserSelector) limitedImplProvider.get()
            : (CctBrowserSelector) defaultImplProvider.get();
    // Fails when the chosen provider returned null.
    selector.getClass();
    return selector;
  }
}
