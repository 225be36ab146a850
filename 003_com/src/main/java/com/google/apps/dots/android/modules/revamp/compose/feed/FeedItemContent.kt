package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.compose.ui.dividers.WithDividers

/**
 * Holds a composable lambda as a class instance; invoking it only runs content.
 */
internal class FeedItemContent(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}

/**
 * Wraps [content] in a LazyGridItem and applies dividers between items.
 *
 * @param currentCard the card shown by this item.
 * @param previousCard the card on top of the currentCard.
 * @param nextCard the card below the currentCard.
 * @param content the actual [Card] Composable that will be displayed within the LazyGridItem along
 *   with a divider.
 */
fun LazyGridScope.feedItemContent(
  currentCard: Card,
  previousCard: Card?,
  nextCard: Card?,
  content: @Composable () -> Unit
): @Composable LazyGridItemScope.() -> Unit = {
  Column(
    modifier = Modifier.animateItem(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Passing both neighbours lets the dividers depend on the cards above and below, not just this
    // one. The wrapping Column carries animateItem, so the item and its dividers animate together
    // when the grid moves it.
    WithDividers(currentCard, previousCard, nextCard) { content() }
  }
}
