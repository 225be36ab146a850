/*
 * Reports a number as in range exactly when DotsConstants$EventType.forNumber returns a constant
 * for it rather than null; INSTANCE is the shared verifier.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$EventType$EventTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$EventType$EventTypeVerifier();

  private DotsConstants$EventType$EventTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$EventType.forNumber(number) != null;
  }
}
