package com.google.apps.dots.android.modules.widgets;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/** A helper class that implements {@link HasLoadState}. */
public final class LoadStateHelper implements HasLoadState {
  /**
   * source, not this helper, is reported to the handler as the origin of each change.
   */
  private final HasLoadState source;
  private DelayedContentWidget$LoadState loadState;
  public DelayedContentWidget$EventHandler eventHandler;

  public LoadStateHelper(HasLoadState source) {
    this.source = source;
    loadState = DelayedContentWidget$LoadState.NOT_LOADED;
  }

  /**
   * Can only be called on the UI thread.
   */
  public final DelayedContentWidget$LoadState getLoadState() {
    AsyncUtil.checkMainThread();
    return loadState;
  }

  @Override
  public final boolean isLoaded() {
    return getLoadState() == DelayedContentWidget$LoadState.LOADED;
  }

  public final void setLoadState(DelayedContentWidget$LoadState newState) {
    setLoadState$ar$ds(newState, null /* error */);
  }

  /**
   * The form callers use with the state as an int: its position in DelayedContentWidget$LoadState
   * plus one (1 not loaded, 2 loading, 3 loaded, 4 load failed), as the shrinker numbers enums.
   */
  public final void setLoadState$ar$edu$564a37cf_0$ar$ds(int newState) {
    setLoadState(DelayedContentWidget$LoadState.values()[newState - 1]);
  }

  public final void setLoadState$ar$ds(DelayedContentWidget$LoadState newState, Throwable error) {
    AsyncUtil.checkMainThread();
    // Setting the current state again fails this check, so the handler only ever sees real
    // transitions.
    Preconditions.checkState(loadState != newState);

    loadState = newState;
    // With no handler, the state still changes but nobody is notified.
    if (eventHandler != null) {
      eventHandler.onLoadStateChanged(source, loadState, error);
    }
  }
}
