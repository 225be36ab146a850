/*
 * Extends the base collection data list so that a list can invalidate its data whenever the cached
 * library list it observes changes. Registering for invalidation, unregistering, and each update
 * from a refresh all end in updateSubscriptionListenerIfNecessary, which attaches or detaches
 * subscriptionsObserver on the main thread. The observer is attached only when a subclass opts in
 * through shouldInvalidateOnSubscriptionChanges and, unless it also opts in to early listening,
 * only after the first refresh. The class also reads cached bookmarks off the main thread and
 * returns the library snapshot on the main thread.
 */
package com.google.apps.dots.android.newsstand.data;

import android.accounts.Account;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyEventNamesUtil;
import com.google.apps.dots.android.newsstand.saved.BookmarksUtil$1;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.protobuf.Internal$ProtobufList;

import java.util.HashSet;
import java.util.Set;

/** Data list for collections that can invalidate itself when the user's subscriptions change. */
public abstract class CollectionDataList extends BaseCollectionDataList {
  /**
   * Any change to the observed library list marks this list's data invalid through invalidateData.
   */
  private final DataObserver subscriptionsObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      CollectionDataList.this.invalidateData();
    }
  };

  /**
   * True exactly while subscriptionsObserver is attached to subscriptionObserverList, so detaching
   * uses the same list the observer was added to.
   */
  private boolean subscriptionObserverRegistered = false;

  /** The library list subscriptionsObserver is attached to, while it is attached. */
  private DataList subscriptionObserverList;

  public CollectionDataList(int primaryKey, Account account) {
    super(primaryKey, account);
  }

  @Override
  protected final String getLatencyEventName(boolean isLoadMorePage, int numChildrenLoaded) {
    return LatencyEventNamesUtil.getCDLRefreshEventName(getClass(), isLoadMorePage,
        numChildrenLoaded);
  }

  @Override
  protected final boolean isRefreshAfterReconnectAllowed() {
    return NSInject.get(RefreshUtil.class).isRefreshAfterReconnectAllowed();
  }

  /**
   * @return Returns true if this instance's refreshData should be invalidated if the user's set of
   * subscriptions changes.
   */
  protected boolean shouldInvalidateOnSubscriptionChanges() {
    return false;
  }

  /**
   * @return Returns true if this instance should listen for subscription changes before the first
   * refresh completes.
   */
  protected boolean shouldListenForSubscriptionChangesBeforeFirstRefresh() {
    return false;
  }

  /**
   * Main thread only. It returns without touching the observer when the subclass has not opted in,
   * or when no refresh has happened yet and early listening is off.
   */
  private void updateSubscriptionListenerIfNecessary() {
    AsyncUtil.checkMainThread();
    if (!shouldInvalidateOnSubscriptionChanges()
        || (!hasRefreshedOnce() && !shouldListenForSubscriptionChangesBeforeFirstRefresh())) {
      return;
    }
    // Observing is wanted while registered for invalidation or while the cache holds the library
    // snapshot list. For example, if registeredForInvalidation is false but the list is cached,
    // this gives true, yet the branch below then detaches rather than attaches.
    boolean shouldObserveSubscriptionsChanges = registeredForInvalidation;
    DataSourcesCacheImpl sourcesCache = NSInject.get(account, DataSourcesCacheImpl.class);
    shouldObserveSubscriptionsChanges |= sourcesCache.hasLibrarySnapshotList();
    // With nothing to observe, detach from the list recorded at attach time, not from a freshly
    // fetched one, since the cached list may have changed or gone.
    if (!shouldObserveSubscriptionsChanges) {
      // The library list is no longer cached; detach from the list the observer was attached to.
      if (subscriptionObserverRegistered) {
        subscriptionObserverList.unregisterDataObserver(subscriptionsObserver);
        subscriptionObserverList = null;
      }
      subscriptionObserverRegistered = false;
      return;
    }
    DataList list;
    // The experiment flag picks which cached library list is watched.
    if (ExperimentalFeatureUtils.removeLibrarySnapshotList()) {
      list = sourcesCache.libraryV4List();
    } else {
      list = sourcesCache.librarySnapshotList();
    }
    // Attach only once; the flag keeps repeated updates from registering the same observer twice.
    if (registeredForInvalidation) {
      if (!subscriptionObserverRegistered) {
        list.registerDataObserver(subscriptionsObserver);
        subscriptionObserverList = list;
        subscriptionObserverRegistered = true;
      }
    } else if (subscriptionObserverRegistered) {
      subscriptionObserverList.unregisterDataObserver(subscriptionsObserver);
      subscriptionObserverList = null;
      subscriptionObserverRegistered = false;
    }
  }

  /**
   * Runs after the super call, so the observer decision sees whatever state the base class leaves
   * behind.
   */
  @Override
  protected void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    updateSubscriptionListenerIfNecessary();
  }

  @Override
  protected void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    updateSubscriptionListenerIfNecessary();
  }

  /**
   * Checked after each update, so a list that waits for its first refresh can attach its observer
   * at this point.
   */
  @Override
  protected final void update(Snapshot snapshot, DataChange dataChange, Integer numPages,
      Runnable refresher) {
    super.update(snapshot, dataChange, numPages, refresher);
    updateSubscriptionListenerIfNecessary();
  }

  /**
   * Runs off the main thread; the token's account picks the bookmarks URI. It reads whatever
   * mutation response is already available, and returns an empty set when the response or its
   * simulated root is null. On each non-throwing path the trace section is closed before
   * returning.
   */
  @Override
  protected final Set getCachedBookmarks(AsyncToken token) {
    Account account = token.account;
    TraceCompat.beginSection("BookmarksUtil.getCachedBookmarks()");
    AsyncUtil.checkNotMainThread();
    HashSet bookmarks = new HashSet<>();
    MutationResponse response = (MutationResponse) AsyncUtil.nullingGet(
        NSInject.get(MutationStoreShim.class).getAvailable(token,
            NSInject.get(ServerUris.class).getBookmarks(account)));
    if (response != null) {
      DotsSyncV3$Root simulatedRoot = response.simulatedRoot;
      if (simulatedRoot != null) {
        Internal$ProtobufList rootNodes = simulatedRoot.rootNode_;
        // Collects the bookmarked items found in the cached bookmarks tree.
        ProtoTraverser.traverse(new BookmarksUtil$1(bookmarks), rootNodes);
      }
    }
    TraceCompat.endSection();
    return bookmarks;
  }

  /**
   * Main thread only. When the cache holds no library snapshot list, it returns EMPTY_SNAPSHOT
   * instead of asking FollowingUtil.
   */
  @Override
  public LibrarySnapshot getLibrarySnapshot() {
    AsyncUtil.checkMainThread();
    DataSourcesCacheImpl sourcesCache = NSInject.get(account, DataSourcesCacheImpl.class);
    return sourcesCache.hasLibrarySnapshotList() ?
        NSInject.get(FollowingUtil.class).getLibrarySnapshot(account) :
        LibrarySnapshot.EMPTY_SNAPSHOT;
  }

}
