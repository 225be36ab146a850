/*
 * Lets the lite protobuf runtime check whether a number is a known AdFormat, by asking
 * AdFormat.forNumber whether it maps to a constant.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$AdFormat$AdFormatVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$AdFormat$AdFormatVerifier();

  private DotsConstants$AdFormat$AdFormatVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$AdFormat.forNumber(number) != null;
  }
}
