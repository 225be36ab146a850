/*
 * Lets protobuf lite check Requirement numbers by asking Requirement.forNumber, through one shared
 * stateless instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement$RequirementVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement$RequirementVerifier();

  private DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement$RequirementVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Only number 1 (REQUIRED) maps to a constant, so isInRange(1) is true and isInRange(0) or
    // isInRange(2) is false.
    return DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement.forNumber(number) != null;
  }
}
