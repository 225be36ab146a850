/*
 * Renders one ongoing-stories section as a column: the section header inside VisualElements, a
 * divider, then each card inside WithVerticalBlockingAnimation with dividers between cards. The
 * class holds its modifier, section and callbacks from construction and is drawn by calling the
 * instance as a composable; header and cards share the misc callbacks, while bottom-sheet
 * callbacks reach only the header.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.apps.dots.android.modules.revamp.carddata.OngoingStoriesCarousel
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.animations.WithVerticalBlockingAnimation
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThinFullWidthDivider
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/** Column content of one ongoing-stories section: header, then the cards separated by dividers. */
internal class OngoingStoriesCarouselSectionContent(
  private val modifier: Modifier,
  private val section: OngoingStoriesCarousel.OngoingStorySection,
  private val miscCallbacks: MiscCallbacks,
  private val bottomSheetCallbacks: BottomSheetCallbacks,
) {
  @Composable
  operator fun invoke() {
    Column(modifier = modifier) {
      VisualElements(section.header) {
        ClusterHeaderComposable(
          header = section.header,
          callbacks = miscCallbacks,
          bottomSheetCallbacks = bottomSheetCallbacks,
        )
      }
      // This divider is drawn even when the section has no cards.
      ThinFullWidthDivider(NewsTheme.colors.dividerVariant)
      section.cards.forEachIndexed { index, card ->
        WithVerticalBlockingAnimation(card) {
          RegularCardComposable(card = card, callbacks = miscCallbacks)
        }
        // With three cards, dividers follow indexes 0 and 1 only, so the column never ends with a
        // divider.
        if (index < section.cards.size - 1) {
          ThinFullWidthDivider(NewsTheme.colors.dividerVariant)
        }
      }
    }
  }
}
