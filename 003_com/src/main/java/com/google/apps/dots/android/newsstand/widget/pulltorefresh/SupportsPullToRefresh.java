package com.google.apps.dots.android.newsstand.widget.pulltorefresh;

/**
 * Defines an interface that supports pull-to-refresh interactions.
 */
public interface SupportsPullToRefresh {

  /** Callback method that gets triggered when pull-to-refresh action is performed. */
  public void onPulledToRefresh(boolean firstLoad);

  /** Triggers a manual pull-to-refresh (the implementers and callers use this argument-free form). */
  public void triggerPullToRefresh$ar$ds();
}
