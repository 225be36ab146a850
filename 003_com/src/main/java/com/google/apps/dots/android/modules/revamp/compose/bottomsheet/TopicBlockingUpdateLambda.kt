package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composable
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks

/**
 * Recomposes [TopicBlocking] with the captured arguments.
 *
 * @param state The current state of the bottom sheet ([GranularFeedbackBottomSheetState]).
 * @param callbacks Callbacks for handling denylist actions ([DenylistCallbacks]).
 * @param onDismiss Callback to dismiss the bottom sheet after an action.
 */
class TopicBlockingUpdateLambda(
    private val state: GranularFeedbackBottomSheetState,
    private val callbacks: DenylistCallbacks,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // onDismiss goes third, the slot GranularFeedbackSheetContent fills with its trailing
        // hide-then-dismiss lambda, so argument order must match TopicBlocking.
        TopicBlocking(state, callbacks, onDismiss)
    }
}
