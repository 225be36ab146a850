/*
 * Lays out one card of the related carousel as a top-aligned column, with image and text first,
 * then a flexible spacer, then the footer. The caller's modifier is chained after outerModifier,
 * followed by carouselCard styling and a logged click handler. Padding of 16dp is applied last, so
 * the click area takes in the padded edge.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carouselCard
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal class RelatedCarouselCardContent(
  val outerModifier: Modifier,
  val callbacks: MiscCallbacks,
  val card: RegularCard,
) {
  @Composable
  operator fun invoke(modifier: Modifier) {
    Column(
      modifier = outerModifier
        .then(modifier)
        .carouselCard()
        .clickableWithLogging(
          remember(callbacks, card) {
            // remember, keyed on callbacks and card, returns the same click object across
            // recompositions and builds a new one only when either key changes.
            RelatedCarouselCardClick(callbacks, card)
          }
        )
        .padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      CarouselCardImageAndText(card)
      // Flexible gap that pushes the footer to the bottom of the card.
      Spacer(Modifier.height(10.dp).weight(1f))
      CarouselCardFooter(card, callbacks)
    }
  }
}
