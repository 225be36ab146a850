/*
 * Fills a lazy grid with 15 placeholder items by adding them to the given scope in order; it
 * composes nothing directly.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.grid.LazyGridScope

private class LazyGridPlaceholderContent : (LazyGridScope) -> Unit {
    // Three groups, each of four single cells followed by one full-width item.
    override fun invoke(scope: LazyGridScope) {
        // The range 0..2 is inclusive, giving three passes of five items each.
        for (row in 0..2) {
            val itemContent = `ComposableSingletons$LoadingKt`.`_lambda$_488838434`
            for (i in 0..3) {
                // No key is given, so each item is keyed by its position in the grid.
                scope.item { itemContent.invoke(this, currentComposer, 0) }
            }
            // A full-line span makes the closing item start and fill its own row, so the next pass
            // begins on a fresh row whatever the column count.
            val span = GridItemSpanProvider()
            val itemContent1 = `ComposableSingletons$LoadingKt`.`lambda$1302732070`
            scope.item(
                span = span,
                content = { itemContent1.invoke(this, currentComposer, 0) },
            )
        }
    }
}
