/*
 * Connects the preload logic to a RecyclerView. A scroll listener records the visible adapter
 * positions and preloads whenever they change, and a data observer on the adapter rebuilds the
 * loader indices on any change without preloading. Items and counts come from the view's current
 * adapter on each call, while the stored adapter only tracks where the observer is registered.
 * startListening needs the view to already hold a RecyclerViewAdapter.
 */
package com.google.apps.dots.android.modules.model.traversal.continuation;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.data.VisibleRangeScrollListener;
import com.google.apps.dots.android.modules.util.logd.Logd;

public abstract class RecyclerViewContinuationPreloadListener
    extends BaseContinuationPreloadListener {
  /**
   * Every change callback funnels into onChanged, which only rebuilds indices, so preloading waits
   * for the next visible-range change; onInvalidated does nothing.
   */
  private final DataObserver dataObserver =
      new DataObserver() {
        @Override
        public void onDataChanged(DataChange dataChange) {
          onChanged();
        }

        public void onChanged() {
          updateContinuationLoaderIndices();
        }

        public void onInvalidated() {}

        public void onChanged(int startPosition, int itemCount) {
          onChanged();
        }

        public void onChanged(int startPosition, int itemCount, Object payload) {
          onChanged();
        }

        public void onRangeInserted(int startPosition, int itemCount) {
          onChanged();
        }

        public void onRangeRemoved(int startPosition, int itemCount) {
          onChanged();
        }

        public void onRangeMoved(int fromPosition, int toPosition, int itemCount) {
          onChanged();
        }
      };

  private final VisibleRangeScrollListener scrollListener =
      new VisibleRangeScrollListener() {
        protected Logd logd() {
          return RecyclerViewContinuationPreloadListener.this.logd();
        }

        @Override
        public void onVisibleRangeChanged$ar$ds(int firstAdapterPos) {
          preloadVisibleAndAdjacentRange$ar$ds();
        }
      };

  /**
   * Returns the last value the scroll listener recorded.
   */
  @Override
  protected final int getFirstVisibleAdapterPosition() {
    return this.scrollListener.currFirstItemAdapterPos;
  }

  @Override
  protected final int getLastVisibleAdapterPosition() {
    return this.scrollListener.currLastItemAdapterPos;
  }

  private final RecyclerView recyclerView;
  private RecyclerViewAdapter adapter;

  public RecyclerViewContinuationPreloadListener(RecyclerView recyclerView) {
    this(recyclerView, null);
  }

  /**
   * The byte array is ignored.
   */
  public RecyclerViewContinuationPreloadListener(RecyclerView recyclerView, byte[] unused) {
    super();
    this.recyclerView = recyclerView;
  }

  /**
   * Unregisters from any previously attached adapter first, so a restart never leaves the observer
   * on an old adapter; a null adapter throws at registration.
   */
  @Override
  protected final void onStartListening() {
    if (this.adapter != null) {
      this.adapter.unregisterDataObserver(this.dataObserver);
    }
    this.adapter = ((RecyclerViewAdapter) this.recyclerView.getAdapter());
    this.adapter.registerDataObserver(this.dataObserver);

    this.recyclerView.addOnScrollListener(this.scrollListener);
  }

  /**
   * The scroll listener is removed unconditionally, and the adapter is cleared so that a later
   * start does not unregister the observer from it again.
   */
  @Override
  protected final void onStopListening() {
    this.recyclerView.removeOnScrollListener(this.scrollListener);
    if (this.adapter != null) {
      this.adapter.unregisterDataObserver(this.dataObserver);
      this.adapter = null;
    }
  }

  @Override
  protected final int getItemCount() {
    return this.recyclerView.getAdapter().getItemCount();
  }

  @Override
  protected final Data getItem(int index) {
    return ((RecyclerViewAdapter) this.recyclerView.getAdapter()).getItem(index);
  }

  @Override
  protected final Logd logd() {
    return Logd.get(
        com.google.apps.dots.android.modules.model.traversal.continuation.RecyclerViewContinuationPreloadListener.class);
  }
}
