/*
 * Accepts an EditionType number only if EditionType.forNumber maps it, so 0, 1 and 2 pass and 3 or
 * any negative number fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$ClientLink$EditionOptions$EditionType$EditionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientLink$EditionOptions$EditionType$EditionTypeVerifier();

  private DotsShared$ClientLink$EditionOptions$EditionType$EditionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$ClientLink$EditionOptions$EditionType.forNumber(number) != null;
  }
}
