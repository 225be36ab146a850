/*
 * Tells whether a number names a PostReadingAccess constant by checking forNumber for non-null, so
 * only 1, 2 and 3 pass; 0 and 4 fail.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$PostReadingAccess$PostReadingAccessVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$PostReadingAccess$PostReadingAccessVerifier();

  private DotsConstants$PostReadingAccess$PostReadingAccessVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$PostReadingAccess.forNumber(number) != null;
  }
}
