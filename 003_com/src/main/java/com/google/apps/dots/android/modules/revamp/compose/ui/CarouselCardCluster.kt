/*
 * Draws a carousel cluster as a header above a horizontally scrolling row of cards. Each card
 * passes through a horizontal blocking animation, and clicks report that card to the shared
 * callbacks. Image cards place a full-size image under a text column that sits at the bottom of
 * the card. Snippet cards instead use a background and drop shadow, and add a snippet below the
 * headline. Both card kinds share a dynamic width, a 4:3 aspect ratio and the same header row
 * layout.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.google.apps.dots.android.modules.revamp.carddata.CarouselCardCluster
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carouselCardBackground
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carouselCardDropShadow
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carouselCardSemantics
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.dynamicCarouselCardWidth
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.horizontalCarouselScroll
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowContainerSemantics
import com.google.apps.dots.android.modules.revamp.compose.ui.animations.WithHorizontalBlockingAnimation
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.AccessibleMoreOptionsButton
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImage
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/** A CardCluster with a header above a horizontally scrolling row of cards. */
@Composable
fun CarouselCardClusterComposable(
  cluster: CarouselCardCluster,
  callbacks: MiscCallbacks,
) {
  // The 16dp bottom padding keeps this cluster apart from whatever follows it, and the header
  // always shows, even when the cluster has no cards.
  Column(
    Modifier.padding(bottom = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ClusterHeaderComposable(cluster.header, callbacks)

    // The card count goes to the row's semantics modifier. Cards are spaced by the theme's large
    // spacing, and an empty card list gives an empty row.
    Row(
      Modifier.horizontalCarouselScroll().cardClusterChildPadding().rowContainerSemantics(
        cluster.cards.size
      ),
      horizontalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.spacingLarge),
      verticalAlignment = Alignment.Top,
    ) {
      for (card in cluster.cards) {
        // The click handler is chained onto the modifier the animation supplies, so the clickable
        // area follows the animated element. Each handler captures its own card from the loop.
        WithHorizontalBlockingAnimation(card, Modifier) { animatedModifier ->
          CarouselImageCard(
            card,
            animatedModifier.clickable { callbacks.onCardClicked(card) },
            callbacks,
          )
        }
      }
    }
  }
}

/** A carousel card with a 4:3 aspect ratio whose content is aligned to the bottom of an image. */
@Composable
fun CarouselImageCard(
  card: RegularCard,
  modifier: Modifier,
  callbacks: MiscCallbacks,
) {
  // The caller's modifier comes first, outside the sizing. Height follows from width through the
  // 4:3 ratio: a card 300dp wide is 225dp tall. Clipping to the large image shape rounds the
  // image's corners along with the card.
  BoxWithConstraints(
    modifier.then(
      Modifier
        .dynamicCarouselCardWidth()
        .aspectRatio(4f / 3f)
        .carouselCardSemantics()
        .clip(NewsTheme.shapes.imageLarge)
    ),
    contentAlignment = Alignment.BottomCenter,
  ) {
    CarouselImageCardContent(card, callbacks)
  }
}

/**
 * A carousel card with a 4:3 aspect ratio showing the publisher, timestamp, headline and snippet
 * of a card.
 */
@Composable
fun CarouselSnippetCard(card: RegularCard, modifier: Modifier, callbacks: MiscCallbacks) {
  // The shadow is applied before the width and background, and the aspect ratio is applied last in
  // the chain.
  Box(
    modifier.then(
      Modifier
        .carouselCardDropShadow()
        .dynamicCarouselCardWidth()
        .carouselCardBackground()
        .carouselCardSemantics()
        .aspectRatio(4f / 3f)
    ),
    contentAlignment = Alignment.BottomCenter,
  ) {
    // This uses the same 18dp inset as the image card's text column, so both card kinds line up.
    Column(Modifier.padding(18.dp)) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        PublisherBrandComposable(card.publisherBrand)
        Timestamp(card.timestampMs, true)
        // The weighted spacer takes the free width, which pushes the options button to the row's
        // end.
        Spacer(Modifier.weight(1f))
        AccessibleMoreOptionsButton(card, callbacks, card.title)
      }
      LargeHeadline(card.title)
      Spacer(Modifier.height(8.dp))
      Snippet(card)
    }
  }
}

/**
 * An image carousel card's body: the card's image under its publisher, timestamp, options button and
 * headline, which sit at the bottom of the card.
 */
@Composable
private fun CarouselImageCardContent(card: RegularCard, callbacks: MiscCallbacks) {
  // The image is emitted first, so the parent Box draws it underneath the text. With no attachment
  // id, only the text column is drawn.
  card.imageAttachmentId?.let { NewsImage(attachmentId = it, modifier = Modifier.fillMaxSize()) }
  // The parent's BottomCenter alignment places this column at the bottom edge of the image.
  Column(Modifier.padding(18.dp)) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      PublisherBrandComposable(card.publisherBrand)
      Timestamp(card.timestampMs, true)
      Spacer(Modifier.weight(1f))
      AccessibleMoreOptionsButton(card, callbacks, card.title)
    }
    LargeHeadline(card.title)
  }
}
