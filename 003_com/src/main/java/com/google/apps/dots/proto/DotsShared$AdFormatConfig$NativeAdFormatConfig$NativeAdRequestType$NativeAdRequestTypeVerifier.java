/*
 * Tells the protobuf runtime which request-type numbers are known: only those that forNumber maps,
 * so 1 and 2 are in range.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType$NativeAdRequestTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType$NativeAdRequestTypeVerifier();

  private DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType$NativeAdRequestTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // For example, 3 gives null from forNumber, so it is out of range.
    return DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.forNumber(number) != null;
  }
}
