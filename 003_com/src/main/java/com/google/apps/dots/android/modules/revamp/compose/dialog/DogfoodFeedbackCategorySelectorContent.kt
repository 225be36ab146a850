package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class DogfoodFeedbackCategorySelectorContent(
  private val categories: MutableState<String>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Forwards the single String state to the selector whenever invoked.
    DogfoodFeedbackCategorySelector(categories)
  }
}
