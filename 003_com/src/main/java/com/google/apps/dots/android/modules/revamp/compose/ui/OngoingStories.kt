/*
 * Builds the ongoing-stories cluster in Compose: a cluster header, then the carousel's sections,
 * then the article cards inside them. A carousel with exactly one section shows that section
 * directly inside a visual-element scope. Any other count lays the sections out in a horizontally
 * snapping LazyRow. Each section is drawn inside a horizontal blocking animation. Each article
 * card reports a seen event and forwards taps to MiscCallbacks.onCardClicked with that card.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.apps.dots.android.modules.revamp.carddata.OngoingStoriesCarousel
import com.google.apps.dots.android.modules.revamp.carddata.OngoingStoriesCarousel.OngoingStorySection
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carousel
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.disableParentScroll
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowContainerSemantics
import com.google.apps.dots.android.modules.revamp.compose.ui.animations.WithHorizontalBlockingAnimation
import com.google.apps.dots.android.modules.revamp.compose.ve.CardSeenSemanticEvent
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * The seen-event wrapper surrounds the card's content, so this card's visibility is reported
 * through miscCallbacks.
 */
@Composable
fun OngoingStoriesArticleCard(
    card: RegularCard,
    modifier: Modifier,
    miscCallbacks: MiscCallbacks,
) {
    CardSeenSemanticEvent(card = card, callbacks = miscCallbacks) {
        // The click lambda captures this card, so the callback receives the exact card that was
        // tapped.
        OngoingStoriesArticleCardContent(modifier, card, onClick = { miscCallbacks.onCardClicked(card) })
    }
}

/**
 * The 16 dp bottom padding separates this cluster from whatever follows it.
 */
@Composable
fun OngoingStoriesCarouselComposable(
    ongoingStoriesCarousel: OngoingStoriesCarousel,
    miscCallbacks: MiscCallbacks,
    bottomSheetCallbacks: BottomSheetCallbacks,
) {
    val cardDims = NewsTheme.dimensions.card
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(bottom = 16.dp),
    ) {
        // The header gets both callback objects, so header actions can open a bottom sheet as well
        // as run misc callbacks.
        ClusterHeaderComposable(
            header = ongoingStoriesCarousel.header,
            callbacks = miscCallbacks,
            bottomSheetCallbacks = bottomSheetCallbacks,
        )
        val sections = ongoingStoriesCarousel.sections

        // Only a count of exactly one takes this branch. Zero sections fall to the else branch and
        // give an empty LazyRow. Two or more give a scrollable row.
        if (sections.size == 1) {
            // The single section's visual-element data is applied here. The multi-section path in
            // this function does not wrap its sections this way.
            VisualElements(list = sections[0].visualElementData) {
                OngoingStoriesCarouselSection(
                    section = ongoingStoriesCarousel.sections[0],
                    bottomSheetCallbacks = bottomSheetCallbacks,
                    miscCallbacks = miscCallbacks,
                    modifier = Modifier,
                )
            }
        } else {
            // Hoisted so the same state drives both the scroll position and the snap fling.
            val carouselListState = rememberLazyListState()

            // Remembered against the carousel and both callbacks, so the LazyRow keeps the same
            // content lambda across recompositions until one of those keys changes.
            val itemsContent: LazyListScope.() -> Unit =
                remember(ongoingStoriesCarousel, bottomSheetCallbacks, miscCallbacks) {
                    {
                        itemsIndexed(ongoingStoriesCarousel.sections) { _, section ->
                            OngoingStoriesCarouselSection(
                                section = section,
                                bottomSheetCallbacks = bottomSheetCallbacks,
                                miscCallbacks = miscCallbacks,
                                modifier = Modifier,
                            )
                        }
                    }
                }

            // Parent scrolling is disabled here, and the row semantics report sections.size, for
            // example 3 for a three-section carousel.
            LazyRow(
                modifier = Modifier.disableParentScroll().rowContainerSemantics(sections.size),
                state = carouselListState,
                contentPadding = cardClusterChildPadding,
                horizontalArrangement = carousel(),
                flingBehavior = rememberSnapFlingBehavior(carouselListState),
                content = itemsContent,
            )
        }
    }
}

@Composable
fun OngoingStoriesCarouselSection(
    section: OngoingStorySection,
    bottomSheetCallbacks: BottomSheetCallbacks,
    miscCallbacks: MiscCallbacks,
    modifier: Modifier,
) {
    // Wrap section content with horizontal blocking animation
    WithHorizontalBlockingAnimation(section) {
        // The content function returns a callable that is invoked at once, so its UI is emitted
        // inside the animation block.
        OngoingStoriesCarouselSectionContent(
            modifier = modifier,
            section = section,
            miscCallbacks = miscCallbacks,
            bottomSheetCallbacks = bottomSheetCallbacks,
        ).invoke()
    }
}

/** An ongoing-story article card's body: the publisher and timestamp above the headline; a tap runs [onClick]. */
@Composable
private fun OngoingStoriesArticleCardContent(modifier: Modifier, card: RegularCard, onClick: () -> Unit) {
    // Tap handling covers the whole column, so the publisher row and the headline both respond to
    // a tap.
    Column(
        modifier = modifier.clickableWithLogging(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Publisher brand and timestamp share one row, centred vertically, and sit 8 dp above the
        // headline.
        Row(verticalAlignment = Alignment.CenterVertically) {
            PublisherBrandComposable(card.publisherBrand)
            Timestamp(card.timestampMs, true)
        }
        SmallHeadline(card.title)
    }
}
