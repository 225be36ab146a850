/*
 * Draws a story carousel as a horizontally scrolling row with one CarouselCard per item, in list
 * order. Each card is wrapped in WithHorizontalBlockingAnimation keyed on its item and gets the
 * shared callbacks. Topic blockability is switched off for everything inside the row.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.StoryPanel.StoryPanelCarousel
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carousel
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.horizontalCarouselScroll
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowContainerSemantics
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowItemSemantics
import com.google.apps.dots.android.modules.revamp.compose.ui.animations.WithHorizontalBlockingAnimation
import com.google.apps.dots.android.modules.revamp.shared.LocalTopicBlockability
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
fun CarouselContent(carousel: StoryPanelCarousel, callbacks: MiscCallbacks, modifier: Modifier) {
  // With IntrinsicSize.Max the row is as tall as its tallest card's maximum intrinsic height. The
  // container semantics report the item count, and each card reports its position. With three
  // items the count is 3 and the cards get indexes 0, 1 and 2. An empty list gives an empty row
  // that reports 0.
  Row(
    modifier = modifier
      .horizontalCarouselScroll()
      .height(IntrinsicSize.Max)
      .cardClusterChildPadding()
      .rowContainerSemantics(itemCount = carousel.items.size),
    horizontalArrangement = carousel(),
    verticalAlignment = Alignment.Top,
  ) {
    // Every card in this carousel reads LocalTopicBlockability as false, whatever value an
    // enclosing provider set.
    CompositionLocalProvider(LocalTopicBlockability provides false) {
      carousel.items.forEachIndexed { index, item ->
        WithHorizontalBlockingAnimation(data = item) {
          // Each card gets a fresh modifier that carries only its row position, not the row's
          // modifier.
          CarouselCard(
            item = item,
            modifier = Modifier.rowItemSemantics(index),
            callbacks = callbacks,
          )
        }
      }
    }
  }
}
