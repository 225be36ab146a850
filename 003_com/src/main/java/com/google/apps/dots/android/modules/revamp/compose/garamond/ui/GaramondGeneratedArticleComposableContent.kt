/*
 * Draws a generated-article card as a clickable column: a row with the headline and image, then a
 * footer built from the same article and callbacks. It is invoked like
 * GaramondArticleComposableContent, chaining the constructor modifier before the caller's one, but
 * it has no overline, author or font attachment. A tap on the card passes the article to
 * callbacks.onCardClicked.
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
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal class GaramondGeneratedArticleComposableContent(
  private val outerModifier: Modifier,
  private val callbacks: MiscCallbacks,
  private val article: GaramondArticle,
) : @Composable (Modifier) -> Unit {
  @Composable
  override fun invoke(modifier: Modifier) {
    // The constructor's modifier wraps the one passed at invocation.
    val appliedModifier = outerModifier.then(modifier)
    val modifierForCard =
      appliedModifier
        .clickableWithLogging { callbacks.onCardClicked(article) }
        .fillMaxWidth()
        .cardPadding(vertical = 0.dp)
    // The spacedBy gap falls only between the headline row and the footer.
    Column(
      modifier = modifierForCard,
      verticalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.card.spaceBetweenTitleAndSourceData),
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.spacingExtraSmall),
      ) {
        // Weights 3 and 1 give the headline three quarters of the row's free width and the image
        // one quarter.
        GaramondSmallHeadline(headline = article.title, modifier = Modifier.weight(3f))
        GaramondArticleCardImage(
          article = article,
          modifier = Modifier.weight(1f),
        )
      }
      // The footer gets the same callbacks object, so its handlers work alongside the card's click
      // handler.
      GaramondGeneratedArticleFooter(article = article, callbacks = callbacks)
    }
  }
}
