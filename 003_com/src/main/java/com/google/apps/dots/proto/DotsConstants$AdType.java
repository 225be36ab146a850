package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * Values of the AdType field (an ad payload's kind). Numbers as the nano form
 * (proto/client/nano/DotsConstants.AdType) gives them; no constant is 0.
 */
public enum DotsConstants$AdType implements Internal$EnumLite {
  DFP_NATIVE_ARTICLE_AD(1),
  DFP_NATIVE_COLLECTION_AD(2),
  DFP_HTML_ARTICLE_AD(3),
  DFP_BANNER_AD(4),
  DFP_INTERSTITIAL_AD(5),
  VIDEO_COLLECTION_AD(6),
  VIDEO_INTERSTITIAL_AD(7),
  GATEFOLD_COLLECTION_AD(8),
  DFP_MRECT_COLLECTION_AD(9),
  DFP_MRECT_ARTICLE_AD(10),
  METERED_VIDEO_AD(11),
  DFP_NATIVE_APP_INSTALL_ARTICLE_AD(12),
  DFP_NATIVE_CONTENT_ARTICLE_AD(13),
  SPONSORED_ARTICLE_COLLECTION_AD(14),
  NATIVE_VIDEO_COLLECTION_AD(15),
  NATIVE_VIDEO_ARTICLE_AD(16),
  AMP_ARTICLE_AD(17);

  public final int value;

  DotsConstants$AdType(int value) {
    this.value = value;
  }

  public static DotsConstants$AdType forNumber(int value) {
    for (DotsConstants$AdType constant : values()) {
      if (constant.value == value) {
        return constant;
      }
    }
    return null;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$ecf05255_0(int value) {
    DotsConstants$AdType constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
