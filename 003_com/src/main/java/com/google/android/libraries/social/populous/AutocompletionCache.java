/*
 * Holds one cached autocompletion entry, made of the query state, a timestamp, a result builder
 * and a numeric state, with two age limits that the constructor converts once into nanoseconds.
 * The fields are shared, and clear resets them while holding lock.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.Clearable;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList$Builder;

import java.util.concurrent.TimeUnit;

/** A class to manage a cache of autocompletions */
public final class AutocompletionCache implements Clearable {
  public final long staleNanos;
  public final long expireNanos;
  public final Object lock = new Object();
  public final Ticker ticker;

  public QueryState queryState;

  public long timestamp;

  public ImmutableList$Builder builder;

  public int state$ar$edu$6142f995_0;

  public AutocompletionCache(
      Ticker ticker, long staleDuration, long expireDuration, TimeUnit durationUnit) {
    this.ticker = ticker;
    // Example: staleDuration 5 with TimeUnit.SECONDS gives staleNanos 5000000000.
    staleNanos = durationUnit.toNanos(staleDuration);
    expireNanos = durationUnit.toNanos(expireDuration);
    // Calling clear here gives a new cache the same starting values as a cleared one: no query,
    // state 1 and timestamp 0.
    clear();
  }

  /** Clears the cache: resets the query, the state and the timestamp. */
  public final void clear() {
    synchronized (lock) {
      queryState = null;
      state$ar$edu$6142f995_0 = 1;
      timestamp = 0L;
    }
  }
}
