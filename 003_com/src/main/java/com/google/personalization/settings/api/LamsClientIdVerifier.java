/*
 * Answers the protobuf runtime's range check for LamsClientId numbers.
 */
package com.google.personalization.settings.api;

import com.google.protobuf.Internal$EnumVerifier;

final class LamsClientIdVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new LamsClientIdVerifier();

  private LamsClientIdVerifier() {}

  @Override
  public final boolean isInRange(int number) {
    // True exactly for 0 through 48, the numbers forNumber maps; 49 gives false.
    return com.google.personalization.settings.api.LamsClientId.forNumber(number) != null;
  }
}
