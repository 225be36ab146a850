/*
 * Shows an article card's image, requested at a fixed pixel size, inside a box that places an
 * optional animated stamp icon in its bottom-end corner. The image model is built once per card.
 * If no model can be built, nothing is drawn at all. The image is wrapped in a visual element. The
 * four wrappers below each supply a fixed dp size and a matching layout modifier.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.ArticleCard
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.AnimatedStampIcon
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImage
import com.google.apps.dots.android.modules.revamp.compose.ui.images.dpToPx
import com.google.apps.dots.android.modules.revamp.compose.ui.images.imageModelForCard
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement

@Composable
fun ArticleCardImage(
  articleCard: ArticleCard,
  heightDp: Dp,
  widthDp: Dp,
  modifier: Modifier = Modifier,
  isStampCard: Boolean = false,
) {
  // Sizes are passed to the image model as whole pixels, and toInt drops any fraction.
  val heightPx = heightDp.dpToPx().toInt()
  val widthPx = widthDp.dpToPx().toInt()
  // Avoid re-creating image model on every recommposition
  val imageModel = remember(articleCard) {
    // The cache is keyed only on articleCard, so a size change for the same card reuses the old
    // model. A null model returns before the Box, so even the stamp is skipped.
    articleCard.imageModelForCard(width = widthPx, height = heightPx)
  } ?: return

  Box(
    contentAlignment = Alignment.BottomEnd,
  ) {
    // The visual element's modifier comes first and the caller's sizing and clip are chained after
    // it.
    VisualElement(VisualElementData.simpleVe(131347)) {
      NewsImage(
        model = imageModel,
        modifier = it.then(modifier),
      )
    }
    // The stamp is declared after the image, so it draws on top of it, at the bottom-end corner.
    if (isStampCard) {
      AnimatedStampIcon()
    }
  }
}

@Composable
fun HeroArticleCardImage(articleCard: RegularCard) {
  // The image is requested at 400 by 225 dp (about 1.78:1), while the shown box fills the width at
  // a 1.8 ratio.
  ArticleCardImage(
    articleCard = articleCard,
    heightDp = 225.dp,
    widthDp = 400.dp,
    modifier = Modifier
      .aspectRatio(1.8f)
      .fillMaxWidth()
      .clip(NewsTheme.shapes.imageLarge),
    isStampCard = articleCard.isStampCard,
  )
}

@Composable
fun MediumArticleCardImage(articleCard: RegularCard) {
  // The requested size and the displayed size are both 88 dp square.
  ArticleCardImage(
    articleCard = articleCard,
    heightDp = 88.dp,
    widthDp = 88.dp,
    modifier = Modifier
      .size(88.dp)
      .clip(NewsTheme.shapes.imageSmall),
    isStampCard = articleCard.isStampCard,
  )
}

@Composable
fun SmallArticleCardImage(articleCard: RegularCard) {
  // The requested size and the displayed size are both 72 dp square.
  ArticleCardImage(
    articleCard = articleCard,
    heightDp = 72.dp,
    widthDp = 72.dp,
    modifier = Modifier
      .size(72.dp)
      .clip(NewsTheme.shapes.imageSmall),
    isStampCard = articleCard.isStampCard,
  )
}

@Composable
fun StampArticleCardImage(articleCard: RegularCard) {
  // The stamp is always shown here, whatever the card's own isStampCard flag says.
  ArticleCardImage(
    articleCard = articleCard,
    heightDp = 216.dp,
    widthDp = 162.dp,
    modifier = Modifier
      .height(216.dp)
      .width(162.dp)
      .clip(NewsTheme.shapes.imageSmall),
    isStampCard = true,
  )
}
