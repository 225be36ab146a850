/*
 * Range check for SectionType numbers, shared through SectionType.internalGetVerifier and
 * deferring to SectionType.forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$Section$SectionType$SectionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Section$SectionType$SectionTypeVerifier();

  private DotsShared$Section$SectionType$SectionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // True for 0 through 3 (NEWS to RSS); a number such as 4 or -1 gets null from forNumber and so
    // false.
    return DotsShared$Section$SectionType.forNumber(number) != null;
  }
}
