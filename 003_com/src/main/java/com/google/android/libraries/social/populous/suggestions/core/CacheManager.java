package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.common.util.concurrent.ListenableFuture;

/** Keeps an on-device cache filled; tells how fresh it is. */
public interface CacheManager {
  /** 1 not loaded yet, 2 fresh, 3 stale, 4 missing or expired, 5 invalidated. */
  int getAge();

  default int getAge$ar$edu() {
    return getAge();
  }

  /** Whether the cache is fresh (2) or stale (3). */
  default boolean isStaleOrFresh() {
    int age = getAge();
    return age == 2 || age == 3;
  }

  /**
   * Done at once for a fresh or stale cache (a stale one is refreshed in the background);
   * otherwise when the refresh it starts or joins is done.
   */
  ListenableFuture whenStaleOrFresh(AutocompleteExtensionLoggingIds loggingIds);
}
