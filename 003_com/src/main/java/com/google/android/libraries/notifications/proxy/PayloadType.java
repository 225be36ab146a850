/*
 * Three payload kinds, cleartext, encrypted and placeholder, with ordinals 0, 1, 2.
 */
package com.google.android.libraries.notifications.proxy;

import kotlin.enums.EnumEntriesKt;

public enum PayloadType {
  CLEARTEXT,
  ENCRYPTED,
  PLACEHOLDER;

  static {
    EnumEntriesKt.enumEntries(values());
  }
}
