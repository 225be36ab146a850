/*
 * Describes a dismissible informational card with a title, an optional body and footer, an
 * optional icon or image attachment, and a display type that chooses its style. Its id is derived
 * from the title and body, and visibility checks that id against the dismissed cards recorded in
 * the denylist state. Dismissing one card therefore hides every card with the same title and body.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

data class GotItCard(
        override val visualElementData: List<VisualElementData> = emptyList(),
        override val sourceAnalytics: SourceAnalytics? = null,
        override val spansAllColumns: Boolean = true,
        override val actions: List<CardAction> = emptyList(),
        override val dividerStyles: DividerStyles = DividerStyles(1),
        val title: String = "",
        val body: String? = null,
        val footer: String? = null,
        val displayType: DisplayType = DisplayType.DEFAULT,
        val icon: ClientDefinedIcon? = null,
        val imageAttachmentId: String? = null) : Card {

    /**
     * The card creator's form: one display type per kind of actionable info card, the card's image
     * given as an [Image] whose attachment id the card keeps; full width, default dividers.
     */
    constructor(
            visualElementData: List<VisualElementData>,
            sourceAnalytics: SourceAnalytics?,
            actions: List<CardAction>,
            title: String,
            body: String?,
            icon: ClientDefinedIcon?,
            image: Image?,
            footer: String?,
            displayType: DisplayType) : this(visualElementData, sourceAnalytics, true, actions, DividerStyles(1),
            title, body, footer, displayType, icon, image?.attachmentId)

    /**
     * String templates render a null body as "null", so title "Tip" with no body gives
     * "gotItCard-Tip-null".
     */
    override fun id() = "gotItCard-${title}-${body}"

    /**
     * The highlights flag is not consulted; only dismissal by id decides visibility.
     */
    override fun isVisible(denylistState: Blockable.DenylistState, followingHighlightsTopicsEnabled: Boolean)
            = id() !in denylistState.dismissedGotItCards

    enum class DisplayType {
        PILL,
        BANNER,
        ANIMATED_PROMO,
        RATING,
        /* The default GotItCard style. */
        DEFAULT
    }
}
