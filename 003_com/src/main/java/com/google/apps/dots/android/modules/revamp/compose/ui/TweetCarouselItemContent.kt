/*
 * Renders one tweet card of a carousel as a composable function object. Callers invoke it with an
 * extra modifier, which is merged after the constructor modifier. A single modifier chain sets the
 * card's shadow, width, height, background, semantics and click handling. The content is a column
 * of attribution, body and footer. The useTallLayout flag picks both the card height and the body
 * layout, so the two stay in step.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carouselCardBackground
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carouselCardDropShadow
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.carouselCardSemantics
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.dynamicCarouselCardWidth
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal class TweetCarouselItemContent(
  private val modifier: Modifier,
  private val useTallLayout: Boolean,
  private val callbacks: MiscCallbacks,
  private val tweet: TwitterCarousel.TweetCard,
) : @Composable (Modifier) -> Unit {
  @Composable
  override fun invoke(contentModifier: Modifier) {
    // Order matters here: the width and height are fixed before the background, semantics and
    // click handler are added, so those three apply to the sized card.
    val mod =
      modifier
        .then(contentModifier)
        .carouselCardDropShadow()
        .dynamicCarouselCardWidth()
        .height(
          if (useTallLayout) {
            NewsTheme.dimensions.carousel.tweetCardTallHeight
          } else {
            NewsTheme.dimensions.carousel.tweetCardHeight
          }
        )
        .carouselCardBackground()
        .carouselCardSemantics()
        .clickableWithLogging(TwitterCarouselKtTweetCarouselItem1ExternalSyntheticLambda1(callbacks, tweet))
    // SpaceBetween puts the attribution at the top and the footer at the bottom, leaving any spare
    // height between the three children.
    Column(
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start,
      modifier = mod,
    ) {
      Attribution(tweet.socialMediaAuthor)
      TweetBody(tweet, useTallLayout)
      TweetFooter(tweet)
    }
  }
}
