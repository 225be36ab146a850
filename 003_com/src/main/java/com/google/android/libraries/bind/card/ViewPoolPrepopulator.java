package com.google.android.libraries.bind.card;

import android.support.v7.widget.RecyclerView$LayoutManager;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.bind.view.BindViewPool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Prepopulates a RecyclerView's {@link BindViewPool} with views for the items after the last
 * visible one.
 */
public final class ViewPoolPrepopulator implements BindAsyncLayoutInflater.OnInflateFinishedListener {
  static {
    Logd.get(ViewPoolPrepopulator.class);
  }

  public RecyclerView recyclerView;
  public RecyclerViewAdapter recyclerViewAdapter;
  public final BindViewPool viewPool;

  private final BindAsyncLayoutInflater inflater;
  public Runnable delayedLookaheadInflationRunnable;
  public final List<Integer> layoutResIdQueue = new ArrayList();

  public final RecyclerView$OnScrollListener scrollListener =
      new RecyclerView$OnScrollListener() {
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {}

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          // Dragging cancels the lookahead. Idle restarts it from the new last visible item.
          // Settling leaves it running.
          if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            cancelLookahead();
          } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ViewPoolPrepopulator.this.cancelLookahead();
            startLookahead();
          }
        }
      };

  public ViewPoolPrepopulator(Activity activity, BindViewPool viewPool) {
    inflater = new BindAsyncLayoutInflater(activity);
    this.viewPool = viewPool;
  }

  public final void destroy() {
    // This requires recyclerView to be non-null, so call it only once.
    recyclerView.removeOnScrollListener(scrollListener);
    cancelLookahead();
    this.recyclerView = null;
  }

  /** Cancels any lookahead inflation.  This does not immediately stop running inflation tasks. */
  public final void cancelLookahead() {
    AsyncUtil.checkMainThread();
    AsyncUtil.checkMainThread();
    // Clearing the queue stops startAsyncInflation from enqueuing more. A request already enqueued
    // still runs.
    this.layoutResIdQueue.clear();
    Runnable lookaheadRunnable = this.delayedLookaheadInflationRunnable;
    if (lookaheadRunnable != null) {
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView != null) {
      // Only a posted runnable that has not yet run is removed.
      recyclerView.removeCallbacks(lookaheadRunnable);
      }
    }
  }

  /**
   * Posts a task that fills {@link #layoutResIdQueue} and starts async inflation.  Always call
   * this on the UI thread.
   */
  public final void startLookahead() {
    AsyncUtil.checkMainThread();
    Util.checkPrecondition(this.recyclerView != null);
    RecyclerView$LayoutManager layoutManager = this.recyclerView.getLayoutManager();
    View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
    int last_position = this.recyclerView.getChildAdapterPosition(lastChild);
    // The lookahead covers up to 10 positions after the last visible one. For example, with the
    // last visible item at 14 and 20 items, positions 15 through 19 are covered.
    int end_position = last_position + 10;
    int start = Math.min(last_position + 1, end_position);
    int end = Math.min(this.recyclerViewAdapter.getItemCount(), end_position);
    this.delayedLookaheadInflationRunnable =
        () -> {
          this.delayedLookaheadInflationRunnable = null;
          AsyncUtil.checkMainThread();

          // The item count may have shrunk since the runnable was posted, so the bounds are
          // clamped again.
          int position = Math.min(this.recyclerViewAdapter.getItemCount(), start);
          int limit = Math.min(this.recyclerViewAdapter.getItemCount(), end);
          SparseIntArray recyclerViewReferenceCount = new SparseIntArray();
          for (; position < limit; position++) {
            int layoutResId = this.recyclerViewAdapter.getItemLayoutResId(position);
            // Embedded view res ids count toward the demand as well as the item layout.
            recyclerViewReferenceCount.put(layoutResId, recyclerViewReferenceCount.get(layoutResId, 0) + 1);
            Data item = this.recyclerViewAdapter.getItem(position);
            List list;
            if (item == null || (list = (List) item.get(BindAdapter.DK_EMBEDDED_VIEW_RES_IDS)) == null) {
              list = Collections.emptyList();
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
              int embeddedResId = (Integer) it.next();
              recyclerViewReferenceCount.put(embeddedResId, recyclerViewReferenceCount.get(embeddedResId, 0) + 1);
            }
          }

          for (int i = 0; i < recyclerViewReferenceCount.size(); i++) {
            int layoutResId = recyclerViewReferenceCount.keyAt(i);
            int count = this.viewPool.getScrapCount(layoutResId);
            int maxScrapCount = this.viewPool.getMaxScrapCount(layoutResId);
            // This is the demand minus the scrap count, capped by the free pool space. For
            // example, demand 5, scrap 2 and max 4 inflate 2. A negative result inflates nothing.
            int numToInflate = Math.min(recyclerViewReferenceCount.valueAt(i) - count, maxScrapCount - count);
            for (int j = 0; j < numToInflate; j++) {
              this.layoutResIdQueue.add(layoutResId);
            }
          }
          ViewPoolPrepopulator.this.startAsyncInflation();
        };

    this.recyclerView.postOnAnimation(this.delayedLookaheadInflationRunnable);
  }

  /** Enqueues the next queued layout for async inflation. */
  public final void startAsyncInflation() {
    AsyncUtil.checkMainThread();
    if (!this.layoutResIdQueue.isEmpty()) {
      // Once destroyed, the remaining ids are left unqueued.
      if (this.recyclerView == null) {
        return;
      }

      Integer layoutResId = this.layoutResIdQueue.remove(0);
      // A layout the pool cannot hold is skipped, and the next one is tried. The recursion depth
      // is bounded by the queue length.
      if (this.viewPool.getMaxScrapCount(layoutResId) <= 0) {
        startAsyncInflation();
        return;
      }

      int i = layoutResId;
      RecyclerView recyclerView = this.recyclerView;
      BindAsyncLayoutInflater.InflateThread mInflateThread = this.inflater.mInflateThread;
      BindAsyncLayoutInflater.InflateRequest request =
          mInflateThread.mRequestPool.acquire();
      if (request == null) {
        request = new BindAsyncLayoutInflater.InflateRequest();
      }
      request.inflater = this.inflater;
      request.resid = i;
      request.parent = recyclerView;
      request.callback = this;
      try {
        // The put call may block. An interruption is rethrown unchecked.
        mInflateThread.mQueue.put(request);
      } catch (InterruptedException e) {
        throw new RuntimeException("Failed to enqueue async inflate request", e);
      }
    }
  }

  /**
   * Tops the pool up, in the background, to the number of views wanted for each layout:
   * {@code wantedCounts} maps a layout res id to that number (ArticleFragment and
   * CollectionPrecacheMixin pass their precache tables). The number is capped by the pool's max
   * scrap count, and views already in the pool count toward it, so a stocked layout inflates
   * nothing. Unlike the lookahead this needs no attached RecyclerView. Always call this on the UI
   * thread.
   */
  public final void prepopulateIfNeeded(SparseIntArray wantedCounts) {
    AsyncUtil.checkMainThread();
    BindAsyncLayoutInflater.InflateThread inflateThread = this.inflater.mInflateThread;
    for (int i = 0; i < wantedCounts.size(); i++) {
      int layoutResId = wantedCounts.keyAt(i);
      int numToInflate =
          Math.min(wantedCounts.valueAt(i), this.viewPool.getMaxScrapCount(layoutResId))
              - this.viewPool.getScrapCount(layoutResId);
      for (int j = 0; j < numToInflate; j++) {
        BindAsyncLayoutInflater.InflateRequest request =
            inflateThread.mRequestPool.acquire();
        if (request == null) {
          request = new BindAsyncLayoutInflater.InflateRequest();
        }
        request.inflater = this.inflater;
        request.resid = layoutResId;
        // Null until attached: the view is then inflated without a parent.
        request.parent = this.recyclerView;
        request.callback = this;
        try {
          inflateThread.mQueue.put(request);
        } catch (InterruptedException e) {
          throw new RuntimeException("Failed to enqueue async inflate request", e);
        }
      }
    }
  }
}
