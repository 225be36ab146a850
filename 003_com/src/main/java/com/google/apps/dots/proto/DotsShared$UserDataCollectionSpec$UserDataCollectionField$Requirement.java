package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Requirement field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement implements Internal$EnumLite {
  REQUIRED(1);

  public final int value;

  DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement(int value) {
    this.value = value;
  }

  public static DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement forNumber(int value) {
    switch (value) {
      case 1: return REQUIRED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement$RequirementVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$4b5d8f8a_0(int value) {
    DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
