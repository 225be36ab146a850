/*
 * Decides whether a wire number is a known ResultType by asking ResultType.forNumber, so only 1
 * (ALL) and 2 (POSTS) count as in range.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$ClientLink$SearchOptions$ResultType$ResultTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientLink$SearchOptions$ResultType$ResultTypeVerifier();

  private DotsShared$ClientLink$SearchOptions$ResultType$ResultTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // forNumber returns null outside its switch, so 0, 3 or a negative number give false here.
    return DotsShared$ClientLink$SearchOptions$ResultType.forNumber(number) != null;
  }
}
