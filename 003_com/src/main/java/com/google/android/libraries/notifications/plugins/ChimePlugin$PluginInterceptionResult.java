/*
 * Lists three interception outcomes; the static block builds their Kotlin entries list.
 */
package com.google.android.libraries.notifications.plugins;

import kotlin.enums.EnumEntriesKt;

public enum ChimePlugin$PluginInterceptionResult {
  NOT_INTERCEPTED,
  POSTPONED,
  DROP;

  static {
    EnumEntriesKt.enumEntries(values());
  }
}
