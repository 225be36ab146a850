/*
 * Builds the content of a regular news card as a lambda that takes a Modifier, so the caller
 * supplies the outer modifier. Height filling, logged click handling, an optional background and
 * cluster padding are layered onto that modifier in that order. A column then stacks the image and
 * text, an optional footer and, on screens that are not large, the card's related carousel. The
 * click handler and the carousel flag are remembered, so recompositions reuse them until their
 * keys change.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterPadding
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal fun regularCardComposable(
    card: RegularCard,
    callbacks: MiscCallbacks,
    contextCanShowRelatedCarousel: Boolean,
    expandToFillHeight: Boolean,
    backgroundColor: Color?,
): @Composable (Modifier) -> Unit = { modifier ->
    var cardModifier = modifier
    if (expandToFillHeight) {
        // Only has an effect when the parent gives a bounded height; the weighted Spacer below
        // depends on this.
        cardModifier = cardModifier.fillMaxHeight()
    }
    val onClick: () -> Unit =
            remember(callbacks, card, contextCanShowRelatedCarousel) {
                // When the context can show a related carousel, only the card is passed on click;
                // otherwise the stamp's reason is passed as well.
                if (contextCanShowRelatedCarousel) {
                    { callbacks.onReadCard(card) }
                } else {
                    { callbacks.onReadCard(card, card.stamp.reason) }
                }
            }

    var clickableModifier = cardModifier.clickableWithLogging(onClick = onClick)
    if (backgroundColor != null) {
        // Because this is applied before cardClusterPadding, the colour also fills the padded
        // margin around the content.
        clickableModifier = clickableModifier.background(color = backgroundColor)
    }
    val paddedModifier = clickableModifier.cardClusterPadding()
    // Read from the theme but not used further.
    val cardDimensions = NewsTheme.dimensions.card

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = paddedModifier,
    ) {
        RegularCardImageAndText(this, card, callbacks, Modifier.cardClusterChildPadding())
        if (expandToFillHeight) {
            // Takes up the leftover height, which pushes the footer and carousel to the bottom of
            // a filled card.
            Spacer(Modifier.weight(1f))
        }
        // Stamp cards get no footer.
        if (card.isStampCard.not()) {
            RegularCardFooter(card, callbacks, Modifier.cardClusterChildPadding())
        }
        // On large screens the related carousel is never shown here.
        if (LocalUISettings.current.isLargeScreen().not()) {
            val showRelatedCarousel =
                    remember(card) {
                        // Keyed only on card, so a carousel that appears on the same card instance
                        // is not picked up by this flag.
                        card.relatedCarousel != null
                    }
            AnimatedVisibility(
                visible = showRelatedCarousel,
            ) {
                relatedCarouselContent(card, callbacks)
            }
        }
    }
}

/** The card's related carousel, when it has one. */
@Composable
private fun relatedCarouselContent(card: RegularCard, callbacks: MiscCallbacks) {
    // Renders nothing when the card has no carousel.
    card.relatedCarousel?.let { RelatedCarouselComposable(it, callbacks) }
}
