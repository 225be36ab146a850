package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the TempUnit field. The program names this value but no file gives its number; as the default it is 0 here.
 */
public enum DotsShared$WeatherForecast$TempUnit implements Internal$EnumLite {
  CELSIUS(0);

  public final int value;

  DotsShared$WeatherForecast$TempUnit(int value) {
    this.value = value;
  }

  public static DotsShared$WeatherForecast$TempUnit forNumber(int value) {
    switch (value) {
      case 0: return CELSIUS;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$WeatherForecast$TempUnit$TempUnitVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$1353b1d5_0(int value) {
    DotsShared$WeatherForecast$TempUnit constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
