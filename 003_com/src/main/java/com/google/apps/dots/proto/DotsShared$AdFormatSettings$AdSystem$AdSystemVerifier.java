/*
 * Tells the runtime an ad-system number is known only if forNumber maps it, so 0 through 5 pass
 * and 6 fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$AdFormatSettings$AdSystem$AdSystemVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$AdFormatSettings$AdSystem$AdSystemVerifier();

  private DotsShared$AdFormatSettings$AdSystem$AdSystemVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$AdFormatSettings$AdSystem.forNumber(number) != null;
  }
}
