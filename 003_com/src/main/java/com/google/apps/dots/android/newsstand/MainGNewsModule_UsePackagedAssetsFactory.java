package com.google.apps.dots.android.newsstand;

import android.content.res.Resources;

import com.google.android.apps.magazines.R;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Whether the synced file provider serves the assets packaged with the app (a build switch). */
public final class MainGNewsModule_UsePackagedAssetsFactory implements Factory<Boolean> {
  private final Provider resourcesProvider;

  public MainGNewsModule_UsePackagedAssetsFactory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Boolean get() {
    return ((Resources) resourcesProvider.get()).getBoolean(R.bool.use_packaged_assets);
  }
}
