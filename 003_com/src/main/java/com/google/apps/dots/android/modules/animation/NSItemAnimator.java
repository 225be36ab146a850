/*
 * RecyclerView item animator with fixed durations that runs queued callbacks when a matching
 * holder finishes animating. Callers add PostAnimationRunnables to the public list, and each
 * onAnimationFinished offers the finished holder to every queued runnable.
 */
package com.google.apps.dots.android.modules.animation;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Newsstand ItemAnimator for RecyclerViews. Runs queued runnables once the animation of their
 * view holder has finished.
 */
public final class NSItemAnimator extends DefaultItemAnimator {

  public final List<PostAnimationRunnable> postAnimationRunnables = new ArrayList<>();

  public NSItemAnimator() {
    // With change animations off, a changed item reuses its holder instead of cross-fading two.
    setSupportsChangeAnimations(false);
    resetAnimationDurations();
  }

  /**
   * Milliseconds; restores the values that setFastAnimationDurations zeroes.
   */
  public final void resetAnimationDurations() {
    setAddDuration(265);
    setChangeDuration(300);
    setRemoveDuration(160);
    setMoveDuration(300);
  }

  /**
   * Set all animation durations to zero.
   */
  public final void setFastAnimationDurations() {
    setAddDuration(0);
    setChangeDuration(0);
    setRemoveDuration(0);
    setMoveDuration(0);
  }

  @Override
  public final void onAnimationFinished(RecyclerView.ViewHolder item) {
    super.onAnimationFinished(item);

    // An explicit iterator allows removal mid-loop: each matched runnable runs once, and unmatched
    // ones stay queued.
    for (Iterator<PostAnimationRunnable> i = postAnimationRunnables.iterator(); i.hasNext(); ) {
      PostAnimationRunnable runnable = i.next();
      if (runnable.shouldRun(item)) {
        runnable.run();
        i.remove();
      }
    }
  }

  public interface PostAnimationRunnable extends Runnable {

    boolean shouldRun(RecyclerView.ViewHolder item);

  }
}
