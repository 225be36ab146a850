package com.google.apps.dots.android.newsstand.data;

import android.net.Uri;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.apps.dots.android.modules.util.urievents.UriEventAggregator;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.NSDepend;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.android.libraries.bind.data.DataList$DataListListener;

import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;
/** Filter that invalidates when any specified observed event occurs. */
public class EventObservingFilter extends InvalidatingFilter
    implements DataList$DataListListener, UriEventNotifier$UriEventObserver {
  private final UriEventAggregator eventAggregator;

  /**
   * Load events are delivered on eventNotificationExecutor. Observing only runs while the data
   * list is registered for invalidation.
   */
  public EventObservingFilter(Queue queue, int priority, Executor eventNotificationExecutor) {
    super(queue, priority);
    this.eventAggregator = new UriEventAggregator(NSDepend.eventNotifier(), eventNotificationExecutor, this);
  }

  /**
   * Adds the {@code eventUri} to the set of event URIs to be observed, causing this filter
   * to invalidate whenever a notification is received for the specified event URI.
   */
  public final void addEventUriToWatch(Uri eventUri) {
    eventAggregator.addObservedEventUri(eventUri);
  }

  /** Removes all event URIs that are currently being watched by this filter. */
  public final void clearEventUrisToWatch() {
    // Make a copy of the collection to avoid trying to modify a collection that is currently
    // being iterated.
    for (Uri uri : new ArrayList<>(eventAggregator.getObservedEventUris())) {
      eventAggregator.removeObservedEventUri(uri);
    }
  }

  // DataListListener implementation

  @Override
  public final void onNewDataList(DataList dataList) {
    super.onNewDataList(dataList);
    // Listening lets this filter follow later registration changes. A list that is already
    // registered starts observing right away.
    dataList.addListener(this);
    if (dataList.registeredForInvalidation) {
      eventAggregator.startObserving();
    }
  }

  @Override
  public void onDataListRegisteredForInvalidation() {
    eventAggregator.startObserving();
  }

  @Override
  public void onDataListUnregisteredForInvalidation() {
    eventAggregator.stopObserving();
  }

  // UriEventObserver implementation

  @Override
  public void onEvent(Uri eventUri, Map<?, ?> eventPayload) {
    // The payload is ignored. Any event for a watched URI invalidates the filter.
    invalidate();
  }
}
