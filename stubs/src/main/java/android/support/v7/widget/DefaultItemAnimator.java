// Stand-in for the support library's DefaultItemAnimator. This stand-in animates nothing: views
// take their end state at once and every step is reported finished.
package android.support.v7.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
  public DefaultItemAnimator() {}

  /**
   * Returning false means RecyclerView need not call runPendingAnimations for this step, while the
   * library returns true here and fades the view in later.
   */
  @Override
  public boolean animateAdd(RecyclerView$ViewHolder holder) {
    holder.itemView.setAlpha(1f);
    dispatchAddFinished(holder);
    return false;
  }

  @Override
  public boolean animateRemove(RecyclerView$ViewHolder holder) {
    dispatchRemoveFinished(holder);
    return false;
  }

  @Override
  public boolean animateMove(RecyclerView$ViewHolder holder, int fromX, int fromY, int toX, int toY) {
    holder.itemView.setTranslationX(0);
    holder.itemView.setTranslationY(0);
    dispatchMoveFinished(holder);
    return false;
  }

  @Override
  public boolean animateChange(RecyclerView$ViewHolder oldHolder, RecyclerView$ViewHolder newHolder,
      int fromLeft, int fromTop, int toLeft, int toTop) {
    dispatchChangeFinished(oldHolder, true);
    if (newHolder != null && newHolder != oldHolder) {
      dispatchChangeFinished(newHolder, false);
    }
    return false;
  }

  @Override
  public void runPendingAnimations() {
    dispatchAnimationsFinished();
  }

  @Override
  public void endAnimation(RecyclerView$ViewHolder item) {}

  @Override
  public void endAnimations() {
    dispatchAnimationsFinished();
  }

  @Override
  public boolean isRunning() {
    return false;
  }
}
