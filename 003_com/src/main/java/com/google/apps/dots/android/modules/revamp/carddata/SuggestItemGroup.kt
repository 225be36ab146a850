package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * This class holds metadata for a single card with a horizontal scroll
 * container of search history items to be inserted into the feed.
 */
data class SuggestItemGroup(
    override val visualElementData: List<VisualElementData>,
    override val sourceAnalytics: SourceAnalytics?,
    override val actions: List<CardAction>,
    val type: Int,
    val title: String,
    val suggestItems: List<SuggestItem>
) : Card {
    override val spansAllColumns: Boolean
        get() = false

    /**
     * The id depends only on the title, so two groups with equal titles get the same id, whatever
     * their type or items.
     */
    override fun id(): String = "suggestItemGroup-$title"

    override val dividerStyles: DividerStyles
        get() = DividerStyles()

    // The type is printed zero-based.
    override fun toString(): String =
        "SuggestItemGroup(visualElementData=$visualElementData, sourceAnalytics=$sourceAnalytics" +
            ", actions=$actions, type=${Integer.toString(type - 1)}, title=$title" +
            ", suggestItems=$suggestItems)"
}
