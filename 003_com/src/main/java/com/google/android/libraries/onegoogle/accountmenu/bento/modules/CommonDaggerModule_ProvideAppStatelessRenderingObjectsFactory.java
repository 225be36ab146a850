/*
 * Supplies AppStatelessRenderingObjects by reading them from the DiscScopeData the injected
 * provider returns. It neither creates nor caches them itself.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonDaggerModule_ProvideAppStatelessRenderingObjectsFactory implements Factory<AppStatelessRenderingObjects> {
  private final Provider<DiscScopeData> discScopeDataProvider;

  public CommonDaggerModule_ProvideAppStatelessRenderingObjectsFactory(
      Provider<DiscScopeData> discScopeDataProvider) {
    this.discScopeDataProvider = discScopeDataProvider;
  }

  @Override
  public AppStatelessRenderingObjects get() {
    // The provider is asked on every call, so whether calls share a result depends on that
    // provider.
    return provideAppStatelessRenderingObjects$ar$class_merging(discScopeDataProvider.get());
  }

  /**
   * Static form for callers that already hold a DiscScopeData and need no provider.
   */
  public static AppStatelessRenderingObjects provideAppStatelessRenderingObjects$ar$class_merging(
      DiscScopeData discScopeData) {
    return discScopeData.getAppStatelessRenderingObjects();
  }
}
