package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the NotificationDispatcher enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsNotificationConstants$NotificationDispatcher$NotificationDispatcherVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsNotificationConstants$NotificationDispatcher$NotificationDispatcherVerifier();

  private DotsNotificationConstants$NotificationDispatcher$NotificationDispatcherVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
