/*
 * Pairs the shared selected-type state with one fixed FeedbackType and passes both to
 * DogfoodFeedbackType when composed.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.apps.dots.proto.`DotsInternalFeedback$InternalFeedback$FeedbackType` as FeedbackType

private class DogfoodFeedbackTypeContent(
  private val state: MutableState<FeedbackType>,
  private val type: FeedbackType
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DogfoodFeedbackType(state, type)
  }
}
