/*
 * Acts as a chip's click handler: it flips a shared Boolean selection state, then tells the owner
 * which entity was toggled.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.MutableState
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity` as GranularFeedbackEntity

internal class ChipToggleAction(
  private val onToggle: (GranularFeedbackEntity) -> Unit,
  private val entity: GranularFeedbackEntity,
  private val state: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    // The flip happens before onToggle runs, so a callback that reads the state sees the new
    // value, for example true after the first click from false.
    state.value = !state.value
    onToggle(entity)
  }
}
