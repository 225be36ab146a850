/*
 * Shows a snackbar described by shared state, suspends until it leaves the screen, then runs any
 * action callback and clears the stored snackbar.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl
import com.google.apps.dots.android.modules.revamp.shared.SnackbarState

/** Shows the snackbar described by [state] and clears it once it is dismissed or its action is used. */
internal suspend fun showSnackbarAndHandle(
  snackbarHostState: SnackbarHostState,
  state: SnackbarState,
  snackbarCallbacks: SnackbarCallbacksImpl,
) {
  when (
    snackbarHostState.showSnackbar(
      message = state.message,
      actionLabel = state.actionLabel,
      duration =
        SnackbarDuration.entries.getOrElse(state.duration - 1) {
          // The duration is one-based, so 1 picks the first entry; out-of-range values such as 0
          // fall back to Long without an action label, or Indefinite with one.
          if (state.actionLabel == null) SnackbarDuration.Long else SnackbarDuration.Indefinite
        },
    )
  ) {
    SnackbarResult.Dismissed -> snackbarCallbacks.clearSnackbar()
    SnackbarResult.ActionPerformed -> {
      // The action callback, if present, runs before the snackbar state is cleared.
      state.onActionPerformed?.invoke()
      snackbarCallbacks.clearSnackbar()
    }
  }
}
