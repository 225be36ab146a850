/*
 * Collects DecodeOptions properties one setter at a time and checks them in build. The three
 * required properties are boxed fields that stay null until set, so null means "not yet given".
 * regionRect is optional and may stay null. Each setter returns this for chaining. The
 * package-private copy constructor, used by toBuilder, seeds all four fields from an existing
 * value.
 */
package com.google.apps.dots.android.modules.store;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** The generated builder: the config, sample size and color extraction are required. */
public final class AutoValue_DecodeOptions$Builder extends DecodeOptions$Builder {
  private Bitmap.Config minBitmapConfig;
  /**
   * Boxed so that an unset sample size (null) can be told apart from a set 0.
   */
  private Integer inSampleSize;
  private Boolean enableColorExtraction;
  private Rect regionRect;

  public AutoValue_DecodeOptions$Builder() {}

  AutoValue_DecodeOptions$Builder(DecodeOptions source) {
    this.minBitmapConfig = source.minBitmapConfig();
    this.inSampleSize = source.inSampleSize();
    this.enableColorExtraction = source.enableColorExtraction();
    this.regionRect = source.regionRect();
  }

  @Override
  public DecodeOptions$Builder setMinBitmapConfig(Bitmap.Config minBitmapConfig) {
    // Rejected at set time, because null is the builder's marker for a missing property.
    if (minBitmapConfig == null) {
      throw new NullPointerException("Null minBitmapConfig");
    }
    this.minBitmapConfig = minBitmapConfig;
    return this;
  }

  @Override
  public DecodeOptions$Builder setInSampleSize(int inSampleSize) {
    this.inSampleSize = inSampleSize;
    return this;
  }

  @Override
  public DecodeOptions$Builder setEnableColorExtraction(boolean enableColorExtraction) {
    this.enableColorExtraction = enableColorExtraction;
    return this;
  }

  @Override
  public DecodeOptions$Builder setRegionRect(Rect regionRect) {
    this.regionRect = regionRect;
    return this;
  }

  @Override
  public DecodeOptions build() {
    // The names of all missing properties are gathered so that one exception lists them. For
    // example, with only the config set, the message ends " inSampleSize enableColorExtraction".
    String missing = "";
    if (minBitmapConfig == null) {
      missing += " minBitmapConfig";
    }
    if (inSampleSize == null) {
      missing += " inSampleSize";
    }
    if (enableColorExtraction == null) {
      missing += " enableColorExtraction";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The boxed values are unboxed here; the check above has already ruled out null for both.
    return new AutoValue_DecodeOptions(minBitmapConfig, inSampleSize, enableColorExtraction, regionRect);
  }
}
