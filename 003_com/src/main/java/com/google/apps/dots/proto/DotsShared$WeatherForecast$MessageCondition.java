package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the MessageCondition field. The program names this value but no file gives its number; as the default it is 0 here.
 */
public enum DotsShared$WeatherForecast$MessageCondition implements Internal$EnumLite {
  ASH(0);

  public final int value;

  DotsShared$WeatherForecast$MessageCondition(int value) {
    this.value = value;
  }

  public static DotsShared$WeatherForecast$MessageCondition forNumber(int value) {
    switch (value) {
      case 0: return ASH;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$WeatherForecast$MessageCondition$MessageConditionVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
