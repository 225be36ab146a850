/*
 * Keeps the set of URIs one observer watches and registers them with a UriEventNotifier only while
 * observing is on. Every registration uses one internal wrapper observer, which logs each event
 * and hands it to the caller's observer through the given executor. startObserving registers every
 * stored URI and stopObserving unregisters them, while add and remove during observation change
 * just that URI, so the notifier's registrations follow the set. Every method that reads or
 * changes the set or flag locks the instance.
 */
package com.google.apps.dots.android.modules.util.urievents;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class UriEventAggregator {
  public static final Logd LOGD = Logd.get(UriEventAggregator.class);

  private final UriEventNotifier$UriEventObserver internalEventObserver;
  private final UriEventNotifier eventNotifier;
  private final Set observedUris = new HashSet<>();
  private boolean isObserving;

  public UriEventAggregator(UriEventNotifier eventNotifier, Executor executor, UriEventNotifier$UriEventObserver observer) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(eventNotifier);
    this.eventNotifier = eventNotifier;
    // The same wrapper instance is passed to every register and unregister call, so an unregister
    // refers to the observer that was registered.
    this.internalEventObserver = new AsyncUriEventObserver(executor) {
      @Override
      protected final void onEventAsync(Uri uri, Map data) {
        Logd logd = UriEventAggregator.LOGD;
        String simpleName = observer.getClass().getSimpleName();
        logd.d("(%s) onEvent %s", simpleName, uri);
        observer.onEvent(uri, data);
      }
    };
  }

  private final synchronized void registerEventObservers() {
    for (Uri uri : (Set<Uri>) this.observedUris) {
      this.eventNotifier.registerObserver(uri, this.internalEventObserver);
    }
  }

  private final synchronized void unregisterEventObservers() {
    Set set = this.observedUris;
    if (!set.isEmpty()) {
      for (Uri uri : (Set<Uri>) set) {
        this.eventNotifier.unregisterObserver(uri, this.internalEventObserver);
      }
    }
  }

  public final synchronized void addObservedEventUri(Uri uri) {
    // Set.add returns false for a URI already present, so adding it twice never registers it
    // twice; while not observing the URI is only stored.
    if (this.observedUris.add(uri) && this.isObserving) {
      this.eventNotifier.registerObserver(uri, this.internalEventObserver);
    }
  }

  /**
   * Returns a copy, so later changes to the set do not affect it.
   */
  public final synchronized ImmutableSet getObservedEventUris() {
    return ImmutableSet.copyOf(this.observedUris);
  }

  public final boolean hasObservedEventUris() {
    synchronized (this) {
      return !this.observedUris.isEmpty();
    }
  }

  public final synchronized void removeObservedEventUri(Uri uri) {
    // Only a URI that was in the set, and only while observing, is unregistered.
    if (this.observedUris.remove(uri) && this.isObserving) {
      this.eventNotifier.unregisterObserver(uri, this.internalEventObserver);
    }
  }

  public final synchronized void startObserving() {
    this.isObserving = true;
    registerEventObservers();
  }

  public final synchronized void stopObserving() {
    this.isObserving = false;
    unregisterEventObservers();
  }
}
