/*
 * Builds the full coverage screen from one view model. uiState is collected once, and its value
 * supplies the title, loading state, cards and source analytics. model.callbacks drives
 * pull-to-refresh and, cast to FullCoverageCallbacks, supplies the snackbar, dialog and bottom
 * sheet callbacks. The top bar's scroll behavior is chosen before the scaffold, and its nested
 * scroll connection goes to the refresh container, so scrolling the feed moves the bar. windowOf
 * walks the view's context to the hosting activity's window for the system UI controller.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExitUntilCollapsedScrollBehavior
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import com.google.android.libraries.material.compose.AlwaysTrueFunction0
import com.google.android.libraries.material.compose.Scaffold
import com.google.android.libraries.material.compose.TopAppBarDefaults
import com.google.android.libraries.material.compose.rememberTopAppBarState
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheets
import com.google.apps.dots.android.modules.revamp.compose.dialog.Dialogs
import com.google.apps.dots.android.modules.revamp.compose.feed.Feed
import com.google.apps.dots.android.modules.revamp.compose.feed.RefreshContainer
import com.google.apps.dots.android.modules.revamp.compose.feed.rememberFeedLazyGridState
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl.FullCoverageCallbacks
import com.google.apps.dots.android.modules.revamp.compose.theme.isNightMode
import com.google.apps.dots.android.modules.revamp.compose.ui.placeholders.FullCoveragePlaceholder
import com.google.apps.dots.android.modules.revamp.compose.ui.snackbar.SnackbarListener
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.shared.LocalRelatedCarouselAllowed

/**
 * The full coverage page's body in source form (FullCoveragePageLambda is its composer form, step for step): the
 * system bars follow the theme; an edition with a title gets a top bar that collapses as the feed scrolls and comes
 * back only when it scrolls back, one without a title a bar that enters again at once; the scaffold holds that bar,
 * the snackbar host and the feed in its pull-to-refresh container (no related carousels inside it, its cards tagged
 * with the page's source analytics once known); the snackbar listener, dialogs and bottom sheets follow.
 */
@Composable
fun FullCoverageArticleLoadingEffects(model: FullCoverageViewModel, snackbarHostState: SnackbarHostState) {
  val view = LocalView.current
  // Rebuilt only when the view changes. The window is null when the view's context does not lead
  // to an Activity.
  val controller = remember(view) { AndroidSystemUiController(view, windowOf(view.context)) }
  val useDarkIcons = !isNightMode()
  // The keyed lambda is recreated only when the controller or the icon choice changes, and
  // SideEffect runs it after each successful composition.
  SideEffect(remember(controller, useDarkIcons) { SystemUiColorLambda(controller, useDarkIcons) })
  val callbacks = model.callbacks
  val state = model.uiState.collectAsState()
  val editionTitle: CharSequence? = state.value.editionTitle
  // isNullOrEmpty sends both a null and an empty title to the enter-always branch. The
  // exit-until-collapsed behavior is remembered per top app bar state, so it survives
  // recomposition.
  val scrollBehavior =
    if (!editionTitle.isNullOrEmpty()) {
      val topAppBarState = rememberTopAppBarState()
      remember(topAppBarState) { ExitUntilCollapsedScrollBehavior(topAppBarState, null, null, AlwaysTrueFunction0()) }
    } else {
      TopAppBarDefaults.enterAlwaysScrollBehavior()
    }
  Scaffold(
    topBar = { FullCoveragePageTopBarContent(scrollBehavior, model, state)(currentComposer, 0) },
    snackbarHost = { FullCoveragePageSnackbarContent(snackbarHostState)(currentComposer, 0) },
  ) { padding ->
    val feedGridState = rememberFeedLazyGridState()
    // Only REFRESHING_CARDS shows the refresh indicator; every other loading state counts as not
    // refreshing.
    RefreshContainer(
      refreshing = state.value.loadingState == LoadingState.REFRESHING_CARDS,
      onRefresh = remember(callbacks) { PullDownLambda(callbacks) },
      nestedScrollConnection = scrollBehavior.nestedScrollConnection,
      loadingIndicatorPadding = padding,
      suggestedRefresh = state.value,
      suggestedRefreshOffset = 16.dp,
      lazyGridState = feedGridState,
    ) {
      // Every composable inside the feed sees related carousels as disallowed.
      CompositionLocalProvider(LocalRelatedCarouselAllowed provides false) {
        // A null rootSourceAnalytics gives an empty list, so the cards carry no tag until the
        // analytics arrive. Once they are known, the list holds exactly one tag.
        val cardViewVeTags =
          state.value.rootSourceAnalytics?.let {
            listOf(
              VisualElementData.builder().setVeId(134946).setSourceAnalytics(it).setIgnoreIfNotVisible(false).build()
            )
          } ?: emptyList()
        VisualElements(cardViewVeTags, null) {
          // No placeholder cards are passed. The header draws the full coverage placeholder inset
          // by the scaffold's padding.
          Feed(
            cards = state.value.cards,
            callbacks = callbacks,
            contentPadding = padding,
            lazyGridState = feedGridState,
            loadingState = state.value.loadingState,
            placeholderCards = emptyList(),
            header = { FullCoveragePlaceholder(Modifier.padding(padding)) },
          )
        }
      }
    }
  }
  // Throws ClassCastException unless model.callbacks is a FullCoverageCallbacks. These listeners
  // are composed after the scaffold, in the same composition.
  val viewCallbacks = callbacks as FullCoverageCallbacks
  SnackbarListener(viewCallbacks.snackbarCallbacks)
  Dialogs(viewCallbacks.dialogCallbacks)
  BottomSheets(
    viewCallbacks.followingCallbacks,
    viewCallbacks.miscCallbacks,
    viewCallbacks.bottomSheetCallbacks,
    viewCallbacks.denylistCallbacks,
    viewCallbacks.deviceInfoCallbacks,
  )
}

/** The window of the activity a context wraps, if any. */
private fun windowOf(context: android.content.Context): Window? {
  // Unwraps wrapper contexts until an Activity is found. For example, a themed wrapper around an
  // activity fails the first check, moves to its base, and the second pass returns the activity's
  // window.
  var current = context
  while (true) {
    if (current is Activity) return current.window
    // A context that is neither an Activity nor a wrapper ends the walk with no window.
    if (current !is ContextWrapper) return null
    current = current.baseContext
  }
}
