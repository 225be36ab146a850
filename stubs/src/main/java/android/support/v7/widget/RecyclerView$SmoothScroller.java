// Stand-in for the support library's RecyclerView.SmoothScroller under the flattened name part of
// the program uses: brings a target position into view. This stand-in does not animate: start()
// scrolls the target into view in one step, then tells onTargetFound and stops.
package android.support.v7.widget;

import android.graphics.PointF;
import android.view.View;

public abstract class RecyclerView$SmoothScroller {
  private int targetPosition = RecyclerView.NO_POSITION;
  private RecyclerView recyclerView;
  private RecyclerView$LayoutManager layoutManager;
  private boolean running;

  public RecyclerView$SmoothScroller() {}

  public void setTargetPosition(int targetPosition) {
    this.targetPosition = targetPosition;
  }

  public int getTargetPosition() {
    return targetPosition;
  }

  public RecyclerView$LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public boolean isRunning() {
    return running;
  }

  /**
   * Always false in this stub, while the library reports true from start until its first animation
   * step.
   */
  public boolean isPendingInitialRun() {
    return false;
  }

  public int getChildCount() {
    return recyclerView == null ? 0 : recyclerView.getChildCount();
  }

  public int getChildPosition(View view) {
    return recyclerView.getChildLayoutPosition(view);
  }

  public View findViewByPosition(int position) {
    return layoutManager == null ? null : layoutManager.findViewByPosition(position);
  }

  public PointF computeScrollVectorForPosition(int targetPosition) {
    if (layoutManager instanceof RecyclerView$SmoothScroller$ScrollVectorProvider) {
      return ((RecyclerView$SmoothScroller$ScrollVectorProvider) layoutManager)
          .computeScrollVectorForPosition(targetPosition);
    }
    return null;
  }

  void start(RecyclerView recyclerView, RecyclerView$LayoutManager layoutManager) {
    this.recyclerView = recyclerView;
    this.layoutManager = layoutManager;
    if (targetPosition == RecyclerView.NO_POSITION) {
      throw new IllegalArgumentException("Invalid target position");
    }
    running = true;
    onStart();
    recyclerView.scrollToPositionNow(targetPosition);
    View target = findViewByPosition(targetPosition);
    if (target != null) {
      RecyclerView$SmoothScroller$Action action = new RecyclerView$SmoothScroller$Action(0, 0);
      onTargetFound(target, recyclerView.state, action);
      if (action.getDx() != 0 || action.getDy() != 0) {
        recyclerView.scrollBy(action.getDx(), action.getDy());
      }
    }
    stop();
  }

  protected final void stop() {
    if (!running) {
      return;
    }
    running = false;
    onStop();
    targetPosition = RecyclerView.NO_POSITION;
  }

  protected abstract void onStart();

  protected abstract void onStop();

  /**
   * This stub never calls onSeekTargetStep, since start jumps straight to the target; the library
   * calls it on each animation step until the target view is laid out.
   */
  protected abstract void onSeekTargetStep(int dx, int dy, RecyclerView$State state,
      RecyclerView$SmoothScroller$Action action);

  protected abstract void onTargetFound(View targetView, RecyclerView$State state,
      RecyclerView$SmoothScroller$Action action);
}
