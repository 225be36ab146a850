package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * Values of a native DFP ad's creative type field. Numbers as the nano form
 * (proto/client/nano/DotsConstants.NativeDfpAdCreative) gives them.
 */
public enum DotsConstants$NativeDfpAdCreative implements Internal$EnumLite {
  DEFAULT(0),
  NO_DESCRIPTION(1),
  NO_IMAGE(2),
  NO_IMAGE_NO_DESCRIPTION(3),
  NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE(4);

  public final int value;

  DotsConstants$NativeDfpAdCreative(int value) {
    this.value = value;
  }

  public static DotsConstants$NativeDfpAdCreative forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return NO_DESCRIPTION;
      case 2: return NO_IMAGE;
      case 3: return NO_IMAGE_NO_DESCRIPTION;
      case 4: return NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE;
      default: return null;
    }
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$9b466921_0(int value) {
    DotsConstants$NativeDfpAdCreative constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
