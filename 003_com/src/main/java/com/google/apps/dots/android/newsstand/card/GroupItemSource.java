package com.google.apps.dots.android.newsstand.card;

/** Where a story's 360 view was opened from. */
public enum GroupItemSource {
  EDITION_CARD_ACTION,
}
