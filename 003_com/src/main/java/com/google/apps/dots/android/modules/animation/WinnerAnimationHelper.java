package com.google.apps.dots.android.modules.animation;

import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage$Builder;

/** Utilities for the winner card animation. */
public final class WinnerAnimationHelper {
  /**
   * Creates a default winner's animated vector image with the given size.
   */
  public static DotsShared$AnimatedVectorImage createWinnerAnimation(
      int bannerWidthPx, int bannerHeightPx) {
    DotsShared$AnimatedVectorImage$Builder deafultWinnerAVI =
        (DotsShared$AnimatedVectorImage$Builder)
            DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE.createBuilder();
    // Detach the builder's instance from any message already returned by build(), so the field
    // writes below cannot change a built message.
    if (deafultWinnerAVI.isBuilt) {
      deafultWinnerAVI.copyOnWriteInternal();
      deafultWinnerAVI.isBuilt = false;
    }
    DotsShared$AnimatedVectorImage instance =
        (DotsShared$AnimatedVectorImage) deafultWinnerAVI.instance;
    // Each assignment also marks the field as present in bitField0_.
    instance.resourceType_ = 2;
    instance.bitField0_ |= 1;
    instance.bitField0_ |= 0x10;
    instance.width_ = bannerWidthPx;
    instance.bitField0_ |= 0x20;
    instance.height_ = bannerHeightPx;
    DotsShared$AnimatedVectorImage.access$775200$ar$ds(instance);
    // Width and height are stored exactly as given, with no check for zero or negative values.
    return (DotsShared$AnimatedVectorImage) deafultWinnerAVI.build();
  }
}
