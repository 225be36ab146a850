package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Makes a new CapabilitiesProvider on each get(), handing it the three providers themselves:
 * CapabilitiesProvider reads the sets afresh on every call.
 */
public final class CapabilitiesProvider_Factory implements Factory {
  private final Provider gnpFeaturesProvider;
  private final Provider gnpFeaturesSetProvider;
  private final Provider gnpSupportedCustomFeaturesProvider;

  public CapabilitiesProvider_Factory(Provider gnpFeaturesProvider, Provider gnpFeaturesSetProvider, Provider gnpSupportedCustomFeaturesProvider) {
    this.gnpFeaturesProvider = gnpFeaturesProvider;
    this.gnpFeaturesSetProvider = gnpFeaturesSetProvider;
    this.gnpSupportedCustomFeaturesProvider = gnpSupportedCustomFeaturesProvider;
  }

  @Override
  public final CapabilitiesProvider get() {
    return new CapabilitiesProvider(gnpFeaturesProvider, gnpFeaturesSetProvider, gnpSupportedCustomFeaturesProvider);
  }
}
