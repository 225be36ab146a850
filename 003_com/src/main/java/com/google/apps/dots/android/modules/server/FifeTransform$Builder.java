package com.google.apps.dots.android.modules.server;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/** Builds a FifeTransform; FifeTransform.builder() starts one with every property at its default. */
public abstract class FifeTransform$Builder {

  public abstract void setWidth$ar$ds$1237cfb6_0(int width);

  public abstract void setHeight$ar$ds$dba2d015_0(int height);

  public abstract void setSmartCrop$ar$ds(boolean smartCrop);

  public abstract void setCrop64Left$ar$ds(int crop64Left);

  public abstract void setCrop64Top$ar$ds(int crop64Top);

  public abstract void setCrop64Right$ar$ds(int crop64Right);

  public abstract void setCrop64Bottom$ar$ds(int crop64Bottom);

  public abstract void setSoftenLevel$ar$ds(int softenLevel);

  public abstract void setQualityBucket$ar$ds(FifeTransform$QualityBucket qualityBucket);

  public abstract void setConvertToMp4$ar$ds(boolean convertToMp4);

  public abstract void setKeepAnimations$ar$ds(boolean keepAnimations);

  // Chaining forms of the width and height setters, as the Kotlin callers chain them.
  public final FifeTransform$Builder setWidth(int width) {
    setWidth$ar$ds$1237cfb6_0(width);
    return this;
  }

  public final FifeTransform$Builder setHeight(int height) {
    setHeight$ar$ds$dba2d015_0(height);
    return this;
  }

  /** A square rendition: the given size as both width and height. */
  public final void setSquare$ar$ds(int size) {
    setWidth$ar$ds$1237cfb6_0(size);
    setHeight$ar$ds$dba2d015_0(size);
  }

  /**
   * Sets the bottom crop edge as a fraction of the image height (crop64 units are 1/65535 of it);
   * a fraction of 1 or more keeps the full height.
   */
  public final FifeTransform$Builder setCrop64BottomFraction(float fraction) {
    setCrop64Bottom$ar$ds(Math.max(0, Math.min(0xFFFF, Math.round(fraction * 65535.0f))));
    return this;
  }

  public abstract FifeTransform autoBuild();

  /** Builds the transform; a crop region must keep a width and a height. */
  public final FifeTransform build() {
    FifeTransform transform = autoBuild();
    Preconditions.checkArgument(transform.crop64Right() - transform.crop64Left() > 0,
        "Horizontal crop must preserve a width greater than 0");
    Preconditions.checkArgument(transform.crop64Bottom() - transform.crop64Top() > 0,
        "Vertical crop must preserve a height greater than 0");
    return transform;
  }
}
