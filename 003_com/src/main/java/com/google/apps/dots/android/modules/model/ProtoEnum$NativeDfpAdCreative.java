package com.google.apps.dots.android.modules.model;

/**
 * The creative layouts of a native DFP ad card. nativeDfpAdCreativeValue$ar$edu is the number of
 * the creative type as its callers count it: the proto number (DEFAULT 0 ... NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE
 * 4) + 1, so 0 never names a creative.
 */
public enum ProtoEnum$NativeDfpAdCreative {
  DEFAULT(1),
  NO_DESCRIPTION(2),
  NO_IMAGE(3),
  NO_IMAGE_NO_DESCRIPTION(4),
  NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE(5);

  public final int nativeDfpAdCreativeValue$ar$edu;

  /** The creative type as analytics names it (DfpNativeAdEvent): the constant's name. */
  public final String nativeDfpAdCreativeType = name();

  ProtoEnum$NativeDfpAdCreative(int nativeDfpAdCreativeValue$ar$edu) {
    this.nativeDfpAdCreativeValue$ar$edu = nativeDfpAdCreativeValue$ar$edu;
  }
}
