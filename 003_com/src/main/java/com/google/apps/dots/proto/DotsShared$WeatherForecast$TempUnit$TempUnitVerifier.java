/*
 * Tells protobuf lite which TempUnit numbers are known by asking TempUnit.forNumber; the private
 * constructor makes INSTANCE the only instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$WeatherForecast$TempUnit$TempUnitVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$WeatherForecast$TempUnit$TempUnitVerifier();

  private DotsShared$WeatherForecast$TempUnit$TempUnitVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Only 0 (CELSIUS) maps to a constant, so isInRange(0) is true and isInRange(2) is false.
    return DotsShared$WeatherForecast$TempUnit.forNumber(number) != null;
  }
}
