/*
 * Lays out one story carousel card as a clickable, padded column. A publisher brand and a small
 * headline sit grouped at the top, then a flexible spacer, then the footer. A click anywhere on
 * the card goes through the logging click handler to the callbacks with the same item the card
 * displays. The footer gets that item and the same callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.carddata.StoryPanel.StoryPanelCarouselItem
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carouselCard
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
fun CarouselCardContent(modifier: Modifier, callbacks: MiscCallbacks, item: StoryPanelCarouselItem, contentModifier: Modifier) {
  // Modifier order matters here. The caller's modifier and contentModifier come first, then the
  // card styling and the click handler, and the padding comes last. That puts the 16dp inset
  // inside the clickable area rather than around it.
  Column(
    modifier = modifier
      .then(contentModifier)
      .carouselCard()
      .clickableWithLogging(onClick = { callbacks.onCardClicked(item) })
      .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The inner column keeps the brand and headline 8dp apart and apart from the spacer.
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      PublisherBrandComposable(brand = item.publisherBrand, modifier = Modifier.fillMaxWidth())
      SmallHeadline(title = item.title)
    }
    // Pushes the footer to the bottom of the card.
    Spacer(
      modifier = Modifier
        .height(10.dp)
        .weight(1f)
    )
    // The footer sits after the weighted spacer, so it lands at the bottom only when the card is
    // given a bounded height.
    CarouselCardFooter(item = item, callbacks = callbacks)
  }
}
