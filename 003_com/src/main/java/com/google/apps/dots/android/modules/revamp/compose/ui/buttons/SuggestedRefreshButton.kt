package com.google.apps.dots.android.modules.revamp.compose.ui.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.shared.LocalTimeSource
import com.google.apps.dots.android.modules.revamp.shared.Refreshable
import com.google.common.time.TimeSource
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlin.math.roundToInt

/**
 * Animated refresh button which is displayed on top of a LazyList when its content may need to be refreshed and automatically
 * refreshes the list contents after a duration of time has passed since it was last refreshed.
 */
@Composable
fun BoxScope.SuggestedRefreshButton(
  refreshable: Refreshable,
  refresh: () -> Unit,
  bottomPadding: Dp,
  lazyListState: LazyGridState,
  autoRefreshAfter: Long = 10 * 60 * 1000L,
  autoRefreshIfAgedMoreThan: Long = 3 * 60 * 60 * 1000L
) {
  val scope = rememberCoroutineScope()
  val timeSource = LocalTimeSource.current
  // The slide animations take whole-pixel offsets; a positive value enters and exits from below.
  val bottomPaddingPx = with(LocalDensity.current) { bottomPadding.toPx() }.roundToInt()
  // Used as a key, so a new value resets isRefreshing and restarts the auto-refresh timer.
  val lastUpdated = refreshable.lastUpdated

  /** True when the refresh button has been pressed but the list has not yet been updated. */
  val isRefreshing = remember(lastUpdated) { mutableStateOf(false) }

  /** True when the list is older than the threshold for autoRefresh. */
  val ageExceeded = remember(refreshable, lastUpdated) { mutableStateOf(false) }

  /** True when the list has been scrolled forward since the age threshold was exceeded. */
  val dismissedByScrollForward = remember(refreshable) { mutableStateOf(false) }

  /** If the list is not currently refreshing, update the dismissedByScroll boolean every time the user scrolls. */
  if (ageExceeded.value && !isRefreshing.value) {
    // Collection stops whenever the button is not eligible or a refresh is running. Scrolling back
    // clears the dismissal.
    LaunchedEffect(lazyListState) {
      snapshotFlow { lazyListState.lastScrolledForward }
        // The first emission is fired immediately and this value is irrelevant.
        .drop(1)
        .collect { scrollForward ->
          dismissedByScrollForward.value = lazyListState.lastScrolledForward
        }
    }
  }

  // When the refreshable is updated or the list changes, restart the timer; once the list has aged past
  // autoRefreshIfAgedMoreThan, refresh it.
  LaunchedEffect(lastUpdated, lazyListState) {
    // A null lastUpdated is measured from the epoch, so the delay is negative and returns at once,
    // but olderThan is then false and nothing refreshes.
    delay(millisUntil(refreshable, autoRefreshIfAgedMoreThan, timeSource))
    if (olderThan(refreshable, autoRefreshAfter, timeSource)) {
      refresh(lazyListState, refresh, isRefreshing)
    }
  }

  // Once the list is older than autoRefreshAfter, mark it as eligible for the suggested refresh.
  LaunchedEffect(refreshable, lastUpdated) {
    // Keyed on lastUpdated too, so a new lastUpdated hides the button until the list ages again; with a null
    // lastUpdated it shows at once.
    delay(millisUntil(refreshable, autoRefreshAfter, timeSource))
    ageExceeded.value = true
  }

  AnimatedVisibility(
    modifier =
    Modifier
      .align(Alignment.BottomCenter)
      .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
      .offset(y = (-bottomPadding)),
    visible = ageExceeded.value && !dismissedByScrollForward.value && !isRefreshing.value,
    enter = slideInVertically { bottomPaddingPx } +
      fadeIn(initialAlpha = NewsTheme.dimensions.suggestedRefreshInitialAlpha),
    exit = slideOutVertically { bottomPaddingPx } + fadeOut()
  ) {
    with(SuggestedRefreshButtonContent(scope, isRefreshing, lazyListState, refresh)) { invoke() }
  }
}

/**
 * Scroll to top and refresh if the list is not already refreshing.
 * The list refreshes when the scroll to top animation completes.
 */
private suspend fun refresh(lazyListState: LazyGridState, refresh: () -> Unit, isRefreshing: MutableState<Boolean>) {
  // The flag is set before suspending, so a second call during the scroll does nothing. refresh()
  // runs only if the scroll to the top completes.
  if (!isRefreshing.value) {
    isRefreshing.value = true
    lazyListState.animateScrollToItem(0)
    refresh()
  }
}

/** The refresh the content class and autoRefresh call on the grid: the same as [refresh]. */
internal suspend fun LazyGridState.refreshSuggestedButton(refreshCallback: () -> Unit, recentlyRefreshed: MutableState<Boolean>) =
  refresh(this, refreshCallback, recentlyRefreshed)

// Utilities for calculating the age of a list.

fun millisUntil(refreshable: Refreshable, after: Long, timeSource: TimeSource): Long =
  Duration.ofMillis(after)
    .minus(
      Duration.between(refreshable.lastUpdated ?: Instant.ofEpochMilli(0), Instant.ofEpochMilli(timeSource.instant().toEpochMilli()))
    )
    .toMillis()

/**
 * False when lastUpdated is null or not after the epoch; the age must strictly exceed the
 * threshold.
 */
fun olderThan(refreshable: Refreshable, ageThreshold: Long, timeSource: TimeSource) =
  refreshable.lastUpdated?.let { lastUpdated ->
    lastUpdated.toEpochMilli() > 0 &&
      Duration.between(lastUpdated, Instant.ofEpochMilli(timeSource.instant().toEpochMilli())).toMillis() > ageThreshold
  } ?: false
