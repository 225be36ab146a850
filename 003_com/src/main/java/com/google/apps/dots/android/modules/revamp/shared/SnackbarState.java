package com.google.apps.dots.android.modules.revamp.shared;

import kotlin.jvm.functions.Function0;

/**
 * One snackbar to show: its message, an optional action label, its duration (the number the
 * callers pass) and the callback the action runs (null when the action only dismisses).
 */
public final class SnackbarState {
  public final String message;
  public final String actionLabel;
  public final int duration;
  public final Function0 onActionPerformed;

  public SnackbarState(String message, String actionLabel, int duration, Function0 onActionPerformed) {
    this.message = message;
    this.actionLabel = actionLabel;
    this.duration = duration;
    this.onActionPerformed = onActionPerformed;
  }

  /**
   * The defaults form: flag 2 leaves the action label out and flag 16 the action, the same flags
   * SnackbarCallbacks$_CC's defaults form reads.
   */
  public SnackbarState(String message, String actionLabel, int duration, Function0 onActionPerformed, int flags) {
    this(message, (flags & 2) != 0 ? null : actionLabel, duration, (flags & 16) != 0 ? null : onActionPerformed);
  }
}
