/*
 * Looks up reading-list rows for an edition as futures, in three chained steps.
 * getReadingListSnapshotFuture builds the edition's reading list on the main thread, waits for its
 * first refresh and yields a snapshot. getPostDataFromReadingListSnapshot scans that snapshot on
 * the CPU queue for the row with a given post id. fieldFromPostData then pulls one keyed value
 * from such a row. A missing edition, row or field raises a NullPointerException inside the chain.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Provides convenience methods for querying ReadingFragment data for an edition.
 */
public class ReadingListUtil {

  /** Gets a future for a snapshot of the reading list */
  public static ListenableFuture<Snapshot> getReadingListSnapshotFuture(Edition optReadingEdition) {
    // A null edition gives an already failed future instead of a thrown exception, so callers can
    // handle it like any later failure in the chain.
    if (optReadingEdition == null) {
      return Async.immediateFailedFuture(new NullPointerException());
    }
    // The reading list is created, and its snapshot taken, on the main thread; the callable's own
    // future is the result.
    return Async.dereference(AsyncUtil.callOnMainThread(
        new Callable<ListenableFuture<Snapshot>>() {
          @Override
          public ListenableFuture<Snapshot> call() {
            final DataList readingList = optReadingEdition.readingList$ar$ds$263dc8cd_0(NSDepend.appContext());
            // The snapshot is taken only after the list's first refresh, and again on the main
            // thread, so it is not read before the list has loaded once.
            return Async.transform(
                DataListUtil.whenDataListFirstRefreshed(readingList),
                new Function<Void, Snapshot>() {
                  @Override
                  public Snapshot apply(Void input) {
                    return readingList.getSnapshot();
                  }
                },
                AsyncUtil.mainThreadExecutor());
          }
        }));
  }

  /**
   * Wraps {@link #getReadingListSnapshotFuture} to get a Data from a reading list snapshot with
   * postId.
   */
  public static ListenableFuture<Data> getPostDataFromReadingListSnapshot(
      final String postId, Edition optReadingEdition) {
    return Async.transform(
        getReadingListSnapshotFuture(optReadingEdition),
        new AsyncFunction<Snapshot, Data>() {
          @Override
          public ListenableFuture<Data> apply(Snapshot input) throws Exception {
            // A snapshot carrying an error rethrows that error here, which fails the returned
            // future with the list's own cause.
            if (input.hasException()) {
              throw input.exception;
            }
            // Linear scan in which the first row whose post id equals postId wins, so any later
            // duplicates are ignored. Rows with no post id give null and never match, because
            // equals is called on postId.
            for (Data data : input.list) {
              if (postId.equals(data.getAsString(ReadingFragment.DK_POST_ID))) {
                return Async.immediateFuture(data);
              }
            }
            // Reached on an empty list or when no row matches; this exception fails the future.
            throw new NullPointerException("Couldn't find Data for postId " + postId);
          }
        },
        Queues.cpu());
  }

  /** Wraps {@link #getPostDataFromReadingListSnapshot} to extract the key field. */
  public static <T> ListenableFuture<T> fieldFromPostData(
      ListenableFuture<Data> dataFuture, final int dataKey, final boolean failOnNull) {
    return Async.transform(
        dataFuture,
        new Function<Data, T>() {
          @Override
          public T apply(Data postData) {
            // Data.get returns an untyped Object; with failOnNull false, a missing key passes null
            // through as the result.
            Object result = postData.get(dataKey);
            if (failOnNull && result == null) {
              throw new NullPointerException("Couldn't find field " + Util.getResourceName(dataKey));
            } else {
              // The cast is unchecked, so a T that does not match the stored value fails only
              // where the caller uses the result.
              return (T) result;
            }
          }
        });
  }
}
