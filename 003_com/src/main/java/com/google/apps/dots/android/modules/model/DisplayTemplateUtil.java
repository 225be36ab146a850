/*
 * Chooses which display template a device renders from a DisplayTemplate proto. An unset template
 * message falls back to the empty default instance, so the result is never null.
 */
package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate$Template;

public final class DisplayTemplateUtil {
  private final AndroidUtil androidUtil;

  public DisplayTemplateUtil(AndroidUtil androidUtil) {
    this.androidUtil = androidUtil;
  }

  public final DotsShared$DisplayTemplate$Template getTemplateForDevice(DotsShared$DisplayTemplate protoTemplate) {
    // Only the first device category uses the phone template, and only when one is set.
    if (androidUtil.getDeviceCategory().ordinal() == 0 && (protoTemplate.bitField0_ & 2) != 0) {
      // With bitField0_ = 2 on a first-category device, a present phone template is returned; with
      // bitField0_ = 0 the main template is used instead.
      return protoTemplate.phoneTemplate_ == null
          ? DotsShared$DisplayTemplate$Template.DEFAULT_INSTANCE
          : protoTemplate.phoneTemplate_;
    }
    return protoTemplate.mainTemplate_ == null
        ? DotsShared$DisplayTemplate$Template.DEFAULT_INSTANCE
        : protoTemplate.mainTemplate_;
  }
}
