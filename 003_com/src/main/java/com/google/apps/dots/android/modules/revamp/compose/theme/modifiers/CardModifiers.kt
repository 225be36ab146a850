package com.google.apps.dots.android.modules.revamp.compose.theme.modifiers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/*
 * The Kotlin form of CardModifiersKt.java (its decompiled form): padding modifiers for cards, from the theme's card
 * dimensions (horizontal padding 20, padding 16, inner padding 12, in dp).
 */

/** The card's horizontal padding at start and end, nothing at top or bottom. */
val cardClusterChildPadding: PaddingValues
  @Composable get() = PaddingValues(horizontal = NewsTheme.dimensions.card.horizontalPadding.dp)

@Composable
fun Modifier.cardClusterChildPadding(): Modifier = then(Modifier.padding(cardClusterChildPadding))

/** The card's padding above and below. */
@Composable
fun Modifier.cardClusterPadding(): Modifier =
  then(Modifier.padding(vertical = NewsTheme.dimensions.card.padding.dp))

@Composable
fun Modifier.cardPadding(
  horizontal: Dp = NewsTheme.dimensions.card.horizontalPadding.dp,
  vertical: Dp = NewsTheme.dimensions.card.padding.dp,
): Modifier = then(Modifier.padding(horizontal = horizontal, vertical = vertical))

@Composable
fun Modifier.cardPadding(
  start: Dp = NewsTheme.dimensions.card.horizontalPadding.dp,
  top: Dp = NewsTheme.dimensions.card.padding.dp,
  end: Dp = NewsTheme.dimensions.card.horizontalPadding.dp,
  bottom: Dp = NewsTheme.dimensions.card.padding.dp,
): Modifier = then(Modifier.padding(start = start, top = top, end = end, bottom = bottom))

/** The card's inner padding on every side. */
@Composable
fun Modifier.innerCard(): Modifier = then(Modifier.padding(NewsTheme.dimensions.card.innerPadding.dp))
