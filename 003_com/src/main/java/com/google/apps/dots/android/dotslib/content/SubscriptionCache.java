/*
 * Looks up the user's subscription to an app family by querying the subscriptions table once per
 * id. It parses the first row's proto blob and keeps the result in a map, null included, until
 * clear. The map is locked only while it is read or written. The async get runs the same lookup on
 * the disk queue.
 */
package com.google.apps.dots.android.dotslib.content;

import android.content.Context;
import android.database.Cursor;

import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsSimpleCallback;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.protos.dots.DotsShared;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** The user's subscription to each app family, read from the subscriptions table once. */
public class SubscriptionCache {
  private static final Logd LOGD = Logd.get(SubscriptionCache.class);

  private final Context appContext;
  private final Map<String, DotsShared.Library.Subscription> cache =
      new HashMap<String, DotsShared.Library.Subscription>();

  public SubscriptionCache(Context appContext) {
    this.appContext = appContext;
  }

  /** The subscription, or null when the family is not subscribed. */
  public DotsShared.Library.Subscription get(String appFamilyId) {
    // The lock is not held during the query, so two threads missing the same id can both query;
    // the later put wins.
    synchronized (cache) {
      // containsKey rather than a null check, so a cached null (not subscribed) is not queried
      // again.
      if (cache.containsKey(appFamilyId)) {
        return cache.get(appFamilyId);
      }
    }
    DotsShared.Library.Subscription subscription = null;
    Cursor cursor = appContext.getContentResolver().query(DotsContentUris.SUBSCRIPTIONS,
        new String[] {Columns.PROTO_COLUMN.name},
        Columns.SUBSCRIPTION_APP_FAMILY_ID_COLUMN.name + "=?", new String[] {appFamilyId}, null);
    if (cursor != null) {
      // Only the first row counts. A null blob leaves the subscription null.
      if (cursor.moveToFirst() && cursor.getBlob(0) != null) {
        try {
          subscription = DotsShared.Library.Subscription.parseFrom(cursor.getBlob(0));
        } catch (IOException e) {
          // An unreadable proto gives null, and that null is cached like an unsubscribed family.
          LOGD.w(e, "Unreadable subscription of %s", appFamilyId);
        }
      }
      cursor.close();
    }
    synchronized (cache) {
      cache.put(appFamilyId, subscription);
    }
    return subscription;
  }

  /** Reads the subscription on the disk queue; the callback gets it, or null. */
  public void get(final String appFamilyId, AsyncHelper asyncHelper,
      final DotsSimpleCallback<DotsShared.Library.Subscription> callback) {
    new QueueTask(DotsAsyncTask.Queue.DISK) {
      @Override
      protected void doInBackground() {
        // The callback is called from doInBackground itself; nothing here posts it to another
        // thread.
        callback.onResult(get(appFamilyId));
      }
    }.execute(asyncHelper);
  }

  public void clear() {
    synchronized (cache) {
      // After clearing, each id is queried again on its next get.
      cache.clear();
    }
  }
}
