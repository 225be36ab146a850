// Stand-in for the support library's RecyclerView.ItemAnimator under the flattened name part of
// the program uses. This stand-in runs no animations: every change ends at once, and listeners
// are told it has finished. Methods that take a holder come in the flattened and the nested
// (RecyclerView.ViewHolder) form; a nested holder goes to the nested form, which by default hands
// on to the flattened one.
package android.support.v7.widget;

import java.util.ArrayList;

public abstract class RecyclerView$ItemAnimator {
  private final ArrayList<Runnable> finishedListeners = new ArrayList<>();
  private long addDuration = 120;
  private long removeDuration = 120;
  private long moveDuration = 250;
  private long changeDuration = 250;

  public RecyclerView$ItemAnimator() {}

  public long getAddDuration() {
    return addDuration;
  }

  public void setAddDuration(long addDuration) {
    this.addDuration = addDuration;
  }

  public long getRemoveDuration() {
    return removeDuration;
  }

  public void setRemoveDuration(long removeDuration) {
    this.removeDuration = removeDuration;
  }

  public long getMoveDuration() {
    return moveDuration;
  }

  public void setMoveDuration(long moveDuration) {
    this.moveDuration = moveDuration;
  }

  public long getChangeDuration() {
    return changeDuration;
  }

  public void setChangeDuration(long changeDuration) {
    this.changeDuration = changeDuration;
  }

  public abstract void runPendingAnimations();

  public abstract void endAnimation(RecyclerView$ViewHolder item);

  public abstract void endAnimations();

  public abstract boolean isRunning();

  public void onAnimationFinished(RecyclerView$ViewHolder viewHolder) {}

  public void onAnimationFinished(RecyclerView.ViewHolder viewHolder) {
    onAnimationFinished((RecyclerView$ViewHolder) viewHolder);
  }

  public void onAnimationStarted(RecyclerView$ViewHolder viewHolder) {}

  public final void dispatchAnimationFinished(RecyclerView$ViewHolder viewHolder) {
    if (viewHolder instanceof RecyclerView.ViewHolder) {
      onAnimationFinished((RecyclerView.ViewHolder) viewHolder);
    } else {
      onAnimationFinished(viewHolder);
    }
  }

  public final void dispatchAnimationStarted(RecyclerView$ViewHolder viewHolder) {
    onAnimationStarted(viewHolder);
  }

  public final boolean isRunning(RecyclerView$ItemAnimator$ItemAnimatorFinishedListener listener) {
    boolean running = isRunning();
    if (listener != null) {
      if (!running) {
        listener.onAnimationsFinished();
      } else {
        finishedListeners.add(listener::onAnimationsFinished);
      }
    }
    return running;
  }

  public final void dispatchAnimationsFinished() {
    ArrayList<Runnable> listeners = new ArrayList<>(finishedListeners);
    finishedListeners.clear();
    for (Runnable listener : listeners) {
      listener.run();
    }
  }

  public boolean canReuseUpdatedViewHolder(RecyclerView$ViewHolder viewHolder) {
    return true;
  }
}
