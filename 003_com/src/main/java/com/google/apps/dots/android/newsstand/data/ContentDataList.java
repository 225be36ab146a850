/*
 * Lets a data list re-query when content URIs it watches report changes through the
 * ContentResolver. Callers add or remove watched URIs on the main thread, and each gets one
 * observer keyed by URI and descendant flag. That observer is registered with the resolver only
 * while the list is registered for invalidation. Change callbacks route through
 * onContentNotification, which by default invalidates the data.
 */
package com.google.apps.dots.android.newsstand.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.common.collect.Maps;

import java.util.Map;
import com.google.android.libraries.bind.data.DataList;

/**
 * A specialization of {@link DataList} that invalidates its data when watched
 * content uris change.
 */
public class ContentDataList extends DataList {

  /**
   * Holds every watched observer, whether or not it is currently registered, so all of them can be
   * registered again later.
   */
  private final Map<String, AutoQueryContentObserver> autoQueryObservers = Maps.newHashMap();
  protected final ContentResolver resolver;

  public ContentDataList(Context context, int primaryKey) {
    super(primaryKey);
    resolver = context.getContentResolver();
  }

  /**
   * Requests change notifications from ContentResolver for the given content uri.
   * @see ContentResolver#registerContentObserver(Uri, boolean, ContentObserver)
   */
  public void addContentUriToWatch(Uri contentUri, boolean requeryForDescendents) {
    AsyncUtil.checkMainThread();
    // Adding the same URI and flag twice does nothing; the same URI with the other flag gets its
    // own observer.
    String key = makeQueryObserverKey(contentUri, requeryForDescendents);
    if (!autoQueryObservers.containsKey(key)) {
      AutoQueryContentObserver contentObserver =
          new AutoQueryContentObserver(contentUri, requeryForDescendents);
      autoQueryObservers.put(key, contentObserver);
      // If the list is not auto-refreshing yet, onRegisterForInvalidation registers the observer
      // later.
      if (isAutoRefreshing()) {
        resolver.registerContentObserver(contentUri, requeryForDescendents, contentObserver);
      }
    }
  }

  public void removeContentUriToWatch(Uri contentUri, boolean requeryForDescendents) {
    AsyncUtil.checkMainThread();
    String key = makeQueryObserverKey(contentUri, requeryForDescendents);
    ContentObserver contentObserver = autoQueryObservers.remove(key);
    // Unregisters only when auto-refreshing, which mirrors when the observer was registered;
    // removing an unknown key does nothing.
    if (isAutoRefreshing() && contentObserver != null) {
      resolver.unregisterContentObserver(contentObserver);
    }
  }

  @Override
  protected void onRegisterForInvalidation() {
    registerAutoQueryObservers();
  }

  @Override
  protected void onUnregisterForInvalidation() {
    unregisterAutoQueryObservers();
  }

  private void registerAutoQueryObservers() {
    for (AutoQueryContentObserver contentObserver : autoQueryObservers.values()) {
      resolver.registerContentObserver(
          contentObserver.contentUri, contentObserver.requeryForDescendents, contentObserver);
    }
  }

  private void unregisterAutoQueryObservers() {
    if (autoQueryObservers.size() > 0) {
      for (AutoQueryContentObserver contentObserver : autoQueryObservers.values()) {
        resolver.unregisterContentObserver(contentObserver);
      }
      // Marked dirty because content changes after this point are no longer observed.
      setDirty(true);
    }
  }

  private static String makeQueryObserverKey(Uri contentUri, boolean requeryForDescendents) {
    // Example: a URI U watched with descendants gives the key U?descendents=true.
    return contentUri.toString() + "?descendents=" + requeryForDescendents;
  }
  
  /**
   * Subclasses may override this to react to a specific URI; the default ignores the URI and
   * invalidates all data.
   */
  protected void onContentNotification(Uri contentUri) {
    invalidateData();
  }

  private class AutoQueryContentObserver extends ContentObserver {
    public final Uri contentUri;
    public final boolean requeryForDescendents;

    public AutoQueryContentObserver(Uri contentUri, boolean requeryForDescendents) {
      // Callbacks are delivered on the handler of the list's refresh scope token.
      super(refreshScope.token().handler);
      this.contentUri = contentUri;
      this.requeryForDescendents = requeryForDescendents;
    }
    
    @Override
    public void onChange(boolean selfChange) {
      logd().d("onChange");
      // This callback carries no URI, so the watched URI is reported instead.
      onContentNotification(contentUri);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
      logd().d("onChange %s", uri);
      // With descendant watching, the URI reported here may be a child of the watched one.
      onContentNotification(uri);
    }
  }
}
