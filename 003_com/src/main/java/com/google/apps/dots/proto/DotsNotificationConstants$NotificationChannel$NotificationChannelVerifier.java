/*
 * Range check used while parsing the notification channel field: a number is accepted only if
 * NotificationChannel.forNumber knows it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsNotificationConstants$NotificationChannel$NotificationChannelVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsNotificationConstants$NotificationChannel$NotificationChannelVerifier();

  private DotsNotificationConstants$NotificationChannel$NotificationChannelVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Numbers 0 through 10 pass; for example, 11 or -1 make forNumber return null and fail.
    return DotsNotificationConstants$NotificationChannel.forNumber(number) != null;
  }
}
