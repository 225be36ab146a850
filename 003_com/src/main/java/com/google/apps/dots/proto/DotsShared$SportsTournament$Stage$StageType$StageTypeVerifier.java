/*
 * Answers whether a number is a known StageType: only 1, 2 and 3 are, since forNumber returns null
 * for any other.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$SportsTournament$Stage$StageType$StageTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$SportsTournament$Stage$StageType$StageTypeVerifier();

  private DotsShared$SportsTournament$Stage$StageType$StageTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // For example, 0 or 4 gives null, so the answer is false.
    return DotsShared$SportsTournament$Stage$StageType.forNumber(number) != null;
  }
}
