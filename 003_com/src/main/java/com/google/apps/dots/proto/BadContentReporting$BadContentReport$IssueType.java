/*
 * Defines the six issue types of a bad-content report as protobuf lite enum values numbered 1 to
 * 6. forNumber maps a wire number back to its constant, and the verifier relies on it to judge
 * whether a number is in range. getNumber and toString both expose the number rather than the
 * name.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the IssueType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum BadContentReporting$BadContentReport$IssueType implements Internal$EnumLite {
  HATEFUL(1),
  MISLEADING(2),
  OTHER(3),
  SEXUAL(4),
  SPAM(5),
  VIOLENT(6);

  public final int value;

  BadContentReporting$BadContentReport$IssueType(int value) {
    this.value = value;
  }

  public static BadContentReporting$BadContentReport$IssueType forNumber(int value) {
    switch (value) {
      case 1: return HATEFUL;
      case 2: return MISLEADING;
      case 3: return OTHER;
      case 4: return SEXUAL;
      case 5: return SPAM;
      case 6: return VIOLENT;
      // Any number outside 1 to 6, such as 0 or 7, has no constant and yields null.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return BadContentReporting$BadContentReport$IssueType$IssueTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints the number, not the name, so SPAM shows as "5".
    return Integer.toString(value);
  }
}
