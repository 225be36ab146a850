/*
 * Tells the protobuf runtime whether an int is a known AppType number by asking the enum's
 * forNumber. One shared instance is handed out through internalGetVerifier.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$ApplicationSummary$AppType$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ApplicationSummary$AppType$Type$TypeVerifier();

  private DotsShared$ApplicationSummary$AppType$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // A number is in range exactly when forNumber maps it to a constant, so 1 through 7 pass,
    // while 0 or 8 get null and fail.
    return DotsShared$ApplicationSummary$AppType$Type.forNumber(number) != null;
  }
}
