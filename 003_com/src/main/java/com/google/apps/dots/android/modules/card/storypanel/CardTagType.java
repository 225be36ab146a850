/*
 * Labels each card of a story panel with its role, stored on the card's data.
 */
package com.google.apps.dots.android.modules.card.storypanel;

import kotlin.enums.EnumEntriesKt;

public enum CardTagType {
  HERO,
  CAROUSEL,
  FOOTER;

  static {
    EnumEntriesKt.enumEntries(values());
  }
}
