package com.google.apps.dots.android.app.content;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * An adapter that follows content uris: a change under a registered uri calls
 * {@link #onContentChange} on the main thread.
 */
public abstract class BaseContentAdapter extends BaseAdapter {
  protected final Context appContext;
  private final Map<Uri, ContentObserver> observers = Maps.newHashMap();

  public BaseContentAdapter(Context context) {
    this.appContext = context.getApplicationContext();
  }

  /** Follows the uri (and its descendants when notifyForDescendants is set); once per uri. */
  protected void registerContentUri(final Uri contentUri, boolean notifyForDescendants) {
    if (observers.containsKey(contentUri)) {
      return;
    }
    ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
      @Override
      public void onChange(boolean selfChange) {
        // The observer cannot tell a sync's change from any other, so none counts as one.
        onContentChange(contentUri, false);
      }
    };
    observers.put(contentUri, observer);
    appContext.getContentResolver().registerContentObserver(
        contentUri, notifyForDescendants, observer);
  }

  /** Stops following every registered uri. */
  protected void unregisterContentUris() {
    for (ContentObserver observer : observers.values()) {
      appContext.getContentResolver().unregisterContentObserver(observer);
    }
    observers.clear();
  }

  /** Called when the data under a registered uri changed; does nothing by default. */
  protected void onContentChange(Uri contentUri, boolean isSyncOperation) {}
}
