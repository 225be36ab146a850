/*
 * Gathers the analytics events stored in the local content provider and turns them into a sync
 * request. The events go into one request header, together with a reading-position request when
 * that preference is on, and the header is attached as a BlastSyncNode child. If the global
 * pending-sync state is ANALYTICS, a child that resets it to NONE is added too. Both Google
 * Analytics libraries are then told to dispatch their queued hits before the base class's syncSelf
 * result is returned.
 */
package com.google.apps.dots.android.app.sync;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.provider.database.DotsTable;
import com.google.apps.dots.android.dotslib.sync.BaseSyncNode;
import com.google.apps.dots.android.dotslib.sync.BlastSyncNode;
import com.google.apps.dots.android.dotslib.sync.SyncException;
import com.google.apps.dots.android.dotslib.sync.SyncNode;
import com.google.apps.dots.android.dotslib.sync.SyncNodes;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.SyncManager;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsSync;

import java.util.List;

import org.apache.http.client.HttpClient;

/**
 * Sync node which batches up all the saved analytics events in the local database and blasts them
 * up to the server.
 */
public class UploadAnalyticsEventsSync extends BaseSyncNode {
  private static final Logd LOGD = Logd.get(UploadAnalyticsEventsSync.class);
  private final Context context;
  private final HttpClient client;
  private final SyncManager syncManager;
  private final GoogleAnalyticsTracker v1Tracker;
  private final GAServiceManager v2ServiceManager;
  private final LocalPreferences prefs;

  /**
   * The sync manager, v1 tracker and v2 service manager are looked up from DotsDepend when the
   * node is built; only the context, client and prefs come from the caller.
   */
  public UploadAnalyticsEventsSync(Context context, HttpClient client, LocalPreferences prefs) {
    this.context = context;
    this.client = client;
    syncManager = DotsDepend.getInstance(SyncManager.class);
    v1Tracker = DotsDepend.getInstance(GoogleAnalyticsTracker.class);
    v2ServiceManager = DotsDepend.getInstance(GAServiceManager.class);
    this.prefs = prefs;
  }

  @Override
  protected SyncNode syncSelf() throws SyncException {
    List<DotsShared.AnalyticsEvent> events = getAnalyticsEvents();
    // With no stored events, no BlastSyncNode child is added, but the pending-sync reset and the
    // tracker dispatch below still run.
    if (events.size() > 0) {
      final DotsSync.SyncRequestHeader.Builder requestHeader = SyncNodes.makeRequestHeader(context);
      // The analytics request and the optional reading-position request are added to the same
      // header, so they travel in a single request.
      requestHeader.addApiRequest(DotsSync.SyncRequestHeader.ApiRequest.newBuilder().setAnalyticsRequest(
          SyncNodes.makeAnalyticsRequest(events).getAnalyticsRequest()));
      if (prefs.useReadingPositionSync()) {
        requestHeader.addApiRequest(DotsSync.SyncRequestHeader.ApiRequest.newBuilder().setReadingPositionRequest(
            SyncNodes.makeReadingPositionRequest(context)));
      }
      // buildPartial builds the protobuf without checking that required fields are set.
      addChild(new BlastSyncNode(requestHeader.buildPartial(), context, client, null, null));
    }
    // Only the ANALYTICS pending state is cleared, through a child node; any other pending state
    // is left as it is.
    if (syncManager.getGlobalState().pendingSync == SyncManager.PendingSync.ANALYTICS) {
      addChild(new UpdateSyncState().setPendingSync(SyncManager.PendingSync.NONE));
    }
    dispatchGoogleAnalyticsEvents();
    return super.syncSelf();
  }

  /**
   * Queries just the proto column of every row under ANALYTICS_LOG_EVENTS and parses each row into
   * an AnalyticsEvent, in cursor order; an empty table gives an empty list.
   */
  private List<DotsShared.AnalyticsEvent> getAnalyticsEvents() {
    List<DotsShared.AnalyticsEvent> events = Lists.newArrayList();
    ContentResolver resolver = context.getContentResolver();
    Cursor cursor =
        resolver.query(DotsContentUris.ANALYTICS_LOG_EVENTS,
            new String[] {Columns.PROTO_COLUMN.name}, null, null, null);
    if (cursor.getCount() > 0) {
      final int protoIndex = cursor.getColumnIndex(Columns.PROTO_COLUMN.name);
      while (cursor.moveToNext()) {
        cursor.getBlob(protoIndex);
        DotsShared.AnalyticsEvent event = (DotsShared.AnalyticsEvent)
            DotsTable.toProto(cursor, Columns.PROTO_COLUMN.name, DotsShared.AnalyticsEvent.newBuilder());
        events.add(event);
      }
    }
    cursor.close();
    return events;
  }

  /**
   * Runs on every syncSelf, whether or not any events were found, so hits queued by both analytics
   * libraries are flushed on each sync.
   */
  private void dispatchGoogleAnalyticsEvents() {
    LOGD.d("dispatching events");
    v1Tracker.dispatch();
    v2ServiceManager.dispatch();
  }
}
