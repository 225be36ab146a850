/*
 * Renders a feedback entity's display text as chip content, padded by a theme dimension. The class
 * is private at top level, so only this file can construct it.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity` as GranularFeedbackEntity

private class ChipTextContent(private val entity: GranularFeedbackEntity) {
  @Composable
  operator fun invoke() {
    // Padding comes from NewsTheme.dimensions, so chip spacing is changed in the theme, not here.
    Text(
      entity.displayText,
      modifier = Modifier.padding(NewsTheme.dimensions.granularFeedbackChipPadding),
    )
  }
}
