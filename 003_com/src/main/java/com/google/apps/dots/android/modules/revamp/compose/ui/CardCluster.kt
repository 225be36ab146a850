/*
 * Renders a card cluster as one full-width column: the header, then rows of the cards that are
 * visible under the current denylist state, then an optional footer. CardClusterComposable builds
 * the rows from the column count in the UI settings. It keeps them until the cluster, the column
 * count or the denylist state changes. Each item is drawn through clusterItem with its upper and
 * lower neighbours, and WithDividers uses them. CardRowComposable gives each card an equal weight
 * and pads short rows with empty spacers, so every card keeps one column's width.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader
import com.google.apps.dots.android.modules.revamp.carddata.DefaultCardCluster
import com.google.apps.dots.android.modules.revamp.carddata.Dividable
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.conditional
import com.google.apps.dots.android.modules.revamp.compose.ui.dividers.WithDividers
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LocalDenylistState

@Composable
fun CardClusterComposable(
    cluster: DefaultCardCluster,
    callbacks: CardCallbacks
) {
    val denylistState = LocalDenylistState.current
    val cols = LocalUISettings.current.cols()
    // Groups the visible cards into rows of at most `cols` cards; a full-width card always gets a row of its own.
    val rows = remember(cluster, cols, denylistState) {
        val visibleCards = cluster.cards.filter { it.isVisible(denylistState) }
        buildList {
            val currentRow = mutableListOf<Card>()
            // Copies currentRow before clearing it, so each CardRow keeps its own cards and does
            // not share the list that is emptied next.
            fun completeRow() {
                add(CardRow(currentRow.toList(), cols))
                currentRow.clear()
            }
            for (element in visibleCards) {
                // Example with cols = 2 and cards A, B (full width), C: A is flushed alone as [A],
                // then B makes [B], and C is left for the final flush as [C].
                if (element.spansAllColumns && currentRow.isNotEmpty()) {
                    completeRow()
                }
                currentRow.add(element)
                if (element.spansAllColumns) {
                    completeRow()
                } else if (currentRow.size == cols) {
                    completeRow()
                }
            }
            // Flushes a trailing partial row; with no visible cards, rows stays empty and no row
            // is drawn.
            if (currentRow.isNotEmpty()) {
                completeRow()
            }
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // The header's lower neighbour is the first row, or null when there are no rows.
        clusterItem(
            item = cluster.header,
            instructionUp = null,
            instructionDown = rows.getOrNull(0)
        ) {
            CardClusterHeader(header = cluster.header, callbacks = callbacks)
        }
        rows.forEachIndexed { index, row ->
            clusterItem(
                item = row,
                instructionUp = cluster.header.takeIf { index == 0 } ?: rows.getOrNull(index - 1),
                instructionDown = cluster.footer.takeIf { index == rows.size - 1 }
                    ?: rows.getOrNull(index + 1)
            ) {
                CardRowComposable(row = row, callbacks = callbacks)
            }
        }
        // The footer's upper neighbour is the last row, or null when no card is visible.
        cluster.footer?.let { footer ->
            clusterItem(
                item = footer,
                instructionUp = rows.lastOrNull(),
                instructionDown = null
            ) {
                ClickableFooterComposable(footer, callbacks.miscCallbacks)
            }
        }
    }
}

@Composable
fun ColumnScope.clusterItem(
    item: Dividable,
    instructionUp: Dividable? = null,
    instructionDown: Dividable? = null,
    content: @Composable () -> Unit
) {
    WithDividers(item, instructionUp, instructionDown, true) {
        content()
    }
}

@Composable
fun CardClusterHeader(header: ClusterHeader, callbacks: CardCallbacks) {
    VisualElements(header) { modifier ->
        Box(modifier = modifier) {
            ClusterHeaderComposable(header, callbacks.miscCallbacks, callbacks.bottomSheetCallbacks)
        }
    }
}

@Composable
internal fun CardRowComposable(row: CardRow, callbacks: CardCallbacks) {
    Row(
        modifier = Modifier
            .conditional(row.cols > 1 && !row.isSingletonFullWidthRow(), Modifier.height(IntrinsicSize.Min))
    ) {
        with(row) {
            cards.forEach { card ->
                Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                    Card(card = card, callbacks = callbacks)
                }
            }
            // A singleton full-width row gets no filler spacers.
            val emptyColumns = if (row.isSingletonFullWidthRow()) 0 else cols - cards.size
            // Example: with cols = 3 and one card, two weighted spacers follow, so the card takes
            // a third of the width.
            repeat(emptyColumns) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
