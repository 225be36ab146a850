/*
 * Tells protobuf which wire numbers ClientPoweredChartType accepts.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$Chart$ClientPoweredChartType$ClientPoweredChartTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$Chart$ClientPoweredChartType$ClientPoweredChartTypeVerifier();

  private DotsSharedGroup$Chart$ClientPoweredChartType$ClientPoweredChartTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Only 0 maps to a constant, so isInRange(0) is true and isInRange(3) is false, because
    // forNumber(3) returns null.
    return DotsSharedGroup$Chart$ClientPoweredChartType.forNumber(number) != null;
  }
}
