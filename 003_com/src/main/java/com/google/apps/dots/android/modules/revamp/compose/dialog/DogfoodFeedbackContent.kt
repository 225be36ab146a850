/*
 * Composable lambda that renders DogfoodFeedback from the DogfoodFeedbackState and DialogCallbacks
 * captured at construction.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

/** Helper for showing the dogfood feedback dialog. */
private class DogfoodFeedbackContent(
  private val state: DogfoodFeedbackState,
  private val callbacks: DialogCallbacks
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    DogfoodFeedback(state, callbacks)
  }
}
