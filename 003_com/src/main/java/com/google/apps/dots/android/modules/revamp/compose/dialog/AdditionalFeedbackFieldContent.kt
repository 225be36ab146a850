/*
 * Wraps a shared text state as a composable lambda that renders DogfoodAdditionalFeedbackField
 * with it.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class AdditionalFeedbackFieldContent(
  private val additionalFeedback: MutableState<String>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Passes the state object itself, not its current value.
    DogfoodAdditionalFeedbackField(additionalFeedback)
  }
}
