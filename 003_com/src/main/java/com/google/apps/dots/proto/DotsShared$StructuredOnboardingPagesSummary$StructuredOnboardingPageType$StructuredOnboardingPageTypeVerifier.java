/*
 * Tells the protobuf runtime which numbers of StructuredOnboardingPageType are known by asking the
 * enum's forNumber; the one shared INSTANCE serves every caller.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType$StructuredOnboardingPageTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType$StructuredOnboardingPageTypeVerifier();

  private DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType$StructuredOnboardingPageTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // True only for 1 and 2, the numbers forNumber maps; 0 or 3, for example, give null and so
    // false.
    return DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType.forNumber(number) != null;
  }
}
