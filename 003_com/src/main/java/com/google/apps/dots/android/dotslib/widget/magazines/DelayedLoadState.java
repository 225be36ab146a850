package com.google.apps.dots.android.dotslib.widget.magazines;

/** Where a widget that loads its content late is: not started, loading, or loaded. */
public enum DelayedLoadState {
  NOT_LOADED, LOADING, LOADED
}
