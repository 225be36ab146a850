package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.proto.DotsShared
import com.google.wireless.android.play.playlog.proto.PlayNewsstand

/**
 * This class holds metadata for a single suggest item to a card of search history items to be inserted into the feed.
 */
data class SuggestItem(
    override val visualElementData: List<CardVisualElementData> = emptyList(),
    override val sourceAnalytics: PlayNewsstand.SourceAnalytics? = null,
    override val actions: List<CardAction> = emptyList(),
    val id: String,
    val label: String,
    val clientIcon: DotsShared.ClientIcon,
    val clientLink: DotsShared.ClientLink? = null
) : Card {

    override val spansAllColumns: Boolean
        get() = false

    /**
     * The prefix keeps this id apart from story panel and group ids built from the same string,
     * for example "q1" gives "suggestItem-q1".
     */
    override fun id(): String = "suggestItem-$id"

    override val dividerStyles: DividerStyles
        get() = DividerStyles()
}
