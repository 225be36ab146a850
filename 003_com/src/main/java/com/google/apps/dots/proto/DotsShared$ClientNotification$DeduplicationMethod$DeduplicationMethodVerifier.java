/*
 * Accepts a DeduplicationMethod number only when forNumber maps it to a constant: 0, 1 and 2 pass,
 * while 3 or -1 give null and fail.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$ClientNotification$DeduplicationMethod$DeduplicationMethodVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientNotification$DeduplicationMethod$DeduplicationMethodVerifier();

  private DotsShared$ClientNotification$DeduplicationMethod$DeduplicationMethodVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$ClientNotification$DeduplicationMethod.forNumber(number) != null;
  }
}
