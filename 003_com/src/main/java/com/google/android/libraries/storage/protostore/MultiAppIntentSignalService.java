/*
 * Keeps local listeners for each uri and runs them on demand. The registration function adds
 * listeners to channelMap and also sets up a broadcast receiver for the uri, while invalidateNow
 * runs every listener stored for a uri. Both sides take lock to guard the map.
 */
package com.google.android.libraries.storage.protostore;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.MultimapBuilder;
import com.google.common.util.concurrent.AsyncFunction;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * A {@link SignalService} that uses intent broadcasts to signal changes of a uri to listeners in
 * other app processes.
 */
public final class MultiAppIntentSignalService implements SignalService {
  public static final TimeUnit LOG_TIME_UNIT = TimeUnit.MILLISECONDS;

  /**
   * Sorted uri keys with array-list values, so a uri may hold the same runnable more than once and
   * its listeners keep their insertion order.
   */
  public final ListMultimap<Uri, Runnable> channelMap = MultimapBuilder.treeKeys().arrayListValues().build();

  public final Object lock = new Object();

  public final Context context;
  public final AsyncFunction<Uri, Set<String>> targetPackageFetcher;
  public final String broadcastPermission;
  public final Handler handler;
  public final Supplier<Integer> intentTimeout;
  public final TimeUnit intentTimeoutUnit;

  public MultiAppIntentSignalService(MultiAppIntentSignalService$Builder builder) {
    this.context = builder.context;
    this.targetPackageFetcher = builder.targetPackageFetcher;
    this.broadcastPermission = builder.broadcastPermission;
    this.handler = builder.handler;
    this.intentTimeout = builder.intentTimeout;
    this.intentTimeoutUnit = builder.intentTimeoutUnit;
  }

  /** Runs every listener registered for the given uri, outside of the lock. */
  public final void invalidateNow(Uri uri) {
    ImmutableList.Builder<Runnable> listeners = ImmutableList.builder();
    // Only the copy happens under the lock, so listeners run while it is free and may register
    // again; an unknown uri copies nothing and runs nothing.
    synchronized (lock) {
      listeners.addAll(channelMap.get(uri));
    }
    for (Runnable runnable : listeners.build()) {
      runnable.run();
    }
  }
}
