package com.google.apps.dots.android.modules.revamp.compose.dialog

import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

/** Helper for the "on dismiss" action for the feedback dialog. */
private class DismissAction(
  private val callbacks: DialogCallbacks,
  private val state: DogfoodFeedbackState
) : () -> Unit {
  override fun invoke() {
    // Passes the whole dialog state, not just a flag, to the dismissal callback.
    callbacks.onDialogDismissed(state)
  }
}
