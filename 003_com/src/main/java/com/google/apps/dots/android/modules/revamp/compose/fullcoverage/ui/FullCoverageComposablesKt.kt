/*
 * Top app bars and the page shell for a full coverage screen, built as Compose functions that
 * route user actions to a FullCoverageViewModel. Both bars use the same container colours, the
 * same back-arrow navigation icon and the same overflow action, and they differ only in their
 * title slot: a large two-line title or a small label-only title. FullCoveragePage creates one
 * snackbar host state and passes it to the NewsPage shell and to the loading effects placed inside
 * it.
 */
@file:JvmName("FullCoverageComposablesKt")

package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.IconButton
import com.google.android.libraries.material.compose.Text
import com.google.android.libraries.material.compose.TopAppBar
import com.google.android.libraries.material.compose.TopAppBarDefaults
import com.google.android.libraries.material.compose.TwoRowsTopAppBar
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsPage
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.FullCoverageIcon
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.common.time.TimeSource
import java.util.Locale

@Composable
fun FullCoverageActions(model: FullCoverageViewModel, canShare: Boolean) {
  // When canShare is false, nothing is emitted and the actions slot stays empty. The button shows
  // a more-actions icon, but its click goes to model.onShareEdition.
  if (canShare) {
    IconButton(
      onClick = { model.onShareEdition() },
      content = { Icon(Icons.Filled.MoreVert, stringResource(R.string.more_actions)) }
    )
  }
}

@Composable
fun LargeFullCoverageTitle(text: String) {
  Column(
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      FullCoverageIcon()
      Text(
        stringResource(R.string.edition_type_story_360),
        color = NewsTheme.colors.onTopAppBar,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = NewsTheme.typography.fullCoverageLabel
      )
    }

    // With the column's 4.dp spacing, the label row and the title end up 12.dp apart: 4 before
    // this spacer, 4 for the spacer itself and 4 after it.
    Spacer(Modifier.height(4.dp))

    // Unlike the label above it, this text sets no maxLines, so it can wrap. The end padding keeps
    // 24.dp clear on the trailing side.
    Text(
      text,
      Modifier.padding(end = 24.dp).height(intrinsicSize = IntrinsicSize.Min),
      overflow = TextOverflow.Ellipsis,
      style = NewsTheme.typography.appBar
    )
  }
}

@Composable
fun SmallFullCoverageTitle(text: String? = null) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    FullCoverageIcon()
    // With the default null text, this falls back to the same story label that the large title
    // shows above its heading. That default is the only form NoTitleTopAppBar uses.
    Text(
      text ?: stringResource(R.string.edition_type_story_360),
      color = NewsTheme.colors.onTopAppBar,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = NewsTheme.typography.appBarOnScrollSmall
    )
  }
}

/**
 * The auto-mirrored arrow flips in right-to-left layouts. A tap is handed to model.onUpAction.
 */
@Composable
fun NavIcon(model: FullCoverageViewModel) =
  IconButton(
  onClick = { model.onUpAction() },
  content = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = stringResource(R.string.back_button_description)
    )
  }
)

/**
 * This is the two-row bar variant, and the caller's scrollBehavior drives how it reacts to
 * scrolling. It takes the caller's title, while its colours, navigation icon and actions match
 * NoTitleTopAppBar.
 */
@Composable
fun CollapsibleLargeTopAppBar(
  scrollBehavior: TopAppBarScrollBehavior,
  model: FullCoverageViewModel,
  title: String,
  canShare: Boolean
) =
  TwoRowsTopAppBar(
    modifier = Modifier,
    scrollBehavior = scrollBehavior,
    colors =
    TopAppBarDefaults.topAppBarColors(
      containerColor = NewsTheme.colors.topAppBarContainer,
      scrolledContainerColor = NewsTheme.colors.topAppBarScrolledContainer,
    ),
    title = { LargeFullCoverageTitle(title) },
    navigationIcon = { NavIcon(model) },
    actions = { FullCoverageActions(model, canShare) }
  )

/**
 * This single-row bar has no title parameter, so it always shows the default label with the icon.
 */
@Composable
fun NoTitleTopAppBar(
  scrollBehavior: TopAppBarScrollBehavior,
  model: FullCoverageViewModel,
  canShare: Boolean
) = TopAppBar(
  title = { SmallFullCoverageTitle() },
  scrollBehavior = scrollBehavior,
  colors =
  TopAppBarDefaults.topAppBarColors(
    containerColor = NewsTheme.colors.topAppBarContainer,
    scrolledContainerColor = NewsTheme.colors.topAppBarScrolledContainer,
  ),
  modifier = Modifier, navigationIcon = { NavIcon(model) },
  actions = { FullCoverageActions(model, canShare) },
)

@Composable
fun FullCoveragePage(
  model: FullCoverageViewModel,
  imageLoader: ImageLoader,
  timestampTextMaker: TimestampTextMakerImpl,
  logging: GnewsVisualElementLogging,
  isInEdgeToEdge: Boolean,
  locale: Locale,
  timeSource: TimeSource,
  ) {
    // remember keeps the same SnackbarHostState across recompositions. Because this one instance
    // is passed to both NewsPage and the effects, anything the effects post goes to the host that
    // NewsPage receives.
    val snackbarHostState = remember { SnackbarHostState() }

    NewsPage(
      imageLoader = imageLoader,
      visualElementLogging = logging,
      timestampTextMaker = timestampTextMaker,
      isInEdgeToEdge = isInEdgeToEdge,
      rootVeId = 88531,
      locale = locale,
      snackbarHostState = snackbarHostState,
      timeSource = timeSource
    ) {
      // The page's only content is FullCoverageArticleLoadingEffects. It receives the model and
      // the shared snackbar host state.
      FullCoverageArticleLoadingEffects(model, snackbarHostState)
    }
  }
