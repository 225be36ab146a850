/*
 * Tells the protobuf library which LocationAccuracy numbers are known by asking
 * LocationAccuracy.forNumber: 1, 2 and 3 pass, while 0, 4 and negatives fail; callers share
 * INSTANCE.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$Form$Field$LocationAccuracy$LocationAccuracyVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Form$Field$LocationAccuracy$LocationAccuracyVerifier();

  private DotsShared$Form$Field$LocationAccuracy$LocationAccuracyVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$Form$Field$LocationAccuracy.forNumber(number) != null;
  }
}
