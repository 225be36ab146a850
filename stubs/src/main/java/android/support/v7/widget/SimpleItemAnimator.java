// Stand-in for the support library's SimpleItemAnimator: the add/remove/move/change steps of an
// item animator. This stand-in animates nothing: each step ends at once.
package android.support.v7.widget;

public abstract class SimpleItemAnimator extends RecyclerView$ItemAnimator {
  private boolean supportsChangeAnimations = true;

  public SimpleItemAnimator() {}

  public boolean getSupportsChangeAnimations() {
    return supportsChangeAnimations;
  }

  public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
    this.supportsChangeAnimations = supportsChangeAnimations;
  }

  public abstract boolean animateAdd(RecyclerView$ViewHolder holder);

  public abstract boolean animateRemove(RecyclerView$ViewHolder holder);

  public abstract boolean animateMove(RecyclerView$ViewHolder holder, int fromX, int fromY, int toX,
      int toY);

  public abstract boolean animateChange(RecyclerView$ViewHolder oldHolder,
      RecyclerView$ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop);

  public boolean animateAdd(RecyclerView.ViewHolder holder) {
    return animateAdd((RecyclerView$ViewHolder) holder);
  }

  public boolean animateRemove(RecyclerView.ViewHolder holder) {
    return animateRemove((RecyclerView$ViewHolder) holder);
  }

  public final void dispatchAddFinished(RecyclerView$ViewHolder item) {
    dispatchAnimationFinished(item);
  }

  public final void dispatchRemoveFinished(RecyclerView$ViewHolder item) {
    dispatchAnimationFinished(item);
  }

  public final void dispatchMoveFinished(RecyclerView$ViewHolder item) {
    dispatchAnimationFinished(item);
  }

  /**
   * The oldItem flag is ignored here; the library also passes it, with the holder, to an
   * onChangeFinished hook before dispatching.
   */
  public final void dispatchChangeFinished(RecyclerView$ViewHolder item, boolean oldItem) {
    dispatchAnimationFinished(item);
  }
}
