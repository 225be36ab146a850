/*
 * Shows a modal bottom sheet that lists attribution article cards from an
 * AttributionArticleCardsState. AttributionArticles opens the sheet and passes dismissal back to
 * its caller. AttributionArticleSheetBody walks state.cards and draws each one through
 * AttributionArticleCard. All cards share the state's parentCve as their visual-element parent,
 * and each reports clicks and being seen through the same MiscCallbacks instance.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.ExtraLargeHeadline
import com.google.apps.dots.android.modules.revamp.compose.ui.PublisherBrandComposable
import com.google.apps.dots.android.modules.revamp.compose.ui.Timestamp
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ModalBottomSheet
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThinDivider
import com.google.apps.dots.android.modules.revamp.compose.ve.CardSeenSemanticEvent
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Draws one article. Visual-element logging wraps the seen-tracking wrapper, which wraps a
 * clickable column with the publisher brand and timestamp above the headline.
 */
@Composable
fun AttributionArticleCard(
  card: RegularCard,
  callbacks: MiscCallbacks,
  parentCve: ClientVisualElement?
) {
  VisualElements(card, parentCve) { modifier ->
    Box(
      modifier = modifier,
      contentAlignment = Alignment.TopStart,
    ) {
      CardSeenSemanticEvent(card = card, callbacks = callbacks) {
        // Padding comes after clickableWithLogging in the chain, so the padded area also takes
        // clicks. Merging descendants lets accessibility services read the brand, time and
        // headline as one node.
        Column(
          modifier =
            it.clickableWithLogging { callbacks.onCardClicked(card) }
              .padding(NewsTheme.dimensions.bottomSheet.padding)
              .semantics(mergeDescendants = true) {},
          verticalArrangement = Arrangement.spacedBy(8.dp),
          horizontalAlignment = Alignment.Start
        ) {
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
          ) {
            PublisherBrandComposable(brand = card.publisherBrand)
            Timestamp(card.timestampMs, true)
          }
          ExtraLargeHeadline(card.title, modifier = Modifier.fillMaxWidth())
        }
      }
    }
  }
}

@Composable
fun AttributionArticles(
  state: AttributionArticleCardsState,
  callbacks: MiscCallbacks,
  onDismiss: () -> Unit,
) {
  // Dismissal is only forwarded, so the caller decides whether the sheet stays shown.
  ModalBottomSheet(onDismissRequest = { onDismiss() }) {
    AttributionArticleSheetBody(state, callbacks)
  }
}

/** The sheet's cards, each followed by a divider but the last. */
@Composable
internal fun AttributionArticleSheetBody(state: AttributionArticleCardsState, callbacks: MiscCallbacks) {
  run {
    // Every card must be a RegularCard, or the cast throws. An empty list draws nothing.
    state.cards.forEachIndexed { index, card ->
      AttributionArticleCard(card = card as RegularCard, callbacks = callbacks, parentCve = state.parentCve)
      // Comparing against size - 1 means a list with a single card gets no divider.
      if (index != state.cards.size - 1) {
        ThinDivider(color = NewsTheme.colors.dividerVariant)
      }
    }
  }
}
