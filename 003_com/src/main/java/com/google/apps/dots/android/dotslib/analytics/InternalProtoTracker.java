/*
 * Turns each event into a row holding its id and its serialized proto and inserts it through the
 * content resolver on the calling thread; start and stop do nothing.
 */
package com.google.apps.dots.android.dotslib.analytics;

import android.content.ContentValues;
import android.content.Context;

import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.protos.dots.DotsShared;

import java.util.Map;
import java.util.UUID;

/** Keeps each event in the provider, where the analytics sync picks it up for the server. */
public class InternalProtoTracker implements DotsTracker {
  private final Context appContext;

  public InternalProtoTracker(Context appContext) {
    this.appContext = appContext;
  }

  @Override
  public void start(Map<String, String> extraTrackerInfo) {}

  @Override
  public void trackEvent(DotsShared.AnalyticsEvent analyticsEvent) {
    ContentValues values = new ContentValues();
    String id = analyticsEvent.getAnalyticsEventId();
    // Events without an id get a random UUID, so every stored row has a non-empty id.
    values.put(Columns.EVENT_ID_COLUMN.name, id.isEmpty() ? UUID.randomUUID().toString() : id);
    values.put(Columns.PROTO_COLUMN.name, analyticsEvent.toByteArray());
    appContext.getContentResolver().insert(DotsContentUris.ANALYTICS_LOG_EVENTS, values);
  }

  @Override
  public void stop(Map<String, String> extraTrackerInfo) {}
}
