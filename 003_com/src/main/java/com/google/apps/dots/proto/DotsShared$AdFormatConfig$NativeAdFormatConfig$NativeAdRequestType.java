/*
 * Request types of a native ad, mapped both ways between the enum constants and their wire
 * numbers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the NativeAdRequestType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType implements Internal$EnumLite {
  NATIVE_APP_INSTALL_AD(1),
  NATIVE_CONTENT_AD(2);

  public final int value;

  DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 1 or 2; the verifier and the list converter use the
   * null to spot unknown values.
   */
  public static DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType forNumber(int value) {
    switch (value) {
      case 1: return NATIVE_APP_INSTALL_AD;
      case 2: return NATIVE_CONTENT_AD;
      default: return null;
    }
  }

  /**
   * The shared verifier that the message info uses for this field.
   */
  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType$NativeAdRequestTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, not the constant name: NATIVE_CONTENT_AD prints as "2".
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
