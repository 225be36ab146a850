/*
 * Range check for JustificationType numbers. A number counts as in range only when forNumber finds
 * a constant, which, with UNKNOWN as the single constant, means only 0 passes.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$SourceInfo$Justification$JustificationType$JustificationTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$SourceInfo$Justification$JustificationType$JustificationTypeVerifier();

  private DotsShared$SourceInfo$Justification$JustificationType$JustificationTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$SourceInfo$Justification$JustificationType.forNumber(number) != null;
  }
}
