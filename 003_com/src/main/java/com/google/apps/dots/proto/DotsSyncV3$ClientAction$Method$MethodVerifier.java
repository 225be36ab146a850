/*
 * Answers the lite runtime's range check for a client action's Method enum through
 * Method.forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSyncV3$ClientAction$Method$MethodVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSyncV3$ClientAction$Method$MethodVerifier();

  private DotsSyncV3$ClientAction$Method$MethodVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // 0 (POST) and 1 (DELETE) pass; 2 gives null and fails.
    return DotsSyncV3$ClientAction$Method.forNumber(number) != null;
  }
}
