/*
 * Draws one chip per granular feedback entity of the bottom sheet's message action target and
 * marks each as selected when it is in the shared selectedChips set. Clicking a chip toggles its
 * membership in that set.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem$GranularFeedback` as GranularFeedback
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity` as GranularFeedbackEntity

internal class TopicBlockingChips(
    private val bottomSheetState: GranularFeedbackBottomSheetState,
    private val selectedChips: MutableSet<GranularFeedbackEntity>,
) : @Composable (FlowRowScope) -> Unit {

  @Composable
  override fun invoke(flowRowScope: FlowRowScope) {
    // When the target has no granular feedback, this falls back to the proto's default instance,
    // whose entity list is empty, so no chips are drawn.
    val feedback =
        bottomSheetState.action.messageAction.target.takeIf { it.hasGranularFeedback() }
            ?.granularFeedback
            ?: GranularFeedback.getDefaultInstance()
    feedback.feedbackEntityList
        .forEach { it: GranularFeedbackEntity ->
          val selected = selectedChips.contains(it)
          // Toggles the chip's membership in the selected set.
          val onClick =
              remember<(GranularFeedbackEntity) -> Unit> {
                { tag ->
                  if (selectedChips.contains(tag)) {
                    selectedChips.remove(tag)
                  } else {
                    selectedChips.add(tag)
                  }
                }
              }
          // The selected flag is read from the set during composition.
          Chip(it, selected, onClick)
        }
  }
}
