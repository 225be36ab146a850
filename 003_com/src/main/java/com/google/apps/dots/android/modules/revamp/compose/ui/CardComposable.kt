/*
 * Picks the composable that draws a feed card by matching the card's concrete type, and draws it
 * inside a Box aligned to the top start. The callbacks bundle is split into its groups, and each
 * branch passes only the groups its composable takes. The two-argument Card is the entry point: it
 * wraps drawing in WithVerticalBlockingAnimation and VisualElements, and VisualElements supplies
 * the modifier that the three-argument Card puts on its Box. Story panels and related carousels
 * read LocalUISettings, so the same card can draw differently by screen size.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.CarouselCardCluster
import com.google.apps.dots.android.modules.revamp.carddata.ClickableFooter
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader
import com.google.apps.dots.android.modules.revamp.carddata.DefaultCardCluster
import com.google.apps.dots.android.modules.revamp.carddata.EmptyResults
import com.google.apps.dots.android.modules.revamp.carddata.FAQ
import com.google.apps.dots.android.modules.revamp.carddata.FeedError
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarousel
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStory
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.carddata.InfoDisclaimer
import com.google.apps.dots.android.modules.revamp.carddata.InterestPickerInFeed
import com.google.apps.dots.android.modules.revamp.carddata.OngoingStoriesCarousel
import com.google.apps.dots.android.modules.revamp.carddata.Prelude
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.carddata.RelatedCarousel
import com.google.apps.dots.android.modules.revamp.carddata.StoryPanel
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel
import com.google.apps.dots.android.modules.revamp.compose.garamond.ui.GaramondCarouselComposable
import com.google.apps.dots.android.modules.revamp.compose.garamond.ui.GaramondSingleStoryComposable
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.ui.animations.WithVerticalBlockingAnimation
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

@Composable
fun Card(
    modifier: Modifier,
    card: Card,
    callbacks: CardCallbacks
) {
    val followingCallbacks = callbacks.followingCallbacks
    val miscCallbacks = callbacks.miscCallbacks
    val denylistCallbacks = callbacks.denylistCallbacks
    val typefaceCallbacks = callbacks.typefaceCallbacks
    val bottomSheetCallbacks = callbacks.bottomSheetCallbacks
    val dialogCallbacks = callbacks.dialogCallbacks

    // The modifier from VisualElements goes on this Box rather than on the child, so it applies to
    // every card type, even to types that draw nothing.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        when (card) {
            is RegularCard -> RegularCardComposable(card, miscCallbacks)
            is DefaultCardCluster -> CardClusterComposable(card, callbacks)
            is CarouselCardCluster -> CarouselCardClusterComposable(
                card,
                miscCallbacks
            )
            is StoryPanel -> {
                // On a large screen, a story panel is reduced to its hero card, which is drawn as
                // a regular card. Otherwise the full panel is drawn.
                if (LocalUISettings.current.isLargeScreen()){
                    RegularCardComposable(card.heroCard, miscCallbacks)
                } else {
                    StoryPanelComposable(card, miscCallbacks)
                }
            }
            is ClusterHeader -> ClusterHeaderComposable(card, miscCallbacks)
            is RelatedCarousel -> {
                // Related carousels are drawn only when the screen is not large. On a large
                // screen, this branch leaves the Box empty.
                if (!LocalUISettings.current.isLargeScreen()){
                    RelatedCarouselComposable(card, miscCallbacks)
                }
            }
            is OngoingStoriesCarousel -> OngoingStoriesCarouselComposable(
                card,
                miscCallbacks,
                bottomSheetCallbacks
            )
            is GotItCard -> GotItCardComposable(
                card,
                denylistCallbacks,
                dialogCallbacks,
                miscCallbacks
            )
            is FAQ -> FAQComposable(card, miscCallbacks)
            is TwitterCarousel -> TwitterCarouselComposable(card, miscCallbacks)
            is ClickableFooter -> ClickableFooterComposable(card, miscCallbacks)
            is EmptyResults -> EmptyResultsComposable()
            is InfoDisclaimer -> InfoDisclaimerComposable(card, miscCallbacks)
            is FeedError -> {
                // largeError chooses the full-size error, and that case needs largeErrorType to be
                // set, because requireNotNull throws IllegalArgumentException on null. The small
                // error needs only the section.
                if (card.largeError) {
                    LargeFeedError(miscCallbacks, card.section, requireNotNull(card.largeErrorType))
                } else {
                    SmallFeedError(miscCallbacks, card.section)
                }
            }
            is Prelude -> PreludeComposable(card, miscCallbacks, bottomSheetCallbacks)
            is GaramondCarousel -> GaramondCarouselComposable(
                card,
                followingCallbacks,
                miscCallbacks,
                typefaceCallbacks
            )
            is GaramondSingleStory -> GaramondSingleStoryComposable(
                card,
                followingCallbacks,
                miscCallbacks,
                typefaceCallbacks
            )
            is InterestPickerInFeed -> {
                // Nothing is rendered for this card type.
            }
            else -> {}
        }
    }
}

/**
 * Callers use this overload when they have no modifier of their own. The lambda gets the modifier
 * from VisualElements and passes it to the three-argument overload.
 */
@Composable
fun Card(
    card: Card,
    callbacks: CardCallbacks
) {
    // The animation wrapper encloses the visual-element layer, so both apply around the card's
    // Box.
    WithVerticalBlockingAnimation(card) {
        VisualElements(card) { modifier -> Card(modifier, card, callbacks) }
    }
}
