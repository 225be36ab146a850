package com.google.apps.dots.android.modules.async;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Functions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.google.android.libraries.bind.data.Data$Key;
/**
 * Utility methods related to DataList objects.
 */
public final class DataListUtil {
  public static final int DataListUtil$ar$NoOp = 0;
  private static final Logd LOGD = Logd.get(DataListUtil.class);

  /**
   * Calls DataList.preload(minFuturePosition).
   * Calls DataList.refreshIfFailed(false) if the preload call returns false.
   * <p/>
   * N.B. This method must be called on the main thread.
   */
  public static void preloadList(DataList list, int minFuturePosition) {
    AsyncUtil.checkMainThread();
    if (!list.preload(minFuturePosition)) {
      list.refreshIfFailed(false);
    }
  }

  /**
   * Removes items from list which repeat keys with
   * items earlier in the list (according to a given key).
   *
   * @return Set of duplicate keys (for logging and/or tracking)
   */
  @Deprecated
  public static Set removeDuplicates(int keyId, List dataList) {
    // Wraps the int id in a Data$Key and delegates.
    return removeDuplicates(new Data$Key(keyId), dataList);
  }

  /**
   * Returns a ListenableFuture that is set when a DataList has refreshed, immediately if it
   * already has.
   */
  public static ListenableFuture whenDataListFirstRefreshed(final DataList dataList) {
    ListenableFuture future = whenDataListRefreshed(dataList, true, false, false);
    // The item count is replaced by null, so callers learn only that a refresh happened.
    return Async.transform(future, Functions.constant(null));
  }

  /**
   * Returns a ListenableFuture of the DataList's item count once it has refreshed, immediately if it
   * already has.
   */
  public static ListenableFuture whenDataListSizeFirstKnown(DataList dataList) {
    return whenDataListRefreshed(dataList, true, false, false);
  }

  /**
   * Returns a ListenableFuture that is set when a DataList refreshes the next time.
   */
  public static ListenableFuture whenDataListNextRefreshed(DataList dataList) {
    return whenDataListNextRefreshed(dataList, false);
  }

  public static ListenableFuture whenDataListNextRefreshed(DataList dataList,
      boolean invalidateStaleRefreshToken) {
    // Waits for the next success even if the list has refreshed before.
    return Async.transform(whenDataListRefreshed(dataList,
        false, invalidateStaleRefreshToken, false), Functions.constant(null));
  }

  public static ListenableFuture whenDataListRefreshed(DataList dataList, boolean onlyFirstRefresh,
      boolean invalidateStaleRefreshToken, boolean includeAlreadyRefreshed) {
    // Asking for only the first refresh while also clearing stale tokens on later aborted
    // refreshes is rejected.
    Preconditions.checkArgument(!(onlyFirstRefresh && invalidateStaleRefreshToken));
    AsyncUtil.checkMainThread();
    final NSSettableFuture future = new NSSettableFuture(true);
    // Already refreshed: completes at once with the current count and registers no observer.
    if (onlyFirstRefresh && dataList.hasRefreshedOnce()) {
      future.set(dataList.getCount());
      return future;
    }
    final DataObserver observer = new DataObserver() {
      @Override
      public void onRefreshBegin(boolean aborted) {
        if (invalidateStaleRefreshToken && aborted) {
          // An aborted refresh clears the list's refresh token only when the caller asked for it.
          dataList.setRefreshToken(null);
        }
      }

      @Override
      public void onRefreshSuccess() {
        // Later successes call set on a future that is already done, which returns false and
        // changes nothing.
        future.set(dataList.getCount());
      }
    };

    // Attached before the observer is registered, so a future completed during registration still
    // has its observer removed; cancelling the future removes it too.
    Async.addListener$ar$ds$5d925e3_0(future, new Runnable() {
          @Override
          public void run() {
            // Remove the observer as soon as future completes (via success, exception, or cancel).
            dataList.unregisterDataObserver(observer);
          }
    }, Queues.BIND_IMMEDIATE);

    dataList.registerDataObserver(observer, includeAlreadyRefreshed);

    return future;
  }

  public static Set removeDuplicates(Data$Key key, List dataList) {
    // Keeps the first item for each key; null is a key like any other. Example: keys [a, b, a, c,
    // a] leave [a, b, c] and return {a}. The list's iterator must support remove.
    Set keysSeen = new HashSet();
    Set removedKeys = new HashSet();
    Iterator iter = dataList.iterator();
    while (iter.hasNext()) {
      Data item = (Data) iter.next();
      Object itemKey = item.get(key);
      if (!keysSeen.add(itemKey)) {
        LOGD.w("Removing duplicate key %s", itemKey);
        iter.remove();
        removedKeys.add(itemKey);
      }
    }
    return removedKeys;
  }
}
