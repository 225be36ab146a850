/*
 * Tells protobuf lite which ImageCondition numbers are known by asking ImageCondition.forNumber;
 * the private constructor makes INSTANCE the only instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$WeatherForecast$ImageCondition$ImageConditionVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$WeatherForecast$ImageCondition$ImageConditionVerifier();

  private DotsShared$WeatherForecast$ImageCondition$ImageConditionVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Only 0 (NOT_AVAILABLE) maps to a constant, so isInRange(0) is true and isInRange(1) is
    // false.
    return DotsShared$WeatherForecast$ImageCondition.forNumber(number) != null;
  }
}
