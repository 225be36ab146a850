package com.google.apps.dots.android.modules.experimental.adaptivefeed;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.datasource.EditionCardList;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.AdaptiveBriefingCollectionStore.CollectionPart;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A DataList subclass that represents a section of the app's feed. Each source that uses
 * AdaptiveBriefingCollectionStore should subclass this and implement {@link #processResponse} to
 * translate the stored collection into a list of Data items for the adapter.
 */
public abstract class AdaptiveBriefingList extends DataList implements EditionCardList {

  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  public final Context context;

  /**
   * Atomic because it is written by the refresh task on the cpu queue and read from any caller.
   */
  public final AtomicLong lastResponseWriteTime = new AtomicLong();
  public final AdaptiveBriefingCollectionStore adaptiveBriefingCollectionStore =
      NSInject.get(AdaptiveBriefingCollectionStore.class);
  /**
   * Starts out completed, so the first freshenIfNeeded call is not seen as pending.
   */
  public ListenableFuture<CollectionPart> freshRequestFuture = Async.immediateFuture(null);

  public final Edition edition;

  public AdaptiveBriefingList(Context context, int type, Edition edition) {
    super(type);

    this.context = context;
    this.edition = edition;

    startAutoRefresh();
    startAutoPropagatingRefresh();
  }

  /**
   * Refreshes the list when it is registered for invalidation.
   */
  @Override
  protected final void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    // Reload on registration so observers get current stored data.
    refresh(1);
  }

  /**
   * Marks the data as dirty when the list is no longer registered for invalidation.
   */
  @Override
  protected final void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    dataDirty = true;
  }

  @Override
  public final boolean freshenIfNeeded(
      boolean ignoreEnabledState, long maxAgeSecs, boolean fromUser) {
    // If another freshen is pending, give up.
    if (!freshRequestFuture.isDone()) {
      // Returns before the main-thread check, so a call made while a fetch is in flight never
      // starts a second one.
      return false;
    }

    // freshRequestFuture is only reassigned here and in the reset runnable, on the main thread.
    AsyncUtil.checkMainThread();
    AsyncToken token = NSAsyncScope.currentUserScope().token();

    // Keep hold of the future in case we need to cancel it.
    freshRequestFuture.cancel(false);
    freshRequestFuture =
        adaptiveBriefingCollectionStore.getFreshCollectionPart(token, createRequest());

    // Invalidate the data once the fresh collection part has arrived.
    Async.addCallback(freshRequestFuture, new NullingCallback<CollectionPart>() {
      @Override
      public void onSuccess(CollectionPart part) {
        invalidateData(false, 1);
      }
    }, Queues.main());

    // Trigger a reload.
    refresh(1);

    return true;
  }

  // EditionCardList impl.

  @Override
  public final DataList dataList() {
    // Returns the list itself, so dataList and rawCardList are the same object.
    return this;
  }

  @Override
  public final DataList rawCardList() {
    return this;
  }

  @Override
  public final long getLastRefreshTime() {
    // Stays 0 until a load returns at least one part.
    return lastResponseWriteTime.get();
  }

  /**
   * Invalidates the data so that it is reloaded.
   */
  @Override
  public final void requestFreshOnNextRequest(long maxAgeSecs, boolean fromUser) {
    // Both arguments are ignored; every call invalidates in the same way.
    invalidateData(false, 1);
  }

  /**
   * Implemented by the subclass. Should return a request object representing the current state of
   * this list.
   */
  public abstract AdaptiveBriefingStoreRequest createRequest();

  /**
   * Implemented by the subclass. Should return a list of data items, given the stored collection
   * parts.
   *
   * @param collectionList is the collection to be processed, as a list of parts.
   * @param metadata describes when the list was last updated and whether a freshen is pending.
   *     The implementation may use this to decide whether to return data or not.
   */
  public abstract List<Data> processResponse(
      AsyncToken token, List<CollectionPart> collectionList, BriefingRefreshState metadata);

  final class ExpBriefingListRefreshTask extends AsyncTokenRefreshTask {
    ExpBriefingListRefreshTask(DataList dataList) {
      // getFreshData runs on the cpu queue, off the main thread.
      super(dataList, Queues.cpu());
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected final List<Data> getFreshData() throws DataException {
      try {
        TraceCompat.beginSection("MDS", "Load");

        // A cancelled future also counts as done, so only a fetch still in flight is reported as
        // pending.
        boolean pendingFreshen = !freshRequestFuture.isDone() && !freshRequestFuture.isCancelled();

        // The list of parts.
        List<CollectionPart> partList =
            AsyncUtil.nullingGet(adaptiveBriefingCollectionStore.getMergedCollectionAsParts(
                asyncToken(), createRequest()));

        // An empty parts list means nothing is stored, so the update time is 0.
        BriefingRefreshState metadata = new AutoValue_BriefingRefreshState.Builder()
            .setHasPendingFreshen(pendingFreshen)
            .setTimeUpdated(partList.size() > 0
                    ? partList.get(partList.size() - 1).metadata.getStoredProtoMetadata()
                        .getWriteTime() : 0)
            .build();

        // Remember the write time of the first part.
        if (!partList.isEmpty()) {
          lastResponseWriteTime.getAndSet(
              partList.get(0).metadata.getStoredProtoMetadata().getWriteTime());
        }

        return processResponse(asyncToken(), partList, metadata);
      } catch (Throwable t) {
        logger.atWarning().withCause(t).log("Unable to refresh");
        throw new DataException(t);
      } finally {
        // In finally so the trace section is closed even when loading fails.
        TraceCompat.endSection();
      }
    }
  }

  @Override
  protected final RefreshTask makeRefreshTask(int refreshType) {
    // refreshType is ignored; every refresh uses the same task.
    return new ExpBriefingListRefreshTask(this);
  }
}
