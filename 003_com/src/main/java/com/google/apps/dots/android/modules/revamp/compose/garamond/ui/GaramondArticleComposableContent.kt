/*
 * Draws an article card as one clickable row, with a text column on the left and the article image
 * on the right. The column shows the overline only when it has text, then the headline in the font
 * named by fontAttachmentId through typefaceCallbacks, then the author. The class is itself a
 * composable function of a Modifier, so callers build it once and then invoke it with a modifier
 * that is chained after the one given at construction. A tap anywhere on the card passes the
 * article to callbacks.onCardClicked.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal class GaramondArticleComposableContent(
  private val outerModifier: Modifier,
  private val callbacks: MiscCallbacks,
  private val article: GaramondArticle,
  private val overlineColor: ModeAwareColor?,
  private val typefaceCallbacks: TypefaceCallbacksImpl,
  private val fontAttachmentId: String,
) : @Composable (Modifier) -> Unit {
  @Composable
  override fun invoke(modifier: Modifier) {
    // outerModifier comes first, so its elements wrap the caller's modifier and everything added
    // below.
    val appliedModifier = outerModifier.then(modifier)
    // clickableWithLogging comes before the width and padding steps, so the tappable area includes
    // the card padding, and vertical card padding is forced to zero.
    val modifierForCard =
      appliedModifier
        .clickableWithLogging { callbacks.onCardClicked(article) }
        .fillMaxWidth()
        .cardPadding(vertical = 0.dp)
    Row(
      modifier = modifierForCard,
      horizontalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.spacingExtraSmall),
      verticalAlignment = Alignment.Top,
    ) {
      // After the spacing, weights 3 and 1 split the row's width 3:1; for example, 400dp left over
      // gives 300dp to the text and 100dp to the image.
      Column(
        modifier = Modifier.weight(3f),
        verticalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.garamondArticleTitlesSpacing),
        horizontalAlignment = Alignment.Start,
      ) {
        val overline = article.overline
        // A null or empty overline is skipped entirely, so there is no blank line and no extra
        // spacedBy gap above the headline.
        if (!overline.isNullOrEmpty()) {
          // overlineColor may be null and is passed on unchanged.
          GaramondArticleOverline(text = overline, trackingModifier = overlineColor)
        }
        GaramondSmallHeadline(
          headline = article.title,
          typefaceCallbacks = typefaceCallbacks,
          fontAttachmentId = fontAttachmentId,
        )
        GaramondAuthor(author = article.author)
      }

      GaramondArticleCardImage(
        article = article,
        modifier = Modifier.weight(1f),
      )
    }
  }
}
