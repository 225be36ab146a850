package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * The frame of a card in a carousel (RelatedCarousel's CarouselCard): no file declares it. Written
 * from its caller: the card's content drawn inside the given modifier, the whole frame reporting a
 * click on the card to the callbacks, as the sibling carousels' cards do
 * (`clickable { callbacks.onCardClicked(card) }` in CarouselCardCluster and OngoingStories).
 */
@Composable
fun GenericCard(
  card: RegularCard,
  modifier: Modifier,
  callbacks: MiscCallbacks,
  content: @Composable () -> Unit,
) {
  Box(modifier = modifier.clickable { callbacks.onCardClicked(card) }) { content() }
}
