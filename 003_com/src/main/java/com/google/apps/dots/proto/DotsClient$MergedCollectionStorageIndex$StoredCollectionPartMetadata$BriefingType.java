/*
 * Maps the three briefing types to the integers stored in the message's briefingType_ field and
 * back. getNumber gives the stored number, and forNumber turns a number into a constant, or null
 * when the number is unknown.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the BriefingType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType implements Internal$EnumLite {
  UNKNOWN(0),
  CATCH_UP(1),
  FIRST_OF_DAY(2);

  public final int value;

  DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType(int value) {
    this.value = value;
  }

  public static DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return CATCH_UP;
      case 2: return FIRST_OF_DAY;
      // Unknown numbers give null rather than throwing; the verifier uses this null to reject
      // out-of-range values.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType$BriefingTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, so CATCH_UP prints as 1 rather than as its name.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
