/*
 * Composables for a sectioned news feed screen: a top app bar, a scrollable row of section chips,
 * a horizontal pager with one page per section, and a full-screen error with retry.
 * SectionedFeedPage collects the view model's UI, content-edition and denylist state and hands
 * them to the scaffold content inside NewsPage. It also reloads sections whenever the content
 * edition changes. SectionPager and SectionChipRow share one PagerState, so the chip selection
 * follows the page the pager is moving to. The feed state's back-stack list lets the system back
 * button step through earlier sections.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.material.compose.CenterAlignedTopAppBar
import com.google.android.libraries.material.compose.PrimaryScrollableTabRow
import com.google.android.libraries.material.compose.tokens.ColorSchemeKeyTokens
import com.google.android.libraries.material.compose.value
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager
import com.google.apps.dots.android.modules.revamp.carddata.Blockable
import com.google.apps.dots.android.modules.revamp.carddata.FeedError
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsPage
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.bottomInsetPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.conditional
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowContainerSemantics
import com.google.apps.dots.android.modules.revamp.compose.ui.LargeError
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.common.time.TimeSource
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * The launched effect is keyed on the pager state, so backStackEffectLaunched runs once per pager
 * and restarts only when a different PagerState is passed in. The coroutine scope is tied to this
 * composition and is given to the pop handler on each back press.
 */
@Composable
public fun BackStackEffect(
  pagerState: PagerState,
  backStack: SnapshotStateList<Int>
) {
  val coroutineScope: CoroutineScope = rememberCoroutineScope()
  LaunchedEffect(
    pagerState
  ) {
    backStackEffectLaunched(
      pagerState,
      backStack
    )
  }
  // Back navigation is only intercepted while there is an earlier entry to return to.
  val enabled: Boolean = (backStack.size > 1)
  // Remembering against the list, scope and pager state keeps the same callback for BackHandler
  // across recompositions. BackStackPopHandler builds a new handler on each press and invokes it
  // at once.
  val onBackPress: () -> Unit = remember(backStack, coroutineScope, pagerState) {
    {
      BackStackPopHandler(
        backStack,
        coroutineScope,
        pagerState
      )()
    }
  }
  BackHandler(
    enabled,
    onBackPress
  )
}

/**
 * The enclosing Column paints the bar's background, so any optional content placed under the bar
 * shares the same scroll-dependent color.
 */
@Composable
public fun NewsAppBar(
  scrollBehavior: TopAppBarScrollBehavior,
  miscCallbacks: MiscCallbacks,
  accountMenuManager: AccountMenuManager<Any>?,
  content: (@Composable () -> Unit)?
) {
  val uiSettings = LocalUISettings.current
  // With the side nav rail enabled, both the resting and scrolled colors are
  // topAppBarScrolledContainer, so the background does not shift as the feed scrolls.
  val topAppBarContainerColor = if (uiSettings.isSideNavRailEnabled()) {
    NewsTheme.colors.topAppBarScrolledContainer
  } else {
    NewsTheme.colors.topAppBarContainer
  }
  val topAppBarScrolledContainerColor = NewsTheme.colors.topAppBarScrolledContainer
  val scrollState: TopAppBarState = scrollBehavior.state
  // Keyed on the collapsed and overlapped fractions, so a new derived color is built whenever the
  // bar's scroll position changes. AppBarContainerColor picks between the two colors from the
  // scroll behavior.
  val appBarContainerColor by remember(scrollState.collapsedFraction, scrollState.overlappedFraction) {
    derivedStateOf {
      AppBarContainerColor(
        scrollBehavior,
        topAppBarContainerColor,
        topAppBarScrolledContainerColor
      )()
    }
  }
  Column(
    Modifier.background(
      appBarContainerColor
    )
  ) {
    CenterAlignedTopAppBar(
      title = {
        productLockupLambda()
      },
      navigationIcon = {
        NewsAppBarNavigationIcon(miscCallbacks)
      },
      actions = {
        NewsAppBarAccountContent(accountMenuManager)(this)
      },
      colors = TopAppBarDefaults.topAppBarColors(
        Color.Transparent,
        Color.Transparent,
        ColorSchemeKeyTokens.entries[18].value,
        ColorSchemeKeyTokens.entries[18].value,
        ColorSchemeKeyTokens.entries[19].value
      ),
      scrollBehavior = scrollBehavior
    )
    content?.invoke()
  }
}

/**
 * The indicator and divider lambdas are empty, so the tab row draws neither. Each chip's look and
 * click handling comes from SectionChipRowContent.
 */
@Composable
public fun SectionChipRow(
  sections: List<MutableState<Section>>,
  pagerState: PagerState,
  miscCallbacks: MiscCallbacks
) {
  val coroutineScope: CoroutineScope = rememberCoroutineScope()
  // targetPage rather than currentPage, so the highlighted chip jumps to the destination as soon
  // as a page change starts instead of waiting for the swipe to settle.
  val selectedTabIndex: Int = pagerState.targetPage
  val modifier: Modifier = Modifier.wrapContentHeight()
    .fillMaxWidth()
    .rowContainerSemantics(sections.size)
  PrimaryScrollableTabRow(
    selectedTabIndex = selectedTabIndex,
    modifier = modifier,
    containerColor = Color.Transparent,
    contentColor = Color.Transparent,
    indicator = {
    },
    divider = {
    }
  ) {
    SectionChipRowContent(
      sections,
      pagerState,
      coroutineScope,
      miscCallbacks
    )
  }
}

/**
 * The column is padded by the scaffold's inner padding, made scrollable and joined to the app
 * bar's nested scroll connection, so dragging the error view still collapses or expands the bar.
 */
