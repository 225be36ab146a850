/*
 * Stand-in for Compose Foundation's lazy grid (androidx.compose.foundation.lazy.grid; Android's Compose is not
 * served), with only the members the project calls. Compose here is a plain stand-in: a grid runs its content once and
 * each item's content once, in order (nothing is laid out or scrolled; spans are not asked).
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The receiver of a grid item's content. */
interface LazyGridItemScope {
  /** Animates the item's appearance, disappearance and moves (nothing is laid out here: returns its receiver). */
  fun Modifier.animateItem(): Modifier = this
}

/** What a span function may read: the line's column counts. */
interface LazyGridItemSpanScope {
  val maxLineSpan: Int
  val maxCurrentLineSpan: Int
}

/** How many columns an item spans. */
class GridItemSpan(val currentLineSpan: Int)

/** How the grid makes its columns. */
interface GridCells {
  /** A fixed number of columns. */
  class Fixed(val count: Int) : GridCells
}

/** The receiver of a grid's content: items are added to it. */
interface LazyGridScope {
  fun item(
    key: Any? = null,
    span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null,
    contentType: Any? = null,
    content: @Composable LazyGridItemScope.() -> Unit,
  )

  fun items(
    count: Int,
    key: ((index: Int) -> Any)? = null,
    span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
    contentType: (index: Int) -> Any? = { null },
    itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
  )
}

/** Adds one item per element, given its index and the element. */
inline fun <T> LazyGridScope.itemsIndexed(
  items: List<T>,
  noinline key: ((index: Int, item: T) -> Any)? = null,
  noinline span: (LazyGridItemSpanScope.(index: Int, item: T) -> GridItemSpan)? = null,
  crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
  crossinline itemContent: @Composable LazyGridItemScope.(index: Int, item: T) -> Unit,
) {
  items(
    count = items.size,
    key = if (key != null) { index: Int -> key(index, items[index]) } else null,
    contentType = { index: Int -> contentType(index, items[index]) },
  ) { index -> itemContent(index, items[index]) }
}

private object PlainLazyGridItemScope : LazyGridItemScope

private class PlainLazyGridScope : LazyGridScope {
    override fun item(
        key: Any?,
        span: (LazyGridItemSpanScope.() -> GridItemSpan)?,
        contentType: Any?,
        content: @Composable LazyGridItemScope.() -> Unit,
    ) {
        PlainLazyGridItemScope.content()
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    ) {
        for (index in 0 until count) PlainLazyGridItemScope.itemContent(index)
    }
}

fun <T> LazyGridScope.items(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    span: (LazyGridItemSpanScope.(item: T) -> GridItemSpan)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) {
    items(items.size) { itemContent(items[it]) }
}

/** A new grid state at the first item (nothing is remembered across compositions here). */
@Composable
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyGridState =
  LazyGridState(initialFirstVisibleItemIndex)

/** Runs the content once, and each item's content once, in order; nothing is laid out. */
@Composable
fun LazyVerticalGrid(
  columns: GridCells,
  modifier: Modifier = Modifier,
  state: LazyGridState = LazyGridState(),
  contentPadding: PaddingValues? = null,
  reverseLayout: Boolean = false,
  verticalArrangement: Any? = null,
  horizontalArrangement: Any? = null,
  userScrollEnabled: Boolean = true,
  content: LazyGridScope.() -> Unit,
) {
  PlainLazyGridScope().content()
}
