package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The collection of dimensions used on the carousel view.
 */
data class CarouselDimensions(
  val bookendIconButtonSize: Dp = 56.dp,
  val bookendPadding: PaddingValues = PaddingValues(horizontal = 36.dp),
  val cardElevation: Dp = 1.5.dp,
  val cardMaxWidth: Dp = 377.dp,
  // Percentage of screen width to use to determine the width of the card, when there is more than
  // one card on the screen at a time.  Meaning, the percentage amount of screen width that should
  // be covered by both sides of the card's width.
  val cardWidthPercentage: Float,
  val cardWidthSingleton: Dp = 440.dp,
  val imageCardAspectRatio: Float = 4f / 3f,
  val spacing: Dp,
  val tweetCardHeight: Dp = 250.dp,
  val tweetCardTallHeight: Dp,
) {
  /** DefaultNewsDimensions' form: card width percentage, spacing and tall tweet card height (dp), the rest default. */
  constructor(cardWidthPercentage: Float, spacing: Float, tweetCardTallHeight: Float) :
    this(cardWidthPercentage = cardWidthPercentage, spacing = spacing.dp, tweetCardTallHeight = tweetCardTallHeight.dp)

  /** DefaultNewsDimensions' copy: bookend padding, card width percentage, singleton card width (dp), spacing and tall tweet card height. */
  constructor(
    bookendPadding: PaddingValues,
    cardWidthPercentage: Float,
    cardWidthSingleton: Float,
    spacing: Dp,
    tweetCardTallHeight: Dp,
  ) : this(
    bookendPadding = bookendPadding,
    cardWidthPercentage = cardWidthPercentage,
    cardWidthSingleton = cardWidthSingleton.dp,
    spacing = spacing,
    tweetCardTallHeight = tweetCardTallHeight,
  )
}
