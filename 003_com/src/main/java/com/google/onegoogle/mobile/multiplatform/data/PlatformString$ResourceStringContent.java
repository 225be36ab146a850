/*
 * Stores a string id and up to two arguments; the Kotlin PlatformString factories leave arg2 null
 * for one-argument ids and both arguments null for no-argument ids.
 */
package com.google.onegoogle.mobile.multiplatform.data;

import java.util.Objects;

/** A shared string id with up to two arguments to format into it. */
public final class PlatformString$ResourceStringContent extends PlatformString$Content {
  public final PlatformString$ResourceStringContent$StringIdEnum stringId;
  public final String arg1;
  public final String arg2;

  public PlatformString$ResourceStringContent(
      PlatformString$ResourceStringContent$StringIdEnum stringId, String arg1, String arg2) {
    // Throws NullPointerException on a null id, which lets equals call stringId.equals without a
    // check; the arguments may stay null.
    stringId.getClass();
    this.stringId = stringId;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof PlatformString$ResourceStringContent)) {
      return false;
    }
    PlatformString$ResourceStringContent that = (PlatformString$ResourceStringContent) other;
    return stringId.equals(that.stringId)
        && Objects.equals(arg1, that.arg1)
        && Objects.equals(arg2, that.arg2);
  }

  @Override
  public int hashCode() {
    return Objects.hash(stringId, arg1, arg2);
  }

  @Override
  public String toString() {
    return "ResourceStringContent(stringId=" + stringId + ", arg1=" + arg1 + ", arg2=" + arg2 + ")";
  }
}
