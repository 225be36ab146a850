/*
 * Describes an image-server transform (size, crop region, soften level, video quality bucket, MP4
 * conversion and animation handling) and converts it to and from the dash-separated option string.
 * builder() starts every property at a neutral value, and the Builder's build() checks that a crop
 * keeps a positive width and height. toString writes a version prefix followed by options chosen
 * by each property. parse reads such a string back through the same builder. Crop edges are in
 * crop64 units, from 0 to 0xFFFF of the image's extent.
 */
package com.google.apps.dots.android.modules.server;

import com.google.common.base.Splitter;
import com.google.common.flogger.GoogleLogger;
import com.google.photos.base.ImageUrlOptionsStringBuilder;

import java.util.Locale;

/**
 * A FIFE image transform: size, crop, soften, video quality and format options, written as the
 * option string the image server reads (the same form as {@link Transform}: "nu-pa-rw-w100-h50").
 */
public abstract class FifeTransform {

  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/server/FifeTransform");

  /**
   * Must stay declared above ORIGINAL: static fields initialize in textual order and builder()
   * reads this field, so moving it below would build ORIGINAL with a null bucket.
   */
  public static final FifeTransform$QualityBucket DEFAULT_QUALITY_BUCKET =
      FifeTransform$QualityBucket.NONE;

  /**
   * Splits at each dash and trims each piece, so "nu-pa-rw-w100" yields nu, pa, rw and w100.
   */
  private static final Splitter SPLITTER = Splitter.on("-").trimResults();

  /** No transform: the original resource. */
  public static final FifeTransform ORIGINAL = builder().build();

  /** 1 is the current option format; anything else is the legacy one. */
  public abstract int version();

  public abstract int width();

  public abstract int height();

  public abstract boolean smartCrop();

  public abstract int crop64Left();

  public abstract int crop64Top();

  public abstract int crop64Right();

  public abstract int crop64Bottom();

  public abstract int softenLevel();

  public abstract FifeTransform$QualityBucket qualityBucket();

  public abstract String deepCropHint();

  public abstract boolean convertToMp4();

  public abstract boolean keepAnimations();

  public abstract FifeTransform$Builder toBuilder();

  /** A builder with no size, a full-frame crop, no soften, no quality bucket. */
  public static FifeTransform$Builder builder() {
    AutoValue_FifeTransform$Builder builder = new AutoValue_FifeTransform$Builder();
    builder.version$ar$edu = 1;
    builder.setWidth$ar$ds$1237cfb6_0(0);
    builder.setHeight$ar$ds$dba2d015_0(0);
    builder.setSmartCrop$ar$ds(false);
    builder.setCrop64Left$ar$ds(0);
    builder.setCrop64Top$ar$ds(0);
    // Left and top at 0 with right and bottom at 0xFFFF is the full frame, which isCrop64Transform
    // treats as no crop and which passes build()'s positive-extent checks.
    builder.setCrop64Right$ar$ds(0xFFFF);
    builder.setCrop64Bottom$ar$ds(0xFFFF);
    builder.setSoftenLevel$ar$ds(0);
    builder.setQualityBucket$ar$ds(DEFAULT_QUALITY_BUCKET);
    builder.setConvertToMp4$ar$ds(false);
    builder.setKeepAnimations$ar$ds(false);
    return builder;
  }

  /** {@code true} if a non-identity crop64 region is applied. */
  public final boolean isCrop64Transform() {
    // Any edge moved inward counts: a bottom of 0x8000 (about half the height) makes this true
    // even when the other three edges keep their defaults.
    return crop64Left() > 0 || crop64Top() > 0 || crop64Right() < 0xFFFF
        || crop64Bottom() < 0xFFFF;
  }

  /** {@code true} if this transform crops: a smart crop or a crop64 region. */
  public boolean isCroppingTransform() {
    return smartCrop() || isCrop64Transform();
  }

  public final float crop64LeftFraction() {
    return crop64Left() / 65535.0f;
  }

  public final float crop64TopFraction() {
    return crop64Top() / 65535.0f;
  }

  public final float crop64RightFraction() {
    return crop64Right() / 65535.0f;
  }

  public final float crop64BottomFraction() {
    return crop64Bottom() / 65535.0f;
  }

  /** The options as the image URL library takes them. */
  public final ImageUrlOptionsStringBuilder buildOptions() {
    return new ImageUrlOptionsStringBuilder(toString());
  }

