/*
 * Dagger factory that builds a new AppStarter on each get call, taking the context and visibility
 * helper from their providers at that moment.
 */
package com.google.apps.dots.android.newsstand.app.util;

import android.content.Context;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStarter_Factory implements Factory<AppStarter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppVisibilityUtil> appVisibilityUtilShimProvider;

  public AppStarter_Factory(
      Provider<Context> contextProvider,
      Provider<AppVisibilityUtil> appVisibilityUtilShimProvider) {
    this.contextProvider = contextProvider;
    this.appVisibilityUtilShimProvider = appVisibilityUtilShimProvider;
  }

  /**
   * Keeps no instance itself; every call constructs another AppStarter.
   */
  @Override
  public AppStarter get() {
    return new AppStarter(contextProvider.get(), appVisibilityUtilShimProvider.get());
  }
}
