/*
 * Tells the protobuf library which FeatureFlag numbers are known by asking FeatureFlag.forNumber,
 * so only 1 passes and 0 does not; callers share INSTANCE.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$FeatureFlag$FeatureFlagVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$FeatureFlag$FeatureFlagVerifier();

  private DotsShared$FeatureFlag$FeatureFlagVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$FeatureFlag.forNumber(number) != null;
  }
}
