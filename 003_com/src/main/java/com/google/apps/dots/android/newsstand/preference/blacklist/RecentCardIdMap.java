package com.google.apps.dots.android.newsstand.preference.blacklist;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stores up to 20 of the most recently-added card ids.  */
final class RecentCardIdMap extends LinkedHashMap<String, Boolean> {
  private static final int MAX_CARD_IDS = 20;
  @Override
  protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
    // Called after each insert; once a 21st id is added, the eldest entry is dropped.
    return size() > MAX_CARD_IDS;
  }
}
