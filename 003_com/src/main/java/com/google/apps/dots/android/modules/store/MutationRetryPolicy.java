package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;

/** The clock the mutation upload's retry backoff reads. */
public final class MutationRetryPolicy {
  public final AndroidWrappers$SystemClockWrapper clock = new AndroidWrappers$SystemClockWrapper();
}
