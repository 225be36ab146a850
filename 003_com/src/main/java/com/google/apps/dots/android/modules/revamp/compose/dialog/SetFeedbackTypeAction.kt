package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.MutableState
import com.google.apps.dots.proto.`DotsInternalFeedback$InternalFeedback$FeedbackType` as FeedbackType

/** Helper for an action that sets a feedback type. */
private class SetFeedbackTypeAction(
  private val state: MutableState<FeedbackType>,
  private val type: FeedbackType
) : () -> Unit {
  override fun invoke() {
    // Always assigns the type given at construction, whatever the state held before.
    state.value = type
  }
}
