/*
 * Shared range check for server environment numbers: true only when forNumber knows the number, so
 * 0 through 7 pass and 8 or -1 fail.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$ServerEnvironment$ServerEnvironmentVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$ServerEnvironment$ServerEnvironmentVerifier();

  private DotsConstants$ServerEnvironment$ServerEnvironmentVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$ServerEnvironment.forNumber(number) != null;
  }
}
