/*
 * Keeps one shared instance of the supported-feature factory for callers to reuse.
 */
package com.google.android.libraries.internal.growth.growthkit.registration;

public final class GnpInappSupportedFeaturesModule_Companion_ProvideSupportedFeatureFactory$InstanceHolder {
  /**
   * Built once, when this holder class is first initialized by the JVM.
   */
  public static final GnpInappSupportedFeaturesModule_Companion_ProvideSupportedFeatureFactory INSTANCE = new GnpInappSupportedFeaturesModule_Companion_ProvideSupportedFeatureFactory();
}
