package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composable
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks

/**
 * Recomposes [GranularFeedback] with the captured arguments.
 *
 * @param state The current state of the bottom sheet ([GranularFeedbackBottomSheetState]).
 * @param callbacks Callbacks for handling denylist actions ([DenylistCallbacks]).
 * @param onDismiss Callback to dismiss the bottom sheet.
 */
class GranularFeedbackUpdateLambda(
    private val state: GranularFeedbackBottomSheetState,
    private val callbacks: DenylistCallbacks,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Each invoke passes the same three captured references; since all are private vals,
        // swapping any of them needs a new instance.
        GranularFeedback(state, callbacks, onDismiss)
    }
}
