/*
 * Groups cards into one row of a cols-column grid, and the row takes its divider styles from its
 * first card.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.Dividable
import com.google.apps.dots.android.modules.revamp.carddata.DividerStyles

internal data class CardRow(val cards: List<Card>, val cols: Int) : Dividable {
    /**
     * first() throws NoSuchElementException when cards is empty.
     */
    override val dividerStyles: DividerStyles
        get() = cards.first().dividerStyles
    override val largeScreenDividerStyles: DividerStyles
        get() = cards.first().largeScreenDividerStyles

    /**
     * A row of one card with spansAllColumns set is true. Two full-width cards give false.
     */
    fun isSingletonFullWidthRow(): Boolean {
        return cards.size == 1 && cards[0].spansAllColumns
    }
}
