package com.google.apps.dots.android.modules.revamp.carddata

import androidx.compose.runtime.MutableState
import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.shared.Refreshable
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics
import java.time.Instant

/**
 * Data needed to render the Section.
 *
 * @param title: Section Title String.
 * @param sectionId: DotsData sectionID string.
 * @param sectionIcon: Optional drawableInt for section icon in the header.
 * @param cards: List of cards within the section.
 * @param optFacetSection: Optional facet section to render on the side (regardless of the orientation) next to the card.
 */
data class Section(
    val loadingState: LoadingState = LoadingState.START,
    override val lastUpdated: Instant? = null,
    val title: String,
    val sectionId: String,
    val sectionIcon: Int = 0,
    val cards: List<Card> = listOf(),
    val optFacetSection: MutableState<Section>? = null,
    val optSourceAnalytics: SourceAnalytics? = null,
) : Refreshable {
    /**
     * The Java card creators' defaults form of the constructor: the shrinker dropped the parameters
     * every caller leaves at their defaults (loadingState, lastUpdated, sectionIcon, cards,
     * optFacetSection: bits 0, 1, 4, 5, 6 of [mask]); a set bit 7 takes optSourceAnalytics' default.
     */
    constructor(title: String, sectionId: String, optSourceAnalytics: SourceAnalytics?, mask: Int) :
        this(
            title = title,
            sectionId = sectionId,
            optSourceAnalytics = if (mask and 128 != 0) null else optSourceAnalytics,
        )

    /**
     * Exact string match against the fixed list below.
     */
    fun canBlockTopics() = sectionId in TOPIC_BLOCKABLE_SECTIONS

    // The icon is reported by name: only the local place icon has one.
    override fun toString() =
        "Section(loadingState=$loadingState, lastUpdated=$lastUpdated, title=$title, " +
            "sectionId=$sectionId, sectionIcon=" +
            (if (sectionIcon == R.drawable.quantum_ic_place_white_18) "Local" else "null") +
            ", cards=$cards, optFacetSection=$optFacetSection, optSourceAnalytics=$optSourceAnalytics)"

    companion object {
        /**
         * The Java card creators' entry to [copy] under the shrinker's name of its defaults form: a set
         * bit of [mask] (a bit per constructor parameter, in order: 0 loadingState, 1 lastUpdated, 4
         * sectionIcon, 5 cards, 6 optFacetSection) keeps the section's own value.
         */
        @JvmStatic
        fun `copy$default$ar$ds$88eefab7_0$ar$edu`(
            section: Section,
            loadingState: LoadingState?,
            lastUpdated: Instant?,
            sectionIcon: Int,
            cards: List<Card>?,
            optFacetSection: MutableState<Section>?,
            mask: Int
        ): Section = section.copy(
            loadingState = if (mask and 1 != 0) section.loadingState else loadingState!!,
            lastUpdated = if (mask and 2 != 0) section.lastUpdated else lastUpdated,
            sectionIcon = if (mask and 16 != 0) section.sectionIcon else sectionIcon,
            cards = if (mask and 32 != 0) section.cards else cards!!,
            optFacetSection = if (mask and 64 != 0) section.optFacetSection else optFacetSection
        )

        /**
         * Only the first selector with replacesAllContentUnderneath counts. Without one, every
         * other argument is ignored and the same section comes back.
         */
        fun copyWithFeedFacetSelector(
            section: Section,
            replacementCards: List<Card>? = null,
            loadingState: LoadingState = section.loadingState,
            facetSection: MutableState<Section>? = section.optFacetSection,
            selectorLoadingState: LoadingState? = null,
            error: Throwable? = null
        ): Section {
            val cards = section.cards
            val facetSelectorIndex =
                cards.indexOfFirst { it is FacetSelector && it.replacesAllContentUnderneath }
            // Cards before the selector are kept; the selector and everything after it are
            // replaced. Example: [A, B, S, C] with S at index 2 becomes [A, B] + updatedCards.
            return if (facetSelectorIndex >= 0) {
                val prevSelector = cards[facetSelectorIndex] as FacetSelector
                // error is always overwritten, so passing null clears an earlier error. A null
                // selectorLoadingState keeps the old one.
                val facetSelector =
                    prevSelector.copy(
                        loadingState = selectorLoadingState ?: prevSelector.loadingState,
                        loadingError = error
                    )
                // Given replacementCards, the selector is dropped unless the list includes it.
                // Without them, only the refreshed selector remains.
                val updatedCards: List<Card> = replacementCards ?: listOf(facetSelector)
                val updatedData =
                    cards.subList(0, facetSelectorIndex) +
                        updatedCards
                section.copy(
                    loadingState = loadingState,
                    cards = updatedData,
                    optFacetSection = facetSection
                )
            } else {
                section
            }
        }

        private val TOPIC_BLOCKABLE_SECTIONS =
            listOf(
                "CAQqEggAKg4ICiIIQ0FrU0FDZ0FQAQ"
            )
    }
}
