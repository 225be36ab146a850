package com.google.apps.dots.android.newsstand.data.continuations;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.data.VisibleRangeScrollListener;
import com.google.apps.dots.android.modules.util.logd.Logd;
import android.support.v7.widget.RecyclerView$LayoutManager;

/**
 * Continuation-loading scroll listener line that monitors visibility on RecyclerViews.
 */
public abstract class RecyclerViewContinuationPreloadListener<TAdapter extends RecyclerViewAdapter> extends BaseContinuationPreloadListener {
  private final RecyclerView recyclerView;

  public RecyclerViewContinuationPreloadListener(RecyclerView recyclerView) {
    super(recyclerView.getContext());
    this.recyclerView = recyclerView;
  }

  @Override
  protected final Logd logd() {
    return Logd.get("RecyclerViewContinuationPreloadListener");
  }

  @Override
  protected final void onStartListening() {
    ((TAdapter) recyclerView.getAdapter()).registerDataObserver(dataObserver);
    // The adapter must already be set when listening starts, because the cast adapter is used
    // without a null check.
    recyclerView.addOnScrollListener(scrollListener);
  }

  @Override
  protected final void onStopListening() {
    // Teardown runs in the reverse order of registration.
    recyclerView.removeOnScrollListener(scrollListener);
    ((TAdapter) recyclerView.getAdapter()).unregisterDataObserver(dataObserver);
  }

  @Override
  protected final int getItemCount() {
    return recyclerView.getAdapter().getItemCount();
  }

  @Override
  protected final Data getItem(int adapterPosition) {
    return ((TAdapter) recyclerView.getAdapter()).getItem(adapterPosition);
  }

  @Override
  protected final int getFirstVisibleAdapterPosition() {
    return scrollListener.currFirstItemAdapterPos;
  }

  @Override
  protected final int getLastVisibleAdapterPosition() {
    return scrollListener.currLastItemAdapterPos;
  }

  /**
   * Default to a lookahead distance of 3.5.
   */
  @Override
  public final float getLookaheadScreenCount$51662RJ4E9NMIP1FCDNMST35DPQ2UGRFDPQ6AU3K7CKKC___0() {
    return 3.5f;
  }
  
  private final VisibleRangeScrollListener<TAdapter> scrollListener = new VisibleRangeScrollListener<TAdapter>() {

    @Override
    public final void onVisibleRangeChanged$51662RJ4E9NMIP1FEDQN0S3FE9Q2UTHN5TRMIP37CLQ2UKJ5CDSM6R35E9B6IPBN7D4KIAAM0() {
      // Every change of the visible range re-runs the preload check.
      preloadVisibleAndAdjacentRange(false);
    }

    @Override
    protected int getFirstVisibleAdapterPosition(RecyclerView recyclerView, RecyclerView$LayoutManager layoutManager) {
      // Stays -1 when the layout manager has no children.
      int firstVisible = -1;
      int childCount = layoutManager.getChildCount();
      View firstView = null;
      // Find first visible child view by checking bottom
      for (int i = 0; i < childCount; ++i) {
        View child = layoutManager.getChildAt(i);
        // Child 0 is only a fallback. The result is the earliest child whose bottom lies
        // below the top edge, or child 0 if there is no such child. For example, with bottoms -20,
        // 150 and 400, index 1 is chosen.
        if (firstView == null) {
          firstView = child;
        }
        if (child.getBottom() > 0) {
          firstView = child;
          break;
        }
      }
      if (firstView != null) {
        // Can be RecyclerView.NO_POSITION (-1) if the child no longer has an adapter position.
        firstVisible = recyclerView.getChildAdapterPosition(firstView);
      }
      return firstVisible;
    }

    @Override
    protected int getLastVisibleAdapterPosition(RecyclerView recyclerView, RecyclerView$LayoutManager layoutManager) {
      int lastVisible = -1;
      int childCount = recyclerView.getChildCount();
      View lastView = null;
      // Child tops are compared with the list's own height, so a top smaller than this means the
      // child starts above the bottom edge.
      int bottom = recyclerView.getHeight();
      // Find last visible child view by checking top
      for (int i = childCount - 1; i >= 0; --i) {
        View child = recyclerView.getChildAt(i);
        // The last child is only a fallback. The result is the last child whose top is
        // above the bottom edge, or the last child if there is no such child.
        if (lastView == null) {
          lastView = child;
        }
        if (child.getTop() < bottom) {
          lastView = child;
          break;
        }
      }
      if (lastView != null) {
        lastVisible = recyclerView.getChildAdapterPosition(lastView);
      }
      return lastVisible;
    }
  };

  private final DataObserver dataObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      // Any data change, whatever its kind, re-runs the preload check.
      RecyclerViewContinuationPreloadListener.this.onDataChanged();
    }
  };
}
