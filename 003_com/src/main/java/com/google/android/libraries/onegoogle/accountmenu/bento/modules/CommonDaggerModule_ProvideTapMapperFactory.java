/*
 * Supplies the TapMapper held by a DiscScopeData. get() fetches that DiscScopeData from the
 * provider on every call.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonDaggerModule_ProvideTapMapperFactory implements Factory<TapMapper> {
  private final Provider<DiscScopeData> discScopeDataProvider;

  public CommonDaggerModule_ProvideTapMapperFactory(Provider<DiscScopeData> discScopeDataProvider) {
    this.discScopeDataProvider = discScopeDataProvider;
  }

  @Override
  public TapMapper get() {
    return provideTapMapper(discScopeDataProvider.get());
  }

  /**
   * Static form for callers that already hold the DiscScopeData.
   */
  public static TapMapper provideTapMapper(DiscScopeData discScopeData) {
    return discScopeData.getTapMapper();
  }
}
