/*
 * Checks NotificationPriority numbers against the enum's lookup.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$NotificationPriority$NotificationPriorityVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$NotificationPriority$NotificationPriorityVerifier();

  private DotsShared$NotificationPriority$NotificationPriorityVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // UNKNOWN_PRIORITY is the only constant, so only 0 passes; 1 or -1 fails.
    return DotsShared$NotificationPriority.forNumber(number) != null;
  }
}
