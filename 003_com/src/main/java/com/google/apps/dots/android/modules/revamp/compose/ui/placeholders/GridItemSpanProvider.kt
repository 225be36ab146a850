/*
 * Supplies the span rule that lazy grid placeholders pass when adding an item.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes a grid item span the full line.
internal class GridItemSpanProvider : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // In a vertical grid this is the column count; with 3 columns, the item gets span 3.
        val maxLineSpan = scope.maxLineSpan
        return GridItemSpan(maxLineSpan)
    }
}
