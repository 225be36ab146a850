/*
 * Builds AppVisibilityUtil instances for Dagger by holding one Provider for each constructor
 * argument and resolving all of them whenever get is called.
 */
package com.google.apps.dots.android.newsstand.app.util;

import android.content.Context;

import com.google.apps.dots.android.modules.analytics.a2.A2Sessionizer;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVisibilityUtil_Factory implements Factory<AppVisibilityUtil> {
  private final Provider<Context> appContextProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Its value is passed straight into the locationHelper constructor parameter, with no separate
   * handling for an absent value.
   */
  private final Provider<LocationHelper> optLocationHelperProvider;

  private final Provider<RefreshUtil> refreshUtilProvider;

  private final Provider<ConfigUtil> configUtilProvider;

  private final Provider<VideoPlayer> videoPlayerProvider;

  private final Provider<A2Sessionizer> a2SessionizerProvider;

  /**
   * Only stores the providers; none is resolved until get is called, so building the factory
   * triggers no dependency lookups.
   */
  public AppVisibilityUtil_Factory(Provider<Context> appContextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LocationHelper> optLocationHelperProvider,
      Provider<RefreshUtil> refreshUtilProvider,
      Provider<ConfigUtil> configUtilProvider,
      Provider<VideoPlayer> videoPlayerProvider,
      Provider<A2Sessionizer> a2SessionizerProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.optLocationHelperProvider = optLocationHelperProvider;
    this.refreshUtilProvider = refreshUtilProvider;
    this.configUtilProvider = configUtilProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.a2SessionizerProvider = a2SessionizerProvider;
  }

  @Override
  public AppVisibilityUtil get() {
    // Creates a new AppVisibilityUtil on every call, with no caching in this class, and resolves
    // each provider once per call; the arguments must stay in the constructor's parameter order,
    // so any change to the AppVisibilityUtil constructor has to be mirrored here.
    return new AppVisibilityUtil(appContextProvider.get(), preferencesProvider.get(), optLocationHelperProvider.get(), refreshUtilProvider.get(), configUtilProvider.get(), videoPlayerProvider.get(), a2SessionizerProvider.get());
  }
}
