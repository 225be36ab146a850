package com.google.apps.dots.android.modules.widgets.recyclerview;

import java.util.ArrayList;
import java.util.List;
import unnamed.RecyclerScrollListener;

/**
 * The list's animation schedule, which its screen holds while paused and clears when its view
 * goes. No file schedules an animation on it or shows what its listeners are told, so it keeps
 * the paused flag and the listeners only.
 */
public final class AnimatorScheduler {
  private final List<RecyclerScrollListener> listeners = new ArrayList<>();
  private boolean paused;

  public void setPaused(boolean paused) {
    this.paused = paused;
  }

  public void addListener(RecyclerScrollListener listener) {
    listeners.add(listener);
  }

  /** Cancels the scheduled animations; none can be scheduled, so there is nothing to cancel. */
  public void cancelAll() {}
}
