/*
 * Bundles the selected-type state, a string, a list of feedback types and an enabled flag, then
 * forwards all four unchanged, in that order, to DogfoodFeedbackCategory when composed.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.apps.dots.proto.`DotsInternalFeedback$InternalFeedback$FeedbackType` as FeedbackType

private class DogfoodFeedbackCategoryContent(
    private val state: MutableState<FeedbackType>,
    private val value: String,
    private val enabled: List<FeedbackType>,
    private val isEnabled: Boolean
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DogfoodFeedbackCategory(state, value, enabled, isEnabled)
  }
}