  @Override
  public String toString() {
    // Version 1 starts with "nu-pa-rw" and any other version with "nu-pa-rwu-l50". For example,
    // version 1 at 100 by 50 with nothing else set yields "nu-pa-rw-w100-h50-k".
    StringBuilder sb = new StringBuilder(version() == 1 ? "nu-pa-rw" : "nu-pa-rwu-l50");
    if (smartCrop()) {
      sb.append("-p-df");
    }
    if (width() > 0) {
      sb.append("-w").append(width());
    }
    if (height() > 0) {
      sb.append("-h").append(height());
    }
    if (isCrop64Transform()) {
      // Writes four uppercase 4-digit hex edges in left, top, right, bottom order; for example 0,
      // 0, 0xFFFF, 0x8000 becomes "00000000FFFF8000".
      sb.append("-fcrop64=1,").append(String.format(Locale.US, "%04X%04X%04X%04X",
          crop64Left(), crop64Top(), crop64Right(), crop64Bottom()));
    }
    if (softenLevel() > 0) {
      // Level 3 writes "-fSoften=1,3,0"; parse reads back the number between the prefix and the
      // next comma.
      sb.append("-fSoften=1,").append(softenLevel()).append(",0");
    }
    if (qualityBucket() != FifeTransform$QualityBucket.NONE) {
      // Subtracting one skips NONE, so LOW, MEDIUM and HIGH write v0, v1 and v2; parse adds the
      // one back.
      sb.append("-v").append(qualityBucket().ordinal() - 1);
    }
    if (convertToMp4()) {
      sb.append("-rh");
    } else if (!keepAnimations()) {
      sb.append("-k");
    }
    return sb.toString();
  }

  /** Reads an option string written by toString; null if a number in it can't be read. */
  public static FifeTransform parse(String transformString) {
    try {
      FifeTransform$Builder builder = builder();
      if (transformString.startsWith("nu-pa-rwu-l50")) {
        ((AutoValue_FifeTransform$Builder) builder).version$ar$edu = 2;
      }
      // Animations count as kept unless a "k" option appears, which mirrors toString writing "-k"
      // only when animations are not kept.
      boolean keepAnimations = true;
      // Pieces that match no branch below, such as the prefix's nu, pa, rw, rwu and l50 or the df
      // after p, are ignored.
      for (String option : SPLITTER.split(transformString)) {
        if ("p".equalsIgnoreCase(option)) {
          builder.setSmartCrop$ar$ds(true);
        } else if (option.startsWith("w")) {
          builder.setWidth$ar$ds$1237cfb6_0(Integer.parseInt(option.substring(1)));
        } else if (option.startsWith("h")) {
          builder.setHeight$ar$ds$dba2d015_0(Integer.parseInt(option.substring(1)));
        } else if (option.startsWith("fcrop64=1,")) {
          // Skips the 10-character "fcrop64=1," prefix; a region shorter than 16 hex digits throws
          // IndexOutOfBoundsException, and the whole parse returns null.
          String region = option.substring(10);
          builder.setCrop64Left$ar$ds(Integer.parseInt(region.substring(0, 4), 16));
          builder.setCrop64Top$ar$ds(Integer.parseInt(region.substring(4, 8), 16));
          builder.setCrop64Right$ar$ds(Integer.parseInt(region.substring(8, 12), 16));
          builder.setCrop64Bottom$ar$ds(Integer.parseInt(region.substring(12, 16), 16));
        } else if (option.startsWith("fSoften=1,")) {
          builder.setSoftenLevel$ar$ds(
              Integer.parseInt(option.substring(10, option.indexOf(',', 10))));
        } else if (option.startsWith("v")) {
          // "v0" becomes LOW; a number below -1 or above 2 indexes outside the four-entry enum
          // array, which makes parse return null.
          builder.setQualityBucket$ar$ds(
              FifeTransform$QualityBucket.values()[Integer.parseInt(option.substring(1)) + 1]);
        } else if (option.startsWith("rh")) {
          builder.setConvertToMp4$ar$ds(true);
        } else if (option.startsWith("k")) {
          keepAnimations = false;
        }
      }
      builder.setKeepAnimations$ar$ds(keepAnimations);
      return builder.build();
    } catch (NumberFormatException | IndexOutOfBoundsException e) {
      return null;
    }
  }
}
