package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.apps.dots.proto.`DotsInternalFeedback$InternalFeedback$FeedbackType` as FeedbackType

private class DogfoodFeedbackCategorySelectorContent(
  private val categories: MutableState<FeedbackType>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Forwards the single feedback type state to the selector whenever invoked.
    DogfoodFeedbackCategorySelector(categories)
  }
}
