/*
 * Background task that flushes all analytics for a MultiTracker on the queue it is given. It first
 * runs each additional flusher, then flushes every internal tracker, then every publisher tracker.
 * Each tracker flush goes through the guarded helper, so one tracker's failure does not stop the
 * others.
 */
package com.google.apps.dots.android.modules.analytics;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class MultiTracker$1 extends QueueTask {
  final MultiTracker this$0;

  public MultiTracker$1(MultiTracker multiTracker, Queue queue) {
    super(queue);
    this.this$0 = multiTracker;
  }

  @Override
  protected final void doInBackground() {
    MultiTracker.LOGD.d("Flushing analytics logs...");
    MultiTracker multiTracker = this.this$0;
    // additionalFlushers must be an ImmutableList here or the cast throws. Flushers run without a
    // guard, so an exception in one skips the remaining flushers and all tracker flushes.
    Iterator listIterator = ((ImmutableList) multiTracker.additionalFlushers).listIterator();
    while (listIterator.hasNext()) {
      ((Runnable) listIterator.next()).run();
    }
    MultiTracker multiTracker2 = this.this$0;
    Iterator it = multiTracker2.internalTrackers.iterator();
    while (it.hasNext()) {
      MultiTracker.safeFlushAnalyticsEventsHelper$ar$ds$b8d27237_0((NSTracker) it.next());
    }
    Iterator it2 = multiTracker2.publisherTrackers.iterator();
    while (it2.hasNext()) {
      MultiTracker.safeFlushAnalyticsEventsHelper$ar$ds$b8d27237_0((NSTracker) it2.next());
    }
  }
}
