/*
 * Invalidates this DataList filter whenever a watched event URI fires. The constructor wraps the
 * injected UriEventNotifier in a UriEventAggregator that reports events back to onEvent, and
 * onEvent calls invalidate. Observation follows the data list's invalidation registration.
 * onNewDataList listens to the list and starts observing if the list is already registered, while
 * the register and unregister callbacks start and stop the aggregator.
 */
package com.google.apps.dots.android.modules.util.urievents;

import android.net.Uri;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataList$DataListListener;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.apps.dots.android.modules.inject.NSInject;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * DataList filter that monitors {@link UriEventNotifier} for event Uris and invalidates the filter
 * in response to the events.
 *
 * Configure the Uris in which you're interested using {@code addEventUriToWatch}.
 */
public class EventObservingFilter extends InvalidatingFilter implements UriEventNotifier$UriEventObserver,
    DataList$DataListListener {
  protected final UriEventAggregator eventAggregator;

  public EventObservingFilter(Queue backgroundQueue, int updateEventFlags, Executor executor) {
    super(backgroundQueue, updateEventFlags);
    UriEventNotifier broker = NSInject.get(UriEventNotifier.class);
    eventAggregator = new UriEventAggregator(broker, executor, this);
  }

  public final void addEventUriToWatch(Uri eventUriToObserve) {
    eventAggregator.addObservedEventUri(eventUriToObserve);
  }

  public final void clearEventUrisToWatch() {
    // Walks a copy, so removals never run against the collection returned by getObservedEventUris
    // while it is being iterated.
    for (Uri uri : new ArrayList<Uri>(eventAggregator.getObservedEventUris())) {
      eventAggregator.removeObservedEventUri(uri);
    }
  }

  @Override
  public final void onNewDataList(DataList dataList) {
    super.onNewDataList(dataList);
    // Listening here is what delivers the later register and unregister callbacks below.
    dataList.addListener(this);
    // Covers a list that is already registered at the time it is attached.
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

  @Override
  public void onEvent(Uri uri, Map params) {
    // Every watched event invalidates the filter, whatever its uri or params.
    invalidate();
  }
}
