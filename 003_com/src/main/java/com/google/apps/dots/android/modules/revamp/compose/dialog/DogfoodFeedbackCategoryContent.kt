package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Captures the arguments once and forwards them unchanged to DogfoodFeedbackCategory whenever
 * invoked.
 */
private class DogfoodFeedbackCategoryContent(
    private val state: MutableState<String>,
    private val value: String,
    private val enabled: List<String>,
    private val isEnabled: Boolean
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DogfoodFeedbackCategory(state, value, enabled, isEnabled)
  }
}
