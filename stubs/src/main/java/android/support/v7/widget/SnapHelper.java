// Stand-in for the support library's SnapHelper: when its RecyclerView stops scrolling, scrolls
// so that the view findSnapView picks sits where calculateDistanceToFinalSnap says.
package android.support.v7.widget;

import android.view.View;

public abstract class SnapHelper extends RecyclerViewNames.OnFlingListener {
  RecyclerView recyclerView;
  private boolean scrolled;

  private final RecyclerView$OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
        scrolled = false;
        snapToTargetExistingView();
      }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (dx != 0 || dy != 0) {
        scrolled = true;
      }
    }
  };

  public SnapHelper() {}

  public void attachToRecyclerView(RecyclerView recyclerView) {
    if (this.recyclerView == recyclerView) {
      return;
    }
    if (this.recyclerView != null) {
      this.recyclerView.removeOnScrollListener(scrollListener);
      this.recyclerView.setOnFlingListener(null);
    }
    this.recyclerView = recyclerView;
    if (recyclerView != null) {
      if (recyclerView.getOnFlingListener() != null) {
        throw new IllegalStateException("An instance of OnFlingListener already set.");
      }
      recyclerView.addOnScrollListener(scrollListener);
      recyclerView.setOnFlingListener(this);
      snapToTargetExistingView();
    }
  }

  /**
   * No minimum fling velocity is checked here; the library snaps from a fling only when it beats
   * the minimum fling velocity.
   */
  @Override
  public boolean onFling(int velocityX, int velocityY) {
    RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager == null || recyclerView.getAdapter() == null) {
      return false;
    }
    int target = findTargetSnapPosition(layoutManager, velocityX, velocityY);
    if (target == RecyclerView.NO_POSITION) {
      return false;
    }
    LinearSmoothScroller scroller = createSnapScroller(layoutManager);
    if (scroller != null) {
      scroller.setTargetPosition(target);
      layoutManager.startSmoothScroll(scroller);
      return true;
    }
    // With no scroller this still scrolls and returns true; the library returns false and lets the
    // fling run.
    recyclerView.smoothScrollToPosition(target);
    snapToTargetExistingView();
    return true;
  }

  /**
   * The scroller a fling snaps with, run towards the target position; null (this default) scrolls
   * through the RecyclerView and then snaps.
   */
  protected LinearSmoothScroller createSnapScroller(RecyclerView$LayoutManager layoutManager) {
    return null;
  }

  /**
   * Always zero here; the library runs the fling through a Scroller and returns where it would
   * stop.
   */
  public int[] calculateScrollDistance(int velocityX, int velocityY) {
    return new int[] {0, 0};
  }

  void snapToTargetExistingView() {
    if (recyclerView == null) {
      return;
    }
    RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager == null) {
      return;
    }
    View snapView = findSnapView(layoutManager);
    if (snapView == null) {
      return;
    }
    int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
    if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
      recyclerView.smoothScrollBy(distance[0], distance[1]);
    }
  }

  public abstract int[] calculateDistanceToFinalSnap(RecyclerView$LayoutManager layoutManager,
      View targetView);

  public abstract View findSnapView(RecyclerView$LayoutManager layoutManager);

  public abstract int findTargetSnapPosition(RecyclerView$LayoutManager layoutManager, int velocityX,
      int velocityY);
}
