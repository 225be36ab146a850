/*
 * Fills a lazy grid with the feed cards, then either the facet section's cards or a placeholder,
 * then optional loading-more and end-of-feed rows. Each card item receives its neighbors and a
 * span from CardSpanLambda.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState

/**
 * Creates the list items for the feed's [LazyVerticalGrid] by adding each card in the feed as
 * individual list items for the LazyGrid.
 */
internal class FeedLazyGridItems(
  private val items: List<Card>,
  private val state: MutableState<Section>?,
  private val loadingState: LoadingState,
  private val showEndOfFeed: Boolean,
  private val callbacks: CardCallbacks
) : Function1<LazyGridScope, Unit> {
  override fun invoke(scope: LazyGridScope) {
    // Neighbors are null at the list ends, so the first card has no prev and the last has no next.
    items.forEachIndexed { index, card ->
      val prev = items.getOrNull(index - 1)
      val next = items.getOrNull(index + 1)
      val itemContent: @Composable () -> Unit = FeedCardContent(card, state, callbacks)
      // Keys come from card ids. Compose lazy grids reject duplicate keys, so ids must be unique
      // across both feed and facet cards.
      scope.item(key = card.id(), span = CardSpanLambda(card)) {
        scope.feedItemContent(card, prev, next, itemContent)(this)
      }
    }
    val facetSection = state?.value?.optFacetSection
    if (facetSection != null) {
      val cards = facetSection.value.cards
      // Before the facet starts loading, one full-row placeholder stands in for its cards. Once
      // loading has started, an empty card list adds nothing.
      if (!facetSection.value.loadingState.hasStartedLoading()) {
        scope.item(span = PlaceholderSpan()) {
          loadingPlaceholder()
        }
      } else {
        cards.forEachIndexed { index, card ->
          val sectionId = facetSection.value.sectionId
          val prev = cards.getOrNull(index - 1)
          val next = cards.getOrNull(index + 1)
          val itemContent: @Composable () -> Unit = FeedFacetCardContent(card, callbacks)
          scope.item(key = card.id(), span = CardSpanLambda(card)) {
            FacetFeedItemContent(sectionId, card, prev, next, itemContent)(this)
          }
        }
      }
    }

    // The facet section's loading state, when present, takes the place of the feed's.
    val facetValue = facetSection?.value
    // For example, when the feed is in LOADING_ADDITIONAL_CARDS but a facet is present and not
    // loading, no loading row is shown.
    val currentLoadingState = if (facetValue != null) facetValue.loadingState else loadingState
    if (currentLoadingState == LoadingState.LOADING_ADDITIONAL_CARDS) {
      scope.item(span = LoadingMoreSpan()) { loadingMoreIndicator() }
    }
    // The end-of-feed row is added last, whatever the loading state is.
    if (showEndOfFeed) {
      scope.item(span = EndOfFeedSpan()) { endOfFeedIndicator() }
    }
  }
}
