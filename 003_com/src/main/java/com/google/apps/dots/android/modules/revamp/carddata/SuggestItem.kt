package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsShared$ClientIcon` as ClientIcon
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * This class holds metadata for a single suggest item to a card of search history items to be inserted into the feed.
 */
data class SuggestItem(
    override val visualElementData: List<VisualElementData> = emptyList(),
    override val sourceAnalytics: SourceAnalytics? = null,
    override val actions: List<CardAction> = emptyList(),
    val id: String,
    val label: String,
    val clientIcon: ClientIcon,
    val clientLink: ClientLink? = null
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
