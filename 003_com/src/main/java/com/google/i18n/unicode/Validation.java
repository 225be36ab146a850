package com.google.i18n.unicode;

/**
 * Provides method to check if a code point is valid.
 */
public final class Validation {
  /**
   * Tests whether this character is interchange valid.
   *
   * @param codePoint
   *          the code point to be tested.
   * @return true if the specified code point is valid in interchange.
   */
  public static boolean isInterchangeValidCodePoint(int codePoint) {
    // Negative values land here and fail every test, so they are rejected too.
    if (codePoint < '\u007F') {
      // Checks if it is \n,\f,\r,\t, characters between ' ' and '~'.The
      // character '\b' is excluded in interchange validity
      return (codePoint >= ' ') || codePoint == '\n' || codePoint == '\f'
          || codePoint == '\r' || codePoint == '\t';
    }
    // DEL (U+007F) and the C1 controls U+0080..U+009F fall below U+00A0 and are rejected.
    if (codePoint < Character.MIN_SURROGATE) { // Non surrogate,
      return (codePoint >= '\u00A0'); // exclude control characters.
    } else if ((codePoint < '\uFDD0')) {
      // Surrogate characters are forbidden in interchange.
      return (codePoint > 0xDFFF);
    }
    // Excludes the noncharacters U+FDD0..U+FDEF, the last two code points of
    // every plane, and values beyond all planes.
    return codePoint > '\uFDEF' && (codePoint & 0xFFFE) != 0xFFFE
        && codePoint <= Character.MAX_CODE_POINT;
  }
}
