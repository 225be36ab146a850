/*
 * Groups a hero card with a horizontal carousel of article items into one feed card. The panel's
 * id and visibility both come from the hero card, so if the hero is denylisted the whole panel is
 * hidden. The carousel is both a Card and a Cluster. The carousel and its items build default
 * DividerStyles themselves and ignore the styles given to the panel.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.proto.`DotsShared$StoryInfo` as StoryInfo
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * This class holds metadata for a single card to be inserted into the feed.
 */
data class StoryPanel(
    override val visualElementData: List<VisualElementData> = emptyList(),
    override val largeScreenVisualElementData: List<VisualElementData> = emptyList(),
    override val sourceAnalytics: SourceAnalytics? = null,
    override val actions: List<CardAction> = emptyList(),
    override val dividerStyles: DividerStyles,
    override val largeScreenDividerStyles: DividerStyles,
    val heroCard: RegularCard,
    val carousel: StoryPanelCarousel,
) : Card {

    override val spansAllColumns: Boolean
        get() = false

    /**
     * The id is built from the hero's id, so "abc" becomes "storyPanel-abc". Two panels with the
     * same hero therefore get the same id.
     */
    override fun id(): String = "storyPanel-${heroCard.id()}"

    /**
     * Only the hero is checked against the denylist state; the carousel items do not affect
     * whether the panel is shown.
     */
    override fun isVisible(denylistState: Blockable.DenylistState, bypassDenylistCheck: Boolean): Boolean =
        heroCard.isVisible(denylistState, bypassDenylistCheck)

    data class StoryPanelCarousel(
        override val visualElementData: List<VisualElementData> = emptyList(),
        override val sourceAnalytics: SourceAnalytics? = null,
        override val actions: List<CardAction> = emptyList(),
        override val clusterId: String,
        val items: List<StoryPanelCarouselItem>,
    ) : Card, Cluster {

        override val spansAllColumns: Boolean
            get() = false

        override val dividerStyles: DividerStyles
            get() = DividerStyles()

        // Card and Cluster both declare id(), so Kotlin needs an explicit choice. Here the Cluster
        // default is used.
        override fun id(): String = super<Cluster>.id()
    }

    /** Article item shown in the carousel of a story panel. */
    data class StoryPanelCarouselItem @JvmOverloads constructor(
        override val visualElementData: List<VisualElementData> = emptyList(),
        override val sourceAnalytics: SourceAnalytics? = null,
        override val actions: List<CardAction> = emptyList(),
        override val title: String,
        override val url: String,
        val timestampMs: Long?,
        override val imageAttachmentId: String? = null,
        override val webPageSummary: WebPageSummary,
        override val edition: Edition? = null,
        private val shareUrl: String? = null,
        private val storyInfo: StoryInfo? = null,
        private val snippet: String? = null,
        val publisherBrand: PublisherBrand,
        val categoryTag: String?,
    ) : ArticleCard {

        override val spansAllColumns: Boolean
            get() = false

        /**
         * Each call creates a new default DividerStyles instance rather than returning a stored
         * one.
         */
        override val dividerStyles: DividerStyles
            get() = DividerStyles()
    }
}
