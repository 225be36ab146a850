package com.google.apps.dots.android.modules.widgets;

/** Represents the state of loading of some content. */
public enum DelayedContentWidget$LoadState {
  /** Content has not started loading. */
  NOT_LOADED,

  /** Content is currently loading. */
  LOADING,

  /** Content was successfully loaded. */
  LOADED,

  /** Content failed to load. */
  LOAD_FAILED;

  /**
   * Whether content in this state can load unsuccessfully.
   */
  public final boolean canFail() {
    // Only states still waiting for a result can fail; LOADED and LOAD_FAILED are outcomes and
    // return false.
    return this == NOT_LOADED || this == LOADING;
  }
}
