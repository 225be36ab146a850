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

    /**
     * The Java card creators' defaults form of the constructor: the shrinker dropped two of the
     * three parameters before the id, which every caller leaves at their defaults; a set bit of
     * [mask] (0 visualElementData, 1 sourceAnalytics, 2 actions, 6 clientLink) takes that
     * parameter's default.
     */
    constructor(
        visualElementData: List<VisualElementData>?,
        id: String,
        label: String,
        clientIcon: ClientIcon,
        clientLink: ClientLink?,
        mask: Int
    ) : this(
        visualElementData = if (mask and 1 != 0) emptyList() else visualElementData!!,
        id = id,
        label = label,
        clientIcon = clientIcon,
        clientLink = if (mask and 64 != 0) null else clientLink,
    )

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
