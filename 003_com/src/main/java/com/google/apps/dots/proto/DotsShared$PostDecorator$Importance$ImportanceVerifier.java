/*
 * Lets the protobuf runtime check an Importance number: isInRange is true only for 1 through 4,
 * NORMAL to MINIMIZED; 0, negatives and 5 upward give false.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$PostDecorator$Importance$ImportanceVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$PostDecorator$Importance$ImportanceVerifier();

  private DotsShared$PostDecorator$Importance$ImportanceVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$PostDecorator$Importance.forNumber(number) != null;
  }
}
