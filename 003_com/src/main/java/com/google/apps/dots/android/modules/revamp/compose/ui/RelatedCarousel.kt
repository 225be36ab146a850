/*
 * Renders a horizontally scrolling row of article cards, each showing a publisher brand, headline,
 * image, timestamp and a more-options button. Carousel walks the card list in order and wraps each
 * card in WithHorizontalBlockingAnimation, then CarouselCard stacks the image-and-text block above
 * the footer. The same MiscCallbacks object is passed unchanged to every card and footer.
 * RelatedCarouselComposable hands the modifier supplied by VisualElements to the content built for
 * a RelatedCarousel.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.carddata.RelatedCarousel
import com.google.apps.dots.android.modules.revamp.compose.theme.CardDimensions
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carousel
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.horizontalCarouselScroll
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowContainerSemantics
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowItemSemantics
import com.google.apps.dots.android.modules.revamp.compose.ui.animations.WithHorizontalBlockingAnimation
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.MoreOptionsButton
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
fun Carousel(
  list: List<RegularCard>,
  callbacks: MiscCallbacks
) {
  // Setting the height to IntrinsicSize.Min makes the row measure one bounded height from its
  // children instead of taking whatever height it is offered.
  Row(
    modifier = Modifier
      .horizontalCarouselScroll()
      .height(IntrinsicSize.Min)
      .cardClusterChildPadding()
      .rowContainerSemantics(list.size),
    horizontalArrangement = carousel(),
    verticalAlignment = Alignment.Top
  ) {
    // Each index comes from list order and must match the count given to rowContainerSemantics; an
    // empty list gives an empty row.
    list.forEachIndexed { i, regularCard ->
      WithHorizontalBlockingAnimation(regularCard) {
        CarouselCard(
          regularCard,
          modifier = Modifier.rowItemSemantics(i),
          callbacks = callbacks,
        )
      }
    }
  }
}

@Composable
fun CarouselCard(
  card: RegularCard,
  modifier: Modifier,
  callbacks: MiscCallbacks
) {
  VisualElements(card) {
    GenericCard(
      card,
      modifier = modifier,
      callbacks = callbacks,
    ) {
      Column {
        CarouselCardImageAndText(card)
        // The weighted spacer takes the leftover height in the Column, so the footer sits below
        // the text block.
        VeSpacer(Modifier.weight(1f))
        CarouselCardFooter(card, callbacks)
      }
    }
  }
}

@Composable
fun CarouselCardFooter(
  card: RegularCard,
  callbacks: MiscCallbacks
) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Timestamp(card.timestampMs)
    // Taking all leftover width, this spacer pushes the options button to the trailing edge, after
    // the timestamp.
    Spacer(Modifier.weight(1f))
    MoreOptionsButton(card, callbacks, card.title)
  }
}

@Composable
fun CarouselCardImageAndText(
  card: RegularCard,
) {
  val cardDimensions: CardDimensions = NewsTheme.dimensions.card
  Row(
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top,
    modifier = Modifier.fillMaxWidth()
  ) {
    // The text column gets whatever width is left after the image and the 8.dp gap, so a long
    // headline wraps instead of pushing the image out.
    Column(modifier = Modifier.weight(1f)) {
      PublisherBrandComposable(card.publisherBrand)
      MediumHeadline(card.title)
    }
    MediumArticleCardImage(card)
  }
}

@Composable
fun RelatedCarouselComposable(
  carousel: RelatedCarousel,
  callbacks: MiscCallbacks
) {
  // The modifier from VisualElements is passed on to the content built by
  // RelatedCarouselComposableContent.
  VisualElements(carousel.visualElementData) { modifier ->
    RelatedCarouselComposableContent(callbacks, carousel).invoke(modifier)
  }
}
