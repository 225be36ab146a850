/*
 * Supplies the ColorResolver by reading it from a DiscScopeData fetched from the provider on each
 * get().
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonDaggerModule_ProvideColorResolverFactory implements Factory<ColorResolver> {
  private final Provider<DiscScopeData> discScopeDataProvider;

  public CommonDaggerModule_ProvideColorResolverFactory(
      Provider<DiscScopeData> discScopeDataProvider) {
    this.discScopeDataProvider = discScopeDataProvider;
  }

  @Override
  public ColorResolver get() {
    return provideColorResolver(discScopeDataProvider.get());
  }

  /**
   * Static form: pass a DiscScopeData directly and get its resolver back unchanged.
   */
  public static ColorResolver provideColorResolver(DiscScopeData discScopeData) {
    return discScopeData.getColorResolver();
  }
}
