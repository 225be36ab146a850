/*
 * Decides whether growth RPCs go through the GNP API. The answer is true only when the injected
 * GnpConfig has a non-empty API key and the ApiService useChimeApi flag is on.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

import android.text.TextUtils;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;
import com.google.common.base.Present;

import dagger.internal.Factory;

import googledata.experiments.mobile.gnp_android.features.ApiService;

import javax.inject.Provider;

public final class RpcCommonModule_Companion_ProvideUseGnpApiFactory implements Factory<Boolean> {
  private final Provider<Optional<GnpConfig>> gnpConfigProvider;

  public RpcCommonModule_Companion_ProvideUseGnpApiFactory(
      Provider<Optional<GnpConfig>> gnpConfigProvider) {
    this.gnpConfigProvider = gnpConfigProvider;
  }

  /** The GNP API is used only when an API key is configured and the Chime API flag is on. */
  @Override
  public Boolean get() {
    // Assumes the Optional is present: it is cast to Present and its reference is read directly.
    // An absent Optional would throw instead of giving false.
    GnpConfig gnpConfig = (GnpConfig) ((Present) ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpConfigProvider)
        .get()).reference;
    // TextUtils.isEmpty treats a null key as empty. Because && short-circuits, the flag is not
    // read when the key is missing.
    return !TextUtils.isEmpty(gnpConfig.getApiKey()) && ApiService.INSTANCE.get().useChimeApi();
  }
}
