package com.google.apps.dots.android.molecule.internal.markup;

/**
 * Utility class representing a style changes in an attributed String as a bitpacked int. The lower
 * 8 bits represent the change type, the next 8 bits represent the style type.
 */
final class StyleChange {

  /**
   * Gets the change type for the specified encoded change.
   */
  static int changeType(int styleChange) {
    return styleChange & 0xFF;
  }

  /**
   * Gets the style type for the specified encoded change.
   */
  static int styleType(int styleChange) {
    return styleChange >> 8 & 0xFF;
  }

  /**
   * Encodes a change type and a style type as a bitpacked int.
   */
  static int from(int changeType, int styleType) {
    // changeType is not masked, so it must stay within 0..255 or it spills into the style bits;
    // from(1, 3) gives 0x301.
    return changeType | (styleType & 0xFF) << 8;
  }
}
