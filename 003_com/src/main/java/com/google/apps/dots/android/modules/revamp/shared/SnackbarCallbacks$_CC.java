/*
 * Fills defaulted arguments by flag bit before showing a SnackbarState: bit 2 clears the label,
 * bit 16 the action.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl;

import kotlin.jvm.functions.Function0;

public final class SnackbarCallbacks$_CC {
  public static void showSnackbar$default$ar$class_merging$ar$ds$ar$edu(SnackbarCallbacksImpl snackbarCallbacks, String text, String actionLabel, int duration, Function0 onAction, int flags) {
    if ((flags & 2) != 0) {
      actionLabel = null;
    }
    if ((flags & 8) != 0) {
      // Runs after the label step, so flags 10 give a null label and duration 1.
      duration = actionLabel == null ? 1 : 3;
    }
    if ((flags & 16) != 0) {
      onAction = null;
    }
    snackbarCallbacks.showSnackbar(new SnackbarState(text, actionLabel, duration, onAction));
  }
}
