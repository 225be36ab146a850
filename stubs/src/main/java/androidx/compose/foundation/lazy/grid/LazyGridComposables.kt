/*
 * Stand-in for Compose Foundation's lazy grid (androidx.compose.foundation.lazy.grid; Android's Compose is not
 * served), with only the members the project calls. Compose here is a plain stand-in: a grid runs its content once to
 * collect the items and composes none of them (nothing is laid out, so no item is visible).
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The receiver of a grid item's content. */
interface LazyGridItemScope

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

/** Collects the items: each is counted, none is composed. */
private class ItemCollector : LazyGridScope {
  var count = 0

  override fun item(
    key: Any?,
    span: (LazyGridItemSpanScope.() -> GridItemSpan)?,
    contentType: Any?,
    content: @Composable LazyGridItemScope.() -> Unit,
  ) {
    count++
  }

  override fun items(
    count: Int,
    key: ((index: Int) -> Any)?,
    span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)?,
    contentType: (index: Int) -> Any?,
    itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
  ) {
    this.count += count
  }
}

/** A new grid state at the first item (nothing is remembered across compositions here). */
@Composable
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyGridState =
  LazyGridState(initialFirstVisibleItemIndex)

/** Runs the content once to collect the items; no item is laid out. */
@Composable
fun LazyVerticalGrid(
  columns: GridCells,
  modifier: Modifier,
  state: LazyGridState = LazyGridState(),
  contentPadding: PaddingValues? = null,
  verticalArrangement: Any? = null,
  horizontalArrangement: Any? = null,
  content: LazyGridScope.() -> Unit,
) {
  ItemCollector().content()
}
