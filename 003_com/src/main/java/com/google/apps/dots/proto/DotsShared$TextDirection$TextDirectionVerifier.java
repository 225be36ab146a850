/*
 * Tells the protobuf runtime whether a number read for a TextDirection field names a known
 * constant; only 0, DETECT, passes.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$TextDirection$TextDirectionVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$TextDirection$TextDirectionVerifier();

  private DotsShared$TextDirection$TextDirectionVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$TextDirection.forNumber(number) != null;
  }
}
