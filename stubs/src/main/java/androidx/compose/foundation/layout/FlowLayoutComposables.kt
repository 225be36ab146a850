// Stand-in (Compose foundation layout, grown): FlowRow and FlowColumn in Kotlin form; without a renderer it calls its
// content once with a plain scope.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface FlowRowScope : RowScope

object FlowRowScopeInstance : FlowRowScope

inline fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    itemVerticalAlignment: Alignment.Vertical = Alignment.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    content: FlowRowScope.() -> Unit,
) {
    // Ignores every argument but content, unlike Compose, whose FlowRow wraps the children into
    // rows by these arrangements and limits.
    FlowRowScopeInstance.content()
}

interface FlowColumnScope : ColumnScope

object FlowColumnScopeInstance : FlowColumnScope

inline fun FlowColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    maxItemsInEachColumn: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    content: FlowColumnScope.() -> Unit,
) {
    FlowColumnScopeInstance.content()
}
