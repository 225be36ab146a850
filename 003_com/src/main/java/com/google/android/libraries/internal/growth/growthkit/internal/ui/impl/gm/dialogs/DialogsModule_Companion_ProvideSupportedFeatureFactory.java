/*
 * Builds a SupportedFeatures message from the default instance, with action ordering set to true
 * and its presence bit set. A new message is built on each get() call.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import com.google.notifications.frontend.data.common.SupportedFeatures;
import com.google.notifications.frontend.data.common.SupportedFeatures$Builder;
import com.google.notifications.frontend.data.common.SupportedFeaturesKt$Dsl;

import dagger.internal.Factory;

public final class DialogsModule_Companion_ProvideSupportedFeatureFactory implements Factory {
  @Override
  public Object get() {
    SupportedFeatures$Builder builder = SupportedFeatures.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite must run before the builder's instance is modified directly, or the writes below
    // could reach the shared default instance.
    builder.copyOnWrite();
    SupportedFeatures features = builder.instance;
    // Marks action ordering as supported.
    features.bitField0_ |= 0x2000;
    features.actionOrderingSupported_ = true;
    // Turns the builder into the finished SupportedFeatures message that get() returns.
    return SupportedFeaturesKt$Dsl._build$ar$objectUnboxing$ce170140_0(builder);
  }
}
