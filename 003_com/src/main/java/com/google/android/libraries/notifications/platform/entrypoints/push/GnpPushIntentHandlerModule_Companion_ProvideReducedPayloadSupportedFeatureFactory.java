/*
 * Builds a SupportedFeatures message that declares raw and compressed Android payloads as
 * supported. Each get call starts from the default instance, so every call returns a new message
 * with only this one field changed.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push;

import com.google.notifications.frontend.data.common.SupportedFeatures;
import com.google.notifications.frontend.data.common.SupportedFeatures$Builder;
import com.google.notifications.frontend.data.common.SupportedFeaturesKt$Dsl;

import dagger.internal.Factory;

public final class GnpPushIntentHandlerModule_Companion_ProvideReducedPayloadSupportedFeatureFactory implements Factory {
  @Override
  public final Object get() {
    SupportedFeatures$Builder builder = SupportedFeatures.DEFAULT_INSTANCE.createBuilder();
    builder.getClass();
    // copyOnWrite gives the builder its own mutable instance, so the direct field writes below do
    // not touch the shared default instance.
    builder.copyOnWrite();
    SupportedFeatures supportedFeatures = builder.instance;
    supportedFeatures.bitField0_ |= 0x100;
    supportedFeatures.androidRawAndCompressedPayloadSupported_ = true;
    return SupportedFeaturesKt$Dsl._build$ar$objectUnboxing$ce170140_0(builder);
  }
}
