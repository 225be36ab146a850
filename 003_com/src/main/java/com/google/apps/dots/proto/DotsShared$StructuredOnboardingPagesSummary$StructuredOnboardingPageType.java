/*
 * Lists the structured onboarding page types with their wire numbers, maps a number back to its
 * constant, and supplies a verifier the runtime uses to check numbers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the StructuredOnboardingPageType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType implements Internal$EnumLite {
  INTEREST_PICKER(1),
  SOURCES_INTEREST_PICKER(2);

  public final int value;

  DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 1 or 2, such as 0, so callers must handle a missing
   * value.
   */
  public static DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType forNumber(int value) {
    switch (value) {
      case 1: return INTEREST_PICKER;
      case 2: return SOURCES_INTEREST_PICKER;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType$StructuredOnboardingPageTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, not the name: SOURCES_INTEREST_PICKER gives "2".
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
