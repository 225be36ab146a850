/*
 * Invalidates a DataList whenever an event arrives for any watched URI. Watching is delegated to a
 * UriEventAggregator, which passes events back through the main-thread executor and registers with
 * the notifier only while the list is registered for invalidation.
 */
package com.google.apps.dots.android.modules.util.urievents;

import android.net.Uri;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;

import java.util.Map;

public class EventDataList extends DataList implements UriEventNotifier$UriEventObserver {
  private final UriEventAggregator eventAggregator;

  public EventDataList(int capacity) {
    super(capacity);
    UriEventNotifier eventNotifier = NSInject.get(UriEventNotifier.class);
    this.eventAggregator = new UriEventAggregator(eventNotifier, AsyncUtil.mainThreadExecutor, this);
  }

  /**
   * Must be called on the main thread; the URI is registered at once only if the list is currently
   * observing.
   */
  public final void addEventUriToWatch(Uri uri) {
    AsyncUtil.checkMainThread();
    this.eventAggregator.addObservedEventUri(uri);
  }

  @Override
  public void onEvent(Uri uri, Map data) {
    invalidateData();
  }

  @Override
  protected void onRegisterForInvalidation() {
    this.eventAggregator.startObserving();
  }

  @Override
  protected void onUnregisterForInvalidation() {
    this.eventAggregator.stopObserving();
    // Events are not received while unregistered, so a list that watches any URI marks its data
    // dirty.
    if (this.eventAggregator.hasObservedEventUris()) {
      this.dataDirty = true;
    }
  }

  public final void removeEventUriToWatch(Uri uri) {
    AsyncUtil.checkMainThread();
    this.eventAggregator.removeObservedEventUri(uri);
  }
}
