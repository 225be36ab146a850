package com.google.android.libraries.social.populous.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The entries of an {@link LruCache}, least recently used first; at most 500 are kept. */
public final class LruCache$LruMap extends LinkedHashMap {
  static final int MAX_ENTRIES = 500;

  public LruCache$LruMap() {
    super(16, 0.75f, true);
  }

  public LruCache$LruMap(LruCache cache) {
    this();
  }

  @Override
  protected boolean removeEldestEntry(Map.Entry eldest) {
    return size() > MAX_ENTRIES;
  }
}
