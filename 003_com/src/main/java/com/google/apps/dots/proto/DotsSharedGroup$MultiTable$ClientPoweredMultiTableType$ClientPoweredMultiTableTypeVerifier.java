/*
 * Answers the lite runtime's range check for the ClientPoweredMultiTableType enum by calling that
 * enum's forNumber, so only numbers that map to a constant count as known.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$MultiTable$ClientPoweredMultiTableType$ClientPoweredMultiTableTypeVerifier implements Internal$EnumVerifier {
  /**
   * One stateless shared instance, returned by internalGetVerifier; the private constructor keeps
   * it the only one.
   */
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$MultiTable$ClientPoweredMultiTableType$ClientPoweredMultiTableTypeVerifier();

  private DotsSharedGroup$MultiTable$ClientPoweredMultiTableType$ClientPoweredMultiTableTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // 0 and 1 pass; 2 gives null and fails.
    return DotsSharedGroup$MultiTable$ClientPoweredMultiTableType.forNumber(number) != null;
  }
}
