package com.google.android.play.animation;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/**
 * An add animator whose new rows can "shuffle" in: a row the subclass picks
 * (shouldAnimateAsShuffle) runs the subclass's shuffle animation in its list; every other row
 * takes the default add.
 */
public abstract class ShuffleAddItemAnimator extends DefaultItemAnimator {

  /** The kind of add animation the owner asked for (the subclass reads it through its rows). */
  protected final int animationType;

  public ShuffleAddItemAnimator(int animationType) {
    this.animationType = animationType;
  }

  /** The animation that brings the added view into place within its list. */
  protected abstract ViewPropertyAnimator createShuffleAnimation(View view, ViewGroup container);

  /** Whether this added row shuffles in rather than taking the default add. */
  protected abstract boolean shouldAnimateAsShuffle(RecyclerView$ViewHolder viewHolder);

  @Override
  public boolean animateAdd(final RecyclerView$ViewHolder viewHolder) {
    if (!shouldAnimateAsShuffle(viewHolder)) {
      return super.animateAdd(viewHolder);
    }
    View view = viewHolder.itemView;
    ViewPropertyAnimator animator = createShuffleAnimation(view, (ViewGroup) view.getParent());
    // The add is reported finished once the shuffle ends.
    animator.withEndAction(() -> dispatchAddFinished(viewHolder));
    animator.start();
    return true;
  }
}
