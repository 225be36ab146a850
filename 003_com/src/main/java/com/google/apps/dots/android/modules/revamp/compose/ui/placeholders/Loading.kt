/*
 * Builds loading skeleton layouts for news screens from smaller placeholder pieces such as hero
 * images, headlines, publisher brands and timestamps, arranged in columns, rows, lazy lists and
 * grids. The larger placeholders nest each other: the briefing cluster pairs a header with the
 * single column top stories, which repeats hero cards and secondary article rows. LocalUISettings
 * decides whether full coverage shows a lazy column or a grid, and it also supplies that grid's
 * column count. The lazy wrappers remember their content lambdas, so recomposing with the same
 * lambda reuses the same wrapper.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.animatedPlaceholder
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.dynamicCarouselCardWidth
import com.google.apps.dots.android.modules.revamp.compose.ui.material.LoadingSpinner

/** A large cluster header followed by the single column top stories placeholder. */
@Composable
fun BriefingClusterSingleColumnPlaceholder() {
  LargeClusterHeaderPlaceholder()
  TopStoriesSingleColumnPlaceholder()
}

/** A single small primary headline and a secondary article to the right. */
@Composable
fun ClusterWithHeroSecondaryArticlePlaceholder() {
  val modifier: Modifier = Modifier.fillMaxWidth()
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    SmallHeadlinePlaceholder()
    // A fixed 12dp gap keeps the small headline block apart from the secondary article image
    // beside it.
    Spacer(modifier = Modifier.width(12.dp))
    MediumArticleCardImagePlaceholder()
  }
}

@Composable
fun FullCoveragePlaceholder(
  modifier: Modifier,
) {
  // Large screens get the multi-column grid, and all other screens get one full-width card in a
  // lazy column.
  if (LocalUISettings.current.isLargeScreen()) {
    LargeArticlesMultiColumnPlaceholder(modifier)
  } else {
    // Remembered without keys, so the lambda keeps its identity across recompositions, and the
    // remember(content) inside PlaceholderLazyColumn then keeps reusing its wrapper.
    val placeholders = remember<LazyListScope.() -> Unit> { { item { LargeArticleCardPlaceholder() } } }
    PlaceholderLazyColumn(modifier.fillMaxWidth().wrapContentHeight(), Arrangement.spacedBy(16.dp), placeholders)
  }
}

/** Hero card with large image and 2-line large headline. */
@Composable
fun LargeArticleCardPlaceholder() {
  Column(
    modifier = Modifier.fillMaxWidth().cardPadding(0.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    HeroCardImagePlaceholder()
    PublisherBrandPlaceholder()
    TwoLineLargeHeadlinePlaceholder()
    // Column spacing applies here as well, so the headline is followed by 16dp plus 24dp, or 40dp,
    // of empty space inside the card.
    Spacer(modifier = Modifier.height(24.dp))
  }
}

@Composable
fun LargeArticlesMultiColumnPlaceholder(modifier: Modifier = Modifier) {
  PlaceholderLazyVerticalGrid(
    modifier.fillMaxWidth().placeholderContainerPadding(),
    Arrangement.spacedBy(16.dp),
    remember<LazyGridScope.() -> Unit> { { item { LargeArticleCardPlaceholder() } } },
  )
}

@Composable
fun LoadingSpinnerComposable() {
  Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
    // The Box's TopStart default is overridden here, so the spinner sits centred across the full
    // width.
    LoadingSpinner(Modifier.cardPadding(0.dp).align(Alignment.Center))
  }
}

// Lazy List with prop drilling for placeholder.
@Composable
fun PlaceholderLazyColumn(
  modifier: Modifier,
  verticalArrangement: Arrangement.Vertical,
  content: LazyListScope.() -> Unit,
) {
  // The wrapper lambda is rebuilt only when a different content lambda arrives, and an equal
  // lambda hands LazyColumn the same instance.
  LazyColumn(modifier, verticalArrangement = verticalArrangement, content = remember<LazyListScope.() -> Unit>(content) { { content() } })
}

// Lazy List with prop drilling for placeholder.
@Composable
fun PlaceholderLazyRow(
  modifier: Modifier = Modifier,
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
  contentPadding: PaddingValues = PaddingValues(),
  content: LazyListScope.() -> Unit
) {
  // Same remember pattern as PlaceholderLazyColumn, with contentPadding passed through and
  // Arrangement.Start used unless the caller gives spacing.
  LazyRow(modifier, contentPadding = contentPadding, horizontalArrangement = horizontalArrangement, content = remember<LazyListScope.() -> Unit>(content) { { content() } })
}

@Composable
fun PlaceholderLazyVerticalGrid(
  modifier: Modifier,
  verticalArrangement: Arrangement.Vertical,
  content: LazyGridScope.() -> Unit,
) {
  // The column count is read from the settings on each composition, and GridCells.Fixed requires
  // it to be positive.
  val columns = LocalUISettings.current.cols()
  LazyVerticalGrid(
    GridCells.Fixed(columns),
    modifier,
    verticalArrangement = verticalArrangement,
    content = remember<LazyGridScope.() -> Unit>(content) { { content() } },
  )
}

/** Story panel with hero card, headline, timestamp and a row of related articles. */
@Composable
fun StoryPanelPlaceholder() {
  Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
    HeroCardImagePlaceholder()
    PublisherBrandPlaceholder()
    TwoLineLargeHeadlinePlaceholder()
    TimestampPlaceholder()
    PlaceholderLazyRow(
      horizontalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.carousel.spacing),
      content = remember<LazyListScope.() -> Unit> { { item { StoryPanelRelatedArticlePlaceholder() } } }
    )
    LargeClusterFooterButtonPlaceholder()
  }
}

/** Animated image placeholder for a related article in the story panel carousel. */
@Composable fun StoryPanelRelatedArticlePlaceholder() {
  val dynamicCarouselCardWidthModifier: Modifier = Modifier.dynamicCarouselCardWidth()
  val imageHeight = NewsTheme.dimensions.placeholderStoryPanelRelatedArticleHeight
  Box(
    modifier =
      dynamicCarouselCardWidthModifier
        .height(imageHeight)
        .clip(NewsTheme.shapes.imageLarge)
        .animatedPlaceholder()
  )
}

/** A larger hero card image for non-hero cluster top story items. */
@Composable
fun TopStoriesSingleColumnHeroCardPlaceholder() {
  Column(
    modifier = Modifier.wrapContentHeight(),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    HeroCardImagePlaceholder()
    ThreeLineLargeHeadlinePlaceholder()
  }
}

/** Three hero cards, each followed by three secondary article rows. */
@Composable
fun TopStoriesSingleColumnPlaceholder(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier.fillMaxWidth().placeholderContainerPadding(),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // Each outer pass emits eight children: the hero, an 8dp spacer, then three pairs of a 16dp
    // spacer and a row. That gives 24 children in all, with 12dp spacedBy gaps around each spacer,
    // so two secondary rows end up 12 + 16 + 12 = 40dp apart.
    repeat(3) {
      TopStoriesSingleColumnHeroCardPlaceholder()
      Spacer(modifier = Modifier.height(8.dp))
      repeat(3) {
        Spacer(modifier = Modifier.height(16.dp))
        ClusterWithHeroSecondaryArticlePlaceholder()
      }
    }
  }
}

@Composable
fun Modifier.placeholderContainerPadding() :Modifier {
  // Padding is appended after any modifiers already in the chain, and there is no bottom padding,
  // so content can reach the container's bottom edge.
  return then(Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp))
}