@Composable
public fun SectionListLoadingErrorWithRetry(
  innerPadding: PaddingValues,
  scrollBehavior: TopAppBarScrollBehavior,
  deviceInfoCallbacks: DeviceInfoCallbacksImpl,
  onRetry: () -> Unit,
  throwable: Throwable?
) {
  val scrollState = rememberScrollState()
  Column(
    Modifier.padding(innerPadding)
      .bottomInsetPadding()
      .nestedScroll(scrollBehavior.nestedScrollConnection)
      .verticalScroll(scrollState),
    Arrangement.Top,
    Alignment.Start
  ) {
    Spacer(
      Modifier.fillMaxWidth()
        .height(48.dp)
    )
    // FeedError picks the error variant from current connectivity and the failure, which may be
    // null. The retry button only forwards to onRetry.
    LargeError(
      FeedError.Companion.getLargeErrorType(
        deviceInfoCallbacks.isConnectedToInternet(),
        throwable
      ),
      {
        onRetry()
      }
    )
    Spacer(
      Modifier.fillMaxWidth()
        .height(24.dp)
    )
    val uiSettings = LocalUISettings.current
    // The extra 64dp bottom gap is added only when the side nav rail is off, matching
    // SectionPager's bottom-inset rule.
    if (!uiSettings.isSideNavRailEnabled()) {
      Spacer(
        Modifier.fillMaxWidth()
          .height(64.dp)
      )
    }
  }
}

/**
 * Each page's content comes from pageContent through sectionPagerContent, with the page index and
 * that page's mutable section.
 */
@Composable
public fun SectionPager(
  viewModel: SectionedFeedViewModel,
  state: SectionedFeedState,
  pagerState: PagerState,
  miscCallbacks: MiscCallbacks,
  innerPadding: PaddingValues,
  pageContent: @Composable (Int, MutableState<Section>) -> Unit
) {
  val backStack = state.backStack
  BackStackEffect(
    pagerState,
    backStack
  )
  val coroutineScope: CoroutineScope = rememberCoroutineScope()
  val context = LocalContext.current
  // Created once per composition and read lazily by collectSettledPages. The context is expected
  // to be a ComponentActivity.
  val activity = remember {
    derivedStateOf {
      context as ComponentActivity
    }
  }
  // Keyed on the feed state, so page-target collection is cancelled and restarted against the new
  // state whenever a state that is not equal to the old one arrives.
  LaunchedEffect(
    state
  ) {
    collectPageTargets(
      state,
      pagerState,
      viewModel,
      coroutineScope
    )
  }
  // Starts as true. collectSettledPages receives the holder itself, so it can both read and change
  // the value.
  val isSelected = remember {
    mutableStateOf(true)
  }
  LaunchedEffect(
    pagerState
  ) {
    collectSettledPages(
      pagerState,
      isSelected,
      state,
      viewModel,
      activity
    )
  }
  // Inner padding always applies; the bottom inset is added only without the side nav rail.
  var pagerModifier = Modifier.fillMaxHeight()
    .padding(innerPadding)
  val uiSettings = LocalUISettings.current
  pagerModifier = pagerModifier.conditional(
    !uiSettings.isSideNavRailEnabled(),
    Modifier.bottomInsetPadding()
  )
  // The key lambda is remembered per state, so the pager gets a new key function, reading the
  // current section list, whenever the state changes.
  HorizontalPager(
    state = pagerState,
    modifier = pagerModifier,
    key = remember(state) {
      { page: Int ->
        sectionPageKey(
          state,
          page
        )
      }
    }
  ) { page ->
    sectionPagerContent(
      miscCallbacks,
      state,
      pageContent
    )(this, page)
  }
}

/**
 * Collecting the denylist starts from two empty sets, so until the first emission no content is
 * treated as blocked.
 */
@Composable
public fun SectionedFeedPage(
  viewModel: SectionedFeedViewModel,
  veLogging: GnewsVisualElementLogging?,
  imageLoader: ImageLoader,
  enabled: Boolean,
  timestampTextMaker: TimestampTextMakerImpl,
  rootVisualElement: ClientVisualElement?,
  accountMenuManager: AccountMenuManager<Any>?,
  locale: Locale?,
  timeSource: TimeSource
) {
  val state = viewModel.uiState.collectAsState()
  val callbacks = viewModel.callbacks
  val contentEditionState = callbacks.accountCallbacks.`contentEditionAccountState$ar$class_merging`.contentEditionState.collectAsState()
  val denylistState = callbacks.denylistCallbacks.denylistState.collectAsState(
    Blockable.DenylistState(emptySet(), emptySet())
  )
  // Remembered so one SnackbarHostState survives recomposition and is shared by NewsPage and the
  // scaffold content.
  val snackbarHostState = remember {
    SnackbarHostState()
  }
  NewsPage(
    imageLoader,
    veLogging!!,
    timestampTextMaker,
    enabled,
    rootVisualElement,
    235215,
    locale!!,
    snackbarHostState,
    timeSource
  ) {
    SectionedFeedPageScaffoldContent(
      state,
      callbacks,
      accountMenuManager,
      snackbarHostState,
      viewModel,
      denylistState
    )()
  }
  // Keyed on the content-edition value: sections load on first composition and again each time the
  // edition changes. A recomposition that leaves the value unchanged does not reload.
  LaunchedEffect(
    contentEditionState.value
  ) {
    SectionedFeedPageLoadSections(
      viewModel,
      contentEditionState
    )()
  }
}

/** A pager page's key: its section's id, so a page keeps its identity when the section list changes around it. */
private fun sectionPageKey(state: SectionedFeedState, page: Int): Any = state.sectionList[page].value.sectionId
