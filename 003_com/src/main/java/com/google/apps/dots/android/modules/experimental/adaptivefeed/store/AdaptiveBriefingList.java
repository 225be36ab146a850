/*
 * Keeps the briefing as a bind DataList whose rows come from a new refresh task on each refresh.
 * That task merges the cached collection parts and passes them to the subclass's processResponse.
 * The list holds the account, the data source and two pieces of shared state.
 * lastResponseWriteTime is written from the background task, and freshRequestFuture is read for
 * the cause of a failed load.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.datasource.DataSourceBase$DataSourceResult;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** Manage data list for briefing. */
public abstract class AdaptiveBriefingList extends DataList implements DataSource {

  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/experimental/adaptivefeed/store/AdaptiveBriefingList");

  /**
   * Uses a generated view id so this key differs from other ids generated in the same process.
   */
  public static final Data$Key<AdaptiveBriefingMergeStrategy$MergedBriefingParts>
      DK_PLACEHOLDER_DATA = Data.key(View.generateViewId());

  protected final Context context;

  protected final Account account;

  public final AdaptiveBriefingDataSource dataSource;

  /**
   * Atomic because the refresh task sets it off the main thread.
   */
  public final AtomicLong lastResponseWriteTime = new AtomicLong();

  /**
   * Starts as an already-finished null future, so the failure lookup always has a future to read
   * even before any fetch.
   */
  public ListenableFuture<DataSourceBase$DataSourceResult<AdaptiveBriefingCollectionStore$BriefingParts>> freshRequestFuture =
      Futures.immediateFuture(null);

  /**
   * Must be built on the main thread with a non-null account, which later becomes the refresh
   * task's account.
   */
  public AdaptiveBriefingList(Context context, Account account, AdaptiveBriefingDataSource dataSource, int loadMoreBuffer) {
    super(loadMoreBuffer);
    this.context = context;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(account);
    this.account = account;
    this.dataSource = dataSource;
    AsyncUtil.checkMainThread();
    propagatingRefreshEnabled = true;
  }

  @Override
  protected final RefreshTask makeRefreshTask(int pageSize) {
      // pageSize is not used. Each refresh builds a new task that merges the whole cached
      // collection.
      return new AdaptiveBriefingList$AdaptiveBriefingListRefreshTask(this);
  }

  /**
   * Called from the refresh task on a background thread with either the merged parts or an empty
   * default root. It returns the rows the list will show.
   */
  protected abstract List<Data> processResponse(AsyncToken token, AdaptiveBriefingMergeStrategy$MergedBriefingParts response);
}
