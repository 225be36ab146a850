package com.google.apps.dots.proto;

/**
 * Which member of AdFormatConfig's format oneof is set: its one member, the native ad format config
 * (field 1, as the message info numbers it), or none (0).
 */
public enum DotsShared$AdFormatConfig$FormatConfigCase {
  NATIVE_AD_FORMAT_CONFIG(1),
  FORMATCONFIG_NOT_SET(0);

  private final int value;

  DotsShared$AdFormatConfig$FormatConfigCase(int value) {
    this.value = value;
  }

  public static DotsShared$AdFormatConfig$FormatConfigCase forNumber(int value) {
    switch (value) {
      case 1: return NATIVE_AD_FORMAT_CONFIG;
      case 0: return FORMATCONFIG_NOT_SET;
      default: return null;
    }
  }

  public int getNumber() {
    return value;
  }
}
