/*
 * Lists where a blob entry's data is kept, each constant holding its wire number; forNumber maps
 * numbers back to constants, and both the verifier and forNumber$ar$edu$f736b36b_0 build on it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Location field.
 */
public enum DotsClient$DiskManifest$BlobEntry$Location implements Internal$EnumLite {
  BLOBS_FILE(0),
  PERM(1),
  CACHE(2);

  public final int value;

  DotsClient$DiskManifest$BlobEntry$Location(int value) {
    this.value = value;
  }

  public static DotsClient$DiskManifest$BlobEntry$Location forNumber(int value) {
    switch (value) {
      case 0: return BLOBS_FILE;
      case 1: return PERM;
      case 2: return CACHE;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsClient$DiskManifest$BlobEntry$Location$LocationVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the wire number, not the name: CACHE gives "2".
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$f736b36b_0(int value) {
    DotsClient$DiskManifest$BlobEntry$Location constant = forNumber(value);
    // For 1, PERM has ordinal 1, so the result is 2; for 7, forNumber returns null and the result
    // is 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
