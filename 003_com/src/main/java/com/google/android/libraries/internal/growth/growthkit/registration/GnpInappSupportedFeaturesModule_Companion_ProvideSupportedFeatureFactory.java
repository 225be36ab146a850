package com.google.android.libraries.internal.growth.growthkit.registration;

import com.google.notifications.frontend.data.common.SupportedFeatures;
import com.google.notifications.frontend.data.common.SupportedFeatures$Builder;
import com.google.notifications.frontend.data.common.SupportedFeaturesKt$Dsl;

import dagger.internal.Factory;

/**
 * Returns a new SupportedFeatures on each call that reports in-app promotions as supported, in the form of
 * its siblings (DialogsModule_Companion_ProvideSupportedFeatureFactory).
 */
public final class GnpInappSupportedFeaturesModule_Companion_ProvideSupportedFeatureFactory implements Factory {
  @Override
  public Object get() {
    SupportedFeatures$Builder builder = SupportedFeatures.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    SupportedFeatures features = builder.instance;
    features.bitField0_ |= 0x2;
    features.inAppSupported_ = true;
    return SupportedFeaturesKt$Dsl._build$ar$objectUnboxing$ce170140_0(builder);
  }
}
