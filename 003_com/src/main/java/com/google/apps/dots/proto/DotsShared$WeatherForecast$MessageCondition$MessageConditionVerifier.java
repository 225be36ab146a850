/*
 * Tells protobuf lite which MessageCondition numbers are known by asking
 * MessageCondition.forNumber; the private constructor makes INSTANCE the only instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$WeatherForecast$MessageCondition$MessageConditionVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$WeatherForecast$MessageCondition$MessageConditionVerifier();

  private DotsShared$WeatherForecast$MessageCondition$MessageConditionVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Only 0 (ASH) maps to a constant, so any other number, such as 1 or -1, is out of range.
    return DotsShared$WeatherForecast$MessageCondition.forNumber(number) != null;
  }
}
