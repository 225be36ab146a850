/*
 * Reports a number as in range exactly when DotsConstants$ElementType.forNumber returns a constant
 * for it, through the single INSTANCE that callers share.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$ElementType$ElementTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$ElementType$ElementTypeVerifier();

  private DotsConstants$ElementType$ElementTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$ElementType.forNumber(number) != null;
  }
}
