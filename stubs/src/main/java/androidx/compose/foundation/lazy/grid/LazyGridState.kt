/*
 * Stand-in for Compose Foundation's lazy grid state (androidx.compose.foundation.lazy.grid; Android's Compose is not
 * served), with only the members the project calls. Compose here is a plain stand-in: nothing is laid out, so the
 * grid shows no items; the state holds the first visible index that the scroll calls set.
 */
package androidx.compose.foundation.lazy.grid

/** One laid-out item of a grid: its index. */
interface LazyGridItemInfo {
  val index: Int
}

/** What the last layout showed: here, nothing. */
interface LazyGridLayoutInfo {
  val visibleItemsInfo: List<LazyGridItemInfo>
  val totalItemsCount: Int
}

class LazyGridState(firstVisibleItemIndex: Int = 0) {
  var firstVisibleItemIndex: Int = firstVisibleItemIndex
    private set

  val layoutInfo: LazyGridLayoutInfo =
    object : LazyGridLayoutInfo {
      override val visibleItemsInfo: List<LazyGridItemInfo> = emptyList()
      override val totalItemsCount: Int = 0
    }

  /** Whether the last scroll call moved forward (to a later first visible index). */
  var lastScrolledForward: Boolean = false
    private set

  suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
    lastScrolledForward = index > firstVisibleItemIndex
    firstVisibleItemIndex = index
  }

  suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
    lastScrolledForward = index > firstVisibleItemIndex
    firstVisibleItemIndex = index
  }
}
