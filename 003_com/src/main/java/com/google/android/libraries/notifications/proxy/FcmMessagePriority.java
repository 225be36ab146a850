/*
 * Three priority levels whose ordinals run 0 for unknown, 1 normal, 2 high.
 */
package com.google.android.libraries.notifications.proxy;

import kotlin.enums.EnumEntriesKt;

public enum FcmMessagePriority {
  PRIORITY_UNKNOWN,
  PRIORITY_NORMAL,
  PRIORITY_HIGH;

  static {
    EnumEntriesKt.enumEntries(values());
  }
}
