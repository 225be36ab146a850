/*
 * Checks State numbers by delegating to State.forNumber, so a number counts as in range only when
 * a constant has it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$NotificationPreferences$CategoryPreference$State$StateVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$NotificationPreferences$CategoryPreference$State$StateVerifier();

  private DotsShared$NotificationPreferences$CategoryPreference$State$StateVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Only 0 through 4 map to constants, so 3 passes here while 5 and -1 fail.
    return DotsShared$NotificationPreferences$CategoryPreference$State.forNumber(number) != null;
  }
}
