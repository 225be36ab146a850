/*
 * Names the two notification channels, each carrying a fixed int value: SYSTEM_TRAY is 1 and
 * IN_APP is 2.
 */
package com.google.android.libraries.notifications.platform.registration;

import kotlin.enums.EnumEntriesKt;

/** Enumeration for different types of notifications channels. */
public enum NotificationChannel {
  SYSTEM_TRAY(1),
  IN_APP(2),
  ;

  public final int value;

  static {
    EnumEntriesKt.enumEntries(values());
  }

  private NotificationChannel(int value) {
    this.value = value;
  }
}
