/*
 * Tells whether an int is a known EditionType number by looking it up with EditionType.forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsClient$EditionProto$EditionType$EditionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsClient$EditionProto$EditionType$EditionTypeVerifier();

  private DotsClient$EditionProto$EditionType$EditionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // 19, negative numbers and anything above 40 map to null, so they are out of range.
    return DotsClient$EditionProto$EditionType.forNumber(number) != null;
  }
}
