/*
 * Answers whether an integer is a known Visibility number, through one shared instance, by
 * checking that forNumber finds a constant.
 */
package com.google.common.logging;

import com.google.protobuf.Internal;

final class VisibilityVerifier implements Internal.EnumVerifier {
  @Override
  public final boolean isInRange(int i) {
    // Only 0 through 4 map to a constant, so 7 gives null and false.
    return VisualElementLite$VisualElementLiteProto$Visibility.forNumber(i) != null;
  }

  private VisibilityVerifier() {
  }

  public static final Internal.EnumVerifier INSTANCE = new VisibilityVerifier();
}
