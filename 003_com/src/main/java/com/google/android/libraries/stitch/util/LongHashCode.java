package com.google.android.libraries.stitch.util;

/**
 * Helper methods to calculate a long hash code.
 * The hexadecimal string representing the calculated long is returned.
 */
public final class LongHashCode {

  public static String hashCode(String input) {
    int strLength = input.length();
    long hash = 1125899906842597L;
    // Characters are read from last to first; overflow wraps silently.
    for (int i = strLength; --i >= 0;) {
      hash = 31 * hash + input.charAt(i);
    }
    // If a long's binary representation has the sign bit turned on,
    // Long.toHexString() returns a 16 character hexadecimal string.
    // Otherwise it returns a shorter string. This mask
    // ensures the long is always positive and the string returned
    // has the same number of characters.
    long mask = 0x0FFFFFFFFFFFFFFFL;
    // Clears the top four bits, so the result has at most 15 hex digits.
    return Long.toHexString(hash & mask);
  }
}
