/*
 * Range check for PostFormat numbers; AltFormat's message info lists this verifier's INSTANCE
 * right after format_, pairing the check with that field.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$Item$Value$AltFormat$PostFormat$PostFormatVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Item$Value$AltFormat$PostFormat$PostFormatVerifier();

  private DotsShared$Item$Value$AltFormat$PostFormat$PostFormatVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // PostFormat.forNumber maps only 1 (TEXT) and 2 (REPLICA); any other number gives null and is
    // rejected.
    return DotsShared$Item$Value$AltFormat$PostFormat.forNumber(number) != null;
  }
}
