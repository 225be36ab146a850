/*
 * Renders the parts of a Garamond article card: an image sized from the space it is given, an
 * overline whose color depends on the display mode, and a footer with a timestamp and action
 * buttons. Both card entry points wrap their content in CardSeenSemanticEvent and call the
 * composable built by the matching content function with the argument the wrapper passes in.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow

import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor
import com.google.apps.dots.android.modules.revamp.carddata.`ModeAwareColor$DarkColor` as DarkColor
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.isNightMode
import com.google.apps.dots.android.modules.revamp.compose.ui.ArticleCardImage
import com.google.apps.dots.android.modules.revamp.compose.ui.Timestamp
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.FullCoverageIconButton
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.MoreOptionsButton
import com.google.apps.dots.android.modules.revamp.compose.ve.CardSeenSemanticEvent
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Declared on RowScope, so it can only be called inside a Row; the box fills whatever bounds the
 * caller's modifier allows, and its measured maximum width drives the image size.
 */
@Composable
internal fun RowScope.GaramondArticleCardImage(article: GaramondArticle, modifier: Modifier) =
  BoxWithConstraints(modifier = modifier.fillMaxSize()) {
    val width = maxWidth
    val aspectRatio = NewsTheme.dimensions.garamondRelatedArticleAspectRatio
    // The height is the width times the theme ratio, e.g. a 120dp width with a 0.75 ratio gives a
    // 90dp height.
    ArticleCardImage(
      articleCard = article,
      heightDp = width * aspectRatio,
      widthDp = width,
      modifier = Modifier.aspectRatio(aspectRatio).clip(NewsTheme.shapes.imageSmall),
    )
  }

@Composable
fun GaramondArticleComposable(article: GaramondArticle, callbacks: MiscCallbacks, typefaceCallbacksImpl: TypefaceCallbacksImpl, attachmentParentKey: String, modifier: Modifier, trackingModifier: ModeAwareColor?) =
  CardSeenSemanticEvent(card = article, callbacks = callbacks) {
    GaramondArticleComposableContent(modifier, callbacks, article, trackingModifier, typefaceCallbacksImpl, attachmentParentKey)(it)
  }

@Composable
fun GaramondArticleOverline(text: String, trackingModifier: ModeAwareColor?) {
  // The given color only applies when the current mode differs from the color's own dark flag.
  val isNightMode =
    (isNightMode() xor (trackingModifier is DarkColor))
  val color =
    when {
      isNightMode && trackingModifier != null -> trackingModifier.color
      else -> NewsTheme.colors.garamond.overline
    }

  // Long overlines are cut to three lines and end with an ellipsis.
  Text(
    text = text,
    color = color,
    overflow = TextOverflow.Ellipsis,
    maxLines = 3,
    style = NewsTheme.typography.garamondOverline,
  )
}


@Composable
fun GaramondGeneratedArticleComposable(article: GaramondArticle, callbacks: MiscCallbacks, modifier: Modifier) = CardSeenSemanticEvent(card = article, callbacks = callbacks) {
  GaramondGeneratedArticleComposableContent(modifier, callbacks, article)(it)
}

@Composable
fun GaramondGeneratedArticleFooter(article: GaramondArticle, callbacks: MiscCallbacks) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    Timestamp(article.timestampMs)
    // The weighted spacer takes up the spare width, which pushes the buttons to the trailing edge.
    Spacer(Modifier.weight(1f))
    // The full coverage button is shown only when the article has story info with a non-null app
    // id.
    article.storyInfo?.appId?.let { appId ->
      FullCoverageIconButton(callbacks = callbacks, title = article.title, modifier = Modifier.size(NewsTheme.dimensions.footerButtonSize), appId = appId)
    }
    MoreOptionsButton(
      card = article,
      callbacks = callbacks,
      contentDescription = article.title,
    )
  }
}
