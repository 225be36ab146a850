/*
 * Dagger factory that holds providers for the context, preferences, A2 context factory, a time
 * source and the browser visual elements. It only stores them; this class has no method that
 * builds an ArticleCustomTab.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import dagger.internal.Provider;

public final class ArticleCustomTab_Factory {
  public final Provider contextProvider;
  public final Provider preferencesProvider;
  public final Provider a2ContextFactoryProvider;
  public final Provider timeSourceProvider;
  public final Provider browserVisualElementsProvider;

  public ArticleCustomTab_Factory(Provider contextProvider, Provider preferencesProvider, Provider a2ContextFactoryProvider, Provider timeSourceProvider, Provider browserVisualElementsProvider) {
  this.contextProvider = contextProvider;
  this.preferencesProvider = preferencesProvider;
  this.a2ContextFactoryProvider = a2ContextFactoryProvider;
  this.timeSourceProvider = timeSourceProvider;
  this.browserVisualElementsProvider = browserVisualElementsProvider;
  }
}
