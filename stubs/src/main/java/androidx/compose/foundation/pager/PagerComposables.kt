/*
 * Stand-in for Compose Foundation's pager (androidx.compose.foundation.pager; Android's Compose is not served), with
 * only the members the project calls. Compose here is a plain stand-in: composables run their content once, there is
 * no layout or gesture; the pager state holds one page index that the scroll calls move.
 */
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A pager's position: the current, target and settled pages are the one index the scroll calls set. */
class PagerState(currentPage: Int = 0, private val pageCountProvider: () -> Int) {
  var currentPage: Int = currentPage
    private set

  val targetPage: Int
    get() = currentPage

  val settledPage: Int
    get() = currentPage

  val pageCount: Int
    get() = pageCountProvider()

  suspend fun scrollToPage(page: Int) {
    currentPage = page
  }

  suspend fun animateScrollToPage(page: Int) {
    currentPage = page
  }
}

/** A new pager state at [initialPage] (nothing is remembered across compositions here). */
@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
  PagerState(initialPage, pageCount)

/** The receiver of a pager's page content. */
interface PagerScope

private object PagerScopeInstance : PagerScope

/** Runs the page content once, for the current page (when there is one). */
@Composable
fun HorizontalPager(
  state: PagerState,
  modifier: Modifier = Modifier,
  key: ((index: Int) -> Any)? = null,
  pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
  if (state.currentPage < state.pageCount) {
    PagerScopeInstance.pageContent(state.currentPage)
  }
}
