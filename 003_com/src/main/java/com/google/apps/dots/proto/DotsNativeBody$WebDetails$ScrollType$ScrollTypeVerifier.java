/*
 * Passes a scroll type number when ScrollType's 1-based mapping returns nonzero. 0 and 1 map to 1
 * and 2 and pass, while 2 maps to 0 and fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

final class DotsNativeBody$WebDetails$ScrollType$ScrollTypeVerifier implements Internal$EnumVerifier {
  static final Internal$EnumVerifier INSTANCE = new DotsNativeBody$WebDetails$ScrollType$ScrollTypeVerifier();

  private DotsNativeBody$WebDetails$ScrollType$ScrollTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsNativeBody$WebDetails$ScrollType.forNumber$ar$edu$36cdada6_0(number) != 0;
  }
}
