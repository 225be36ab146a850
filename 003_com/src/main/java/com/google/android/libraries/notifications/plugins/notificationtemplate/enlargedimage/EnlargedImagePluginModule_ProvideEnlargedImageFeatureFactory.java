/*
 * Builds the SupportedFeatures message that says whether enlarged-image rich notifications are
 * supported, reading two experiment flags on each get() call. If the collaborator flag is on and
 * the configured layout is neither 0 nor 1, a RichFormat with enlargedImageSupported set is
 * attached. In every other case the empty default SupportedFeatures is returned.
 */
package com.google.android.libraries.notifications.plugins.notificationtemplate.enlargedimage;

import com.google.android.libraries.notifications.proto.EnlargedImageData$Layout;
import com.google.notifications.frontend.data.common.SupportedFeatures;
import com.google.notifications.frontend.data.common.SupportedFeatures$Builder;
import com.google.notifications.frontend.data.common.SupportedFeatures$RichFormat;
import com.google.notifications.frontend.data.common.SupportedFeatures$RichFormat$Builder;

import dagger.internal.Factory;

import googledata.experiments.mobile.chime_android.features.RichNotificationFeature;

public final class EnlargedImagePluginModule_ProvideEnlargedImageFeatureFactory implements Factory {

  @Override
  public final Object get() {
    SupportedFeatures supportedFeatures;
    SupportedFeatures$Builder builder = SupportedFeatures.DEFAULT_INSTANCE.createBuilder();
    if (RichNotificationFeature.enableEnlargedImageForCollaborator()) {
      // The raw number in the layout flag is mapped through the enum's forNumber helper, and the
      // check below compares that result against 0 and 1.
      int layout = EnlargedImageData$Layout.forNumber$ar$edu$8fe4a44d_0(RichNotificationFeature.enlargedImageLayout().layout_);
      // Enlarged image support is reported only for layouts other than 0 and 1
      if (layout != 0 && layout != 1) {
        SupportedFeatures$RichFormat$Builder richFormatBuilder = SupportedFeatures$RichFormat.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite has to come before any direct write to builder.instance, so that the shared
        // default instance is never changed.
        richFormatBuilder.copyOnWrite();
        SupportedFeatures$RichFormat richFormat = richFormatBuilder.instance;
        // Bit 0x1 marks enlargedImageSupported as present in the RichFormat.
        richFormat.bitField0_ |= 0x1;
        richFormat.enlargedImageSupported_ = true;
        builder.copyOnWrite();
        SupportedFeatures supportedFeatures2 = builder.instance;
        SupportedFeatures$RichFormat build = richFormatBuilder.build();
        // getClass() acts as a null check before the nested message is stored.
        build.getClass();
        supportedFeatures2.richFormat_ = build;
        // This bit marks richFormat as present in the outer message.
        supportedFeatures2.bitField0_ |= 0x1;
      }
    }
    // Both paths reach this line. With the flag off, or with layout 0 or 1, the result carries no
    // richFormat.
    supportedFeatures = builder.build();
    supportedFeatures.getClass();
    return supportedFeatures;
  }
}
