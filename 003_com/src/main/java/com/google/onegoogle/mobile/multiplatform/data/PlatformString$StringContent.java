/*
 * Wraps a non-null literal string whose equality and hash follow the string's own.
 */
package com.google.onegoogle.mobile.multiplatform.data;

import java.util.Objects;

/** Literal text, shown as it is. */
public final class PlatformString$StringContent extends PlatformString$Content {
  public final String string;

  public PlatformString$StringContent(String string) {
    // Rejects null with NullPointerException so equals can call string.equals directly.
    string.getClass();
    this.string = string;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PlatformString$StringContent
        && string.equals(((PlatformString$StringContent) other).string);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash, so text with hash 5 yields 36.
    return Objects.hash(string);
  }

  @Override
  public String toString() {
    return "StringContent(string=" + string + ")";
  }
}
