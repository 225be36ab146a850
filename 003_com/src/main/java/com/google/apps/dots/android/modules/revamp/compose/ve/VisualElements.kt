/*
 * Wraps composable content in nested visual elements for impression and click logging, using the
 * app's VisualElementData records. The card and single-item entry points choose the data and a
 * visibility modifier, then pass everything to the list version. That version recurses, so the
 * first record becomes the outermost element and only that one receives the caller's parent. The
 * innermost call builds metadata (dedupe key, order, source analytics, doc data) and registers the
 * element through composeVisualElements from LocalVisualElementLogging. When the data or that
 * logging instance is missing, the content is still drawn, but with a plain Modifier, so nothing
 * is logged.
 */
package com.google.apps.dots.android.modules.revamp.compose.ve

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.`ClientVisualElement$Metadata` as Metadata
import com.google.android.libraries.logging.ve.VeOptions
import com.google.android.libraries.logging.ve.compose.visibleWhen
import com.google.android.libraries.logging.ve.handlers.nvl.NvlOptions
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements
import com.google.apps.dots.android.modules.analytics.ve.VeSnapshotExtensions
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.ArticleCard
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.FAQ
import com.google.apps.dots.android.modules.revamp.carddata.Prelude
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings

/**
 * A wrapper around [visualElement] that uses [Metadata] types from the app's
 * [VisualElementData] data model.
 */
@Composable
fun VisualElement(
  data: VisualElementData?,
  parent: ClientVisualElement? = null,
  content: @Composable (Modifier) -> Unit
) {
  // A null data becomes an empty list, which draws the content with a plain Modifier and logs
  // nothing.
  VisualElements(listOfNotNull(data), parent, content)
}

/** A click target without data of its own: the whole content is clickable and logs the click. */
@Composable
fun VisualElement(
  onClick: () -> Unit,
  content: @Composable (Modifier) -> Unit
) {
  // No visual element is created here; the content gets a plain Modifier, and the surrounding Box
  // carries the logged click handler.
  Box(Modifier.clickableWithLogging(onClick = onClick)) { content(Modifier) }
}

@Composable
fun VisualElements(
  card: Card,
  parent: ClientVisualElement? = null,
  content: @Composable (Modifier) -> Unit
) {
  // Large screens log the card's separate large-screen data list instead of the default one.
  val data = if (LocalUISettings.current.isLargeScreen()) {
    card.largeScreenVisualElementData
  } else {
    card.visualElementData
  }
  // Article-like cards are only counted as visible once most of them is on screen.
  if (card is FAQ || card is Prelude.PreludeBullet || card is TwitterCarousel.TweetCard || card is ArticleCard) {
    ArticleVisualElements(data, parent, content)
  } else {
    VisualElements(data, parent, content)
  }
}

@Composable
fun VisualElements(
  list: List<VisualElementData>,
  parent: ClientVisualElement? = null,
  content: @Composable (Modifier) -> Unit
) {
  // The visibility threshold here is 0.0f, against 0.75f in ArticleVisualElements; both use the
  // same minimum duration and debounce interval.
  VisualElements(
    list = list,
    modifier = Modifier
        .visibleWhen(
          0.0f,
          VeConstants.minDuration,
          VeConstants.debounceInterval
        ),
    parent = parent,
    content = content
  )
}

@Composable
fun ArticleVisualElements(
  list: List<VisualElementData>,
  parent: ClientVisualElement? = null,
  content: @Composable (Modifier) -> Unit
) {
  VisualElements(
    list = list,
    modifier = Modifier
        .visibleWhen(
          0.75f,
          VeConstants.minDuration,
          VeConstants.debounceInterval
        ),
    parent = parent,
    content = content
  )
}

/**
 * A wrapper around the [visualElement] composable that wraps a composable in one visual element
 * for each entry of [list], the first one being the outermost.
 */
@Composable
fun VisualElements(
  list: List<VisualElementData>,
  modifier: Modifier,
  parent: ClientVisualElement?,
  content: @Composable (Modifier) -> Unit
) {
  // An empty list wraps nothing, so the content never receives the visibility modifier.
  if (list.isEmpty()) {
    content(Modifier)
    return
  }

  // For [A, B, C], A is built with the caller's parent and B and C with null; C's callback finally
  // draws the content.
  VisualElement(
    data = list[0],
    modifier = modifier,
    parent = parent
  ) { visibilityModifier ->
    if (list.size == 1) {
      content(visibilityModifier)
    } else {
      // The same visibility modifier is passed down to every nested level.
      VisualElements(list.subList(1, list.size), modifier, null, content)
    }
  }
}

@Composable
fun VisualElement(
  data: VisualElementData?,
  modifier: Modifier,
  parent: ClientVisualElement?,
  content: @Composable (Modifier) -> Unit
) {
  val composeVisualElements = LocalVisualElementLogging.current?.composeVisualElements

  // When data or the logging setup is missing, the content is still drawn, but without the
  // modifier, so its visibility is not tracked.
  if (data == null || composeVisualElements == null) {
    content(Modifier)
    return
  }

  val metadata = mutableListOf<Metadata>()
  val dedupeKey = data.dedupeKey()
  // A zero key means no dedupe option is added.
  if (dedupeKey != 0L) {
    metadata += NvlOptions.dedupe(data.dedupeKey())
  }
  // A negative order leaves the ordering option unset.
  if (data.order() >= 0) {
    metadata += VeOptions.order(data.order())
  }
  if (data.sourceAnalytics().isPresent) {
    metadata += DotsVisualElements.getGNewsVisualElementMetadata(data.sourceAnalytics().get())
  }
  val docDataMetadata = data.docDataMetadata()
  if (docDataMetadata.isPresent) {
    metadata += Metadata(VeSnapshotExtensions.docData, docDataMetadata.get())
  }

  // Any error reported to this handler is discarded.
  composeVisualElements.visualElementWithDefaults(
    veType = data.veId(),
    metadatas = metadata.toTypedArray<Metadata?>(),
    sideChannels = null,
    parentCve = parent,
    errorHandler = { _, _ -> },
  ) {
    // The content receives the modifier passed in by the caller, not one created by the logging
    // library.
    content(modifier)
  }
}
