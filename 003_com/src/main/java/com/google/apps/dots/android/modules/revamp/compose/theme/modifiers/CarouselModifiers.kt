package com.google.apps.dots.android.modules.revamp.compose.theme.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$HorizontalOrVertical`
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/*
 * The Kotlin form of CarouselModifiersKt.java (its decompiled form): the carousel card modifiers.
 */

/** Border, then background, then a width that follows the screen, then semantics. */
@Composable
fun Modifier.carouselCard(): Modifier =
  then(Modifier.carouselCardBorder().carouselCardBackground().dynamicCarouselCardWidth().carouselCardSemantics())

@Composable
fun Modifier.carouselCardBackground(): Modifier =
  then(Modifier.background(NewsTheme.colors.carouselCard, NewsTheme.shapes.carousel))

/** The theme's carousel card outline color unless given. */
@Composable
private fun Modifier.carouselCardBorder(color: Color = NewsTheme.colors.carouselCardOutline): Modifier =
  border(NewsTheme.dimensions.borderWidth, color, NewsTheme.shapes.carousel)

@Composable
fun Modifier.carouselCardDropShadow(): Modifier =
  then(Modifier.shadow(NewsTheme.dimensions.carousel.cardElevation, NewsTheme.shapes.carousel))

@Composable
fun Modifier.carouselCardSemantics(): Modifier = then(Modifier.semantics { isTraversalGroup = true })

/** Singleton cards get a fixed or capped width, and other cards share the dynamic width. */
@Composable
private fun Modifier.carouselCardWidth(isSingleton: Boolean): Modifier =
  if (isSingleton) {
    if (LocalUISettings.current.isLargeScreen()) {
      then(Modifier.width(NewsTheme.dimensions.carousel.cardWidthSingleton))
    } else {
      then(Modifier.widthIn(max = NewsTheme.dimensions.carousel.cardWidthSingleton).fillMaxWidth())
    }
  } else {
    dynamicCarouselCardWidth()
  }

/**
 * Blocks leftover scroll from the child from reaching scrollable ancestors (the Java form's connection consumes all
 * scroll left after the child; the stand-in connection has no scroll callbacks to state that with).
 */
@Composable
fun Modifier.disableParentScroll(): Modifier = then(Modifier.nestedScroll(object : NestedScrollConnection() {}))

/** A share of the screen width, capped at the card's maximum width. */
@Composable
fun Modifier.dynamicCarouselCardWidth(): Modifier {
  val screenWidth = LocalConfiguration.current.screenWidthDp.dp
  val carousel = NewsTheme.dimensions.carousel
  return then(Modifier.width(min(screenWidth * carousel.cardWidthPercentage, carousel.cardMaxWidth)))
}

/** Shadow first, then width, then the garamond card background, then semantics. */
@Composable
fun Modifier.garamondCarouselCard(isSingleton: Boolean = false): Modifier =
  then(
    Modifier.carouselCardDropShadow()
      .carouselCardWidth(isSingleton)
      .background(NewsTheme.colors.garamond.carouselCard, NewsTheme.shapes.carousel)
      .carouselCardSemantics()
  )

/** disableParentScroll sits before horizontalScroll, so scroll the carousel leaves stops here. */
@Composable
fun Modifier.horizontalCarouselScroll(): Modifier =
  then(Modifier.disableParentScroll().horizontalScroll(rememberScrollState()))

/** Unlike carouselCard, the border takes the theme's dividerVariant color. */
@Composable
fun Modifier.ongoingStoriesCarouselCard(isSingleton: Boolean = false): Modifier =
  then(
    Modifier.carouselCardBorder(NewsTheme.colors.dividerVariant)
      .carouselCardBackground()
      .carouselCardWidth(isSingleton)
      .carouselCardSemantics()
  )

/**
 * The carousels' arrangement: items spaced by the theme's carousel spacing (CarouselModifiersKt.java's
 * carousel$ar$ds, whose Arrangement receiver the shrinker dropped). The stand-in Arrangement is a Java class with no
 * Kotlin object to extend, so the callers that say Arrangement.carousel() still wait for it.
 */
@Composable
fun carousel(): `Arrangement$HorizontalOrVertical` = Arrangement.spacedBy(NewsTheme.dimensions.carousel.spacing)
