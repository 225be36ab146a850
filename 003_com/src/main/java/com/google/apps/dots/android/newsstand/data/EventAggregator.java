/*
 * Keeps a set of event URIs and, only while observing is on, registers one shared observer for
 * each with an EventNotifier; that observer hands each event to the target on the given executor.
 * Adding or removing a URI while observing registers or unregisters it at once. startObserving and
 * stopObserving do the same for the whole set, and the set itself is kept across a stop and a
 * later start. Every public method is synchronized on the instance.
 */
package com.google.apps.dots.android.newsstand.data;

import android.net.Uri;

import com.google.apps.dots.android.newsstand.events.AsyncEventObserver;
import com.google.apps.dots.android.newsstand.events.EventNotifier;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Aggregates eventUris so that only a single EventObserver is registered on each.
 * Instances of EventAggregator are thread-safe.
 */
public class EventAggregator {

  private static final Logd LOGD = Logd.get(EventAggregator.class);

  private final Set<Uri> observedUris = Sets.newHashSet();
  private final EventNotifier eventNotifier;
  private final EventNotifier.EventObserver internalEventObserver;
  /**
   * Package-visible and written only under the instance lock; while false, URIs are tracked but
   * nothing is registered with the notifier.
   */
  boolean isObserving;

  public EventAggregator(final EventNotifier eventNotifier, Executor notificationExecutor,
      final EventNotifier.EventObserver target) {
    this.eventNotifier = Preconditions.checkNotNull(eventNotifier);
    // The wrapper is created once, so the same observer instance is used both to register and
    // later to unregister each URI.
    this.internalEventObserver = new AsyncEventObserver(notificationExecutor) {
      @Override
      protected void onEventAsync(Uri eventUri, Map<?, ?> extras) {
        LOGD.d("(%s) onEvent %s", target.getClass().getSimpleName(), eventUri);
        target.onEvent(eventUri, extras);
      }
    };
  }

  public synchronized void addObservedEventUri(Uri eventUri) {
    // Set.add returns false for a duplicate, so a URI already present is not registered a second
    // time.
    if (observedUris.add(eventUri) && isObserving) {
      eventNotifier.registerObserver(eventUri, internalEventObserver);
    }
  }

  public synchronized void removeObservedEventUri(Uri eventUri) {
    if (observedUris.remove(eventUri) && isObserving) {
      eventNotifier.unregisterObserver(eventUri, internalEventObserver);
    }
  }

  /** Returns a copy of the holder's current eventUris **/
  public synchronized ImmutableSet<Uri> getObservedEventUris() {
    return ImmutableSet.copyOf(observedUris);
  }

  /** Returns true if the holder has event uris, false otherwise **/
  public synchronized boolean hasObservedEventUris() {
    return !observedUris.isEmpty();
  }

  public synchronized void startObserving() {
    isObserving = true;
    registerEventObservers();
  }

  public synchronized void stopObserving() {
    isObserving = false;
    unregisterEventObservers();
  }

  private synchronized void registerEventObservers() {
    for (Uri eventUri : observedUris) {
      eventNotifier.registerObserver(eventUri, internalEventObserver);
    }
  }

  private synchronized void unregisterEventObservers() {
    if (observedUris.size() > 0) {
      for (Uri eventUri : observedUris) {
        eventNotifier.unregisterObserver(eventUri, internalEventObserver);
      }
    }
  }

}
