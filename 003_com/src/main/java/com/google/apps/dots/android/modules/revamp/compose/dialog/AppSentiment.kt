/*
 * Shows a dialog for an app-sentiment state, or nothing when the state has no type; dismissing it
 * reports that same state through the callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

@Composable
fun AppSentimentDialog(
  state: AppSentimentDialogState,
  callbacks: DialogCallbacks
) {
  // A null type means no dialog is composed.
  val sentiment = state.type ?: return
  Dialog(
    onDismissRequest = { callbacks.onDialogDismissed(state) },
    properties = DialogProperties(
      usePlatformDefaultWidth = false
    )
  ) {
    Column {
      // Passes a one-based index: the enum's first constant gives 1.
      AppSentimentDialogBody(sentiment.ordinal + 1, callbacks, state)
    }
  }
}
