/*
 * Builds the content of the granular feedback bottom sheet. GranularFeedbackSheetContent wraps
 * everything in BottomSheetContent and delegates to GranularFeedbackSheetBody. The body stacks an
 * optional article preview above the topic blocking controls. When those controls finish, the body
 * launches a coroutine on the given scope to hide the material3 sheet, then calls onDismiss once
 * that job ends.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.google.apps.dots.android.modules.revamp.compose.ui.material.BottomSheetContent
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThinFullWidthDivider
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GranularFeedbackSheetBody(
  private val bottomSheetState: GranularFeedbackBottomSheetState,
  private val callbacks: DenylistCallbacks,
  private val scope: CoroutineScope,
  private val sheetState: SheetState,
  private val onDismiss: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The preview and its divider appear only when the state has a web page summary; otherwise
      // the column starts with the blocking controls.
      bottomSheetState.webPageSummary?.let { summary ->
        ArticlePreview(summary)
        ThinFullWidthDivider()
      }
      // invokeOnCompletion also fires on cancellation, so onDismiss still runs if hiding is
      // interrupted or the scope is cancelled.
      TopicBlocking(
        state = bottomSheetState,
        callbacks = callbacks,
      ) {
        // Hide the sheet, then dismiss once hiding has completed.
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
      }
    }
  }
}

internal class GranularFeedbackSheetContent(
    private val bottomSheetState: GranularFeedbackBottomSheetState,
    private val callbacks: DenylistCallbacks,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    BottomSheetContent {
        // Builds a fresh body on each recomposition and invokes it at once, passing every captured
        // argument through unchanged.
        GranularFeedbackSheetBody(bottomSheetState, callbacks, scope, sheetState, onDismiss)()
    }
  }
}
