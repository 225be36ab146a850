package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the NotificationCategory enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsNotificationConstants$NotificationCategory$NotificationCategoryVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsNotificationConstants$NotificationCategory$NotificationCategoryVerifier();

  private DotsNotificationConstants$NotificationCategory$NotificationCategoryVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
