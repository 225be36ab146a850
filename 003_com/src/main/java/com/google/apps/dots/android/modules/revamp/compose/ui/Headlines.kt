/*
 * Renders headline text at four sizes, each a thin wrapper that picks a NewsTheme typography style
 * and color, so every one must be composed inside NewsTheme to read those composition locals. Only
 * the caller's text and modifier pass through unchanged.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/*
 * The Kotlin form of HeadlinesKt.java (its decompiled form): each headline is one Text in the theme's headline style,
 * ellipsized, at most four lines (extra large) or three (the others).
 */

@Composable
fun ExtraLargeHeadline(text: String, modifier: Modifier = Modifier) {
  Text(
    text,
    modifier,
    color = NewsTheme.colors.headline,
    overflow = TextOverflow.Ellipsis,
    maxLines = 4,
    style = NewsTheme.typography.headlineExtraLarge,
  )
}

/**
 * The only headline whose color the caller can override; the default is read from the theme at
 * composition.
 */
@Composable
fun LargeHeadline(text: String, modifier: Modifier = Modifier, color: Color = NewsTheme.colors.headline) {
  Text(
    text,
    modifier,
    color = color,
    overflow = TextOverflow.Ellipsis,
    maxLines = 3,
    style = NewsTheme.typography.headlineLarge,
  )
}

/**
 * Same three-line limit as LargeHeadline, but with the theme's headline color fixed.
 */
@Composable
fun MediumHeadline(text: String, modifier: Modifier = Modifier) {
  Text(
    text,
    modifier,
    color = NewsTheme.colors.headline,
    overflow = TextOverflow.Ellipsis,
    maxLines = 3,
    style = NewsTheme.typography.headlineMedium,
  )
}

/**
 * Draws in headlineInCarousel rather than headline color.
 */
@Composable
fun SmallHeadline(title: String, modifier: Modifier = Modifier) {
  Text(
    title,
    modifier,
    color = NewsTheme.colors.headlineInCarousel,
    overflow = TextOverflow.Ellipsis,
    maxLines = 3,
    style = NewsTheme.typography.headlineSmall,
  )
}
