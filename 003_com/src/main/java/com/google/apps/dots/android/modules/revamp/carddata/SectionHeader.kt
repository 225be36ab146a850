package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

/**
 * Data needed to render the Section Header.
 *
 * @param visualElementData The data reported to GWS when this element is / becomes visible.
 * @param sourceAnalytics Forwards to other cards in the section to distinguish between events on
 *   the section header and other cards. The section header itself should not be tracked.
 * @param actions Any actions relevant to this section, like dismiss or follow. Can be empty.
 * @param title Text to display in the header.
 */
data class SectionHeader @JvmOverloads constructor(
    override val visualElementData: List<VisualElementData>,
    override val sourceAnalytics: SourceAnalytics?,
    override val actions: List<CardAction>,
    override val spansAllColumns: Boolean = true,
    val title: String
) : Card {
    override val dividerStyles: DividerStyles
        get() = DividerStyles(3)

    /**
     * The id depends only on the title, so two headers with the same title share an id. Example:
     * "Sports" gives "sectionHeader-Sports".
     */
    override fun id() = "sectionHeader-$title"
}
