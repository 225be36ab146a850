/*
 * Answers the lite runtime's range check for the ClientPoweredPandemicStatsType enum by calling
 * that enum's forNumber, so only numbers it maps to a constant count as known.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType$ClientPoweredPandemicStatsTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType$ClientPoweredPandemicStatsTypeVerifier();

  private DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType$ClientPoweredPandemicStatsTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // 0 (UNKNOWN) and 1 (SELECTED_COVID_REGION) pass; any other number gives null and fails.
    return DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType.forNumber(number) != null;
  }
}
