/*
 * Range check used while parsing the granularity field: a number is accepted only when the
 * Granularity enum maps it to a constant.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsImmersiveRenderingContent$TextFadeIn$Granularity$GranularityVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsImmersiveRenderingContent$TextFadeIn$Granularity$GranularityVerifier();

  private DotsImmersiveRenderingContent$TextFadeIn$Granularity$GranularityVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Only 0 and 1 pass. For example, 2 makes forNumber return null, so isInRange returns false.
    return DotsImmersiveRenderingContent$TextFadeIn$Granularity.forNumber(number) != null;
  }
}
