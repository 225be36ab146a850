package com.google.apps.dots.android.modules.widgets;

/**
 * Handler for events relating to an {@link HasLoadState} object.
 */
public interface DelayedContentWidget$EventHandler {
  /**
   * LoadStateHelper passes its owning source, and the error is null unless the caller supplied
   * one.
   */
  void onLoadStateChanged(
      HasLoadState source, DelayedContentWidget$LoadState loadState, Throwable error);
}
