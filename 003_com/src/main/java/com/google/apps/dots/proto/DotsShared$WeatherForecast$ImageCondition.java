package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ImageCondition field. The program names this value but no file gives its number; as the default it is 0 here.
 */
public enum DotsShared$WeatherForecast$ImageCondition implements Internal$EnumLite {
  NOT_AVAILABLE(0);

  public final int value;

  DotsShared$WeatherForecast$ImageCondition(int value) {
    this.value = value;
  }

  public static DotsShared$WeatherForecast$ImageCondition forNumber(int value) {
    switch (value) {
      case 0: return NOT_AVAILABLE;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$WeatherForecast$ImageCondition$ImageConditionVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
