package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The Kotlin form of NewsTheme.java (its decompiled form): each getter reads a composition local of the enclosing
 * theme, so call them only while composing.
 */
object NewsTheme {
  val colors: NewsColors
    @Composable @ReadOnlyComposable get() = LocalNewsColors.current

  /** Throws IllegalStateException when no ancestor provides LocalNewsShapes. */
  val shapes: NewsShapes
    @Composable @ReadOnlyComposable get() = LocalNewsShapes.current

  val dimensions: NewsDimensions
    @Composable @ReadOnlyComposable get() = LocalNewsDimensions.current

  val typography: NewsTypography
    @Composable @ReadOnlyComposable get() = LocalNewsTypography.current

  /* The composer forms of the four getters that the decompiled and composer-form callers use. */
  @JvmStatic fun getColors(composer: Composer): NewsColors = colors
  @JvmStatic fun getShapes(composer: Composer): NewsShapes = shapes
  @JvmStatic fun getDimensions(composer: Composer): NewsDimensions = dimensions
  @JvmStatic fun getTypography(composer: Composer): NewsTypography = typography
  @JvmStatic fun `getColors$ar$ds$fe314534_0`(composer: Composer): NewsColors = colors
  @JvmStatic fun `getShapes$ar$ds$f0cba4ed_0`(composer: Composer): NewsShapes = shapes
  @JvmStatic fun `getDimensions$ar$ds`(composer: Composer): NewsDimensions = dimensions
  @JvmStatic fun `getTypography$ar$ds$317b23a_0`(composer: Composer): NewsTypography = typography
}

/**
 * NewsThemeKt.java's isNightMode: an explicit AppCompat "no" (1) gives false and "yes" (2) gives true. Any other mode
 * falls back to the night bits (0x30) of the current configuration's uiMode being "yes" (0x20).
 */
@Composable
fun isNightMode(): Boolean =
  when (android.support.v7.app.AppCompatDelegate.getDefaultNightMode()) {
    1 -> false
    2 -> true
    else -> (androidx.compose.ui.platform.LocalConfiguration.current.uiMode and 48) == 32
  }

/** The same, in the property form the callers also read (`NewsTheme.isNightMode`). */
val NewsTheme.isNightMode: Boolean
  @Composable get() = isNightMode()

/**
 * NewsThemeKt.java's NewsTheme: provides the color mapper, shapes, dimensions (by screen width: 840dp and up extra
 * large, 720dp and up large, else compact), colors (dark or light) and typography to [content], wrapped in the Google
 * Material 3 theme built from them (NewsThemeContent.java).
 */
@Composable
fun NewsTheme(
  darkTheme: Boolean = isNightMode(),
  shapes: NewsShapes = DefaultNewsShapes,
  typography: NewsTypography = DefaultNewsTypography,
  lightColors: NewsColors = DefaultNewsColors.Light,
  darkColors: NewsColors = DefaultNewsColors.Dark,
  content: @Composable () -> Unit,
) {
  val screenWidthDp = androidx.compose.ui.platform.LocalConfiguration.current.screenWidthDp
  val dimensions =
    if (screenWidthDp >= 840) {
      DefaultNewsDimensions.ExtraLargeScreenDimensions
    } else if (screenWidthDp >= 720) {
      DefaultNewsDimensions.LargeScreenDimensions
    } else {
      DefaultNewsDimensions.CompactDimensions
    }
  val colors = if (darkTheme) darkColors else lightColors
  @Suppress("UNCHECKED_CAST")
  val colorMapper =
    androidx.compose.runtime.remember(darkTheme) { NewsColorMapper(darkTheme) } as
      (com.google.apps.dots.proto.`DotsClientColor$ClientColor`) -> androidx.compose.ui.graphics.Color
  androidx.compose.runtime.CompositionLocalProvider(
    LocalClientColorMapper provides colorMapper,
    LocalNewsShapes provides shapes,
    LocalNewsDimensions provides dimensions,
    LocalNewsColors provides colors,
    LocalNewsTypography provides typography,
  ) {
    val baseline = typography.baseline
    com.google.android.libraries.material.compose.GoogleMaterial3Theme(
      colors.colorScheme,
      androidx.compose.material3.Shapes().also {
        it.extraSmall = shapes.cornerExtraSmall
        it.small = shapes.cornerSmall
        it.medium = shapes.cornerMedium
        it.large = shapes.cornerLarge
        it.extraLarge = shapes.cornerExtraLarge
      },
      com.google.android.libraries.material.compose.GoogleMaterial3Typography(
        baseline.displayLarge, baseline.displayMedium, baseline.displaySmall,
        baseline.headlineLarge, baseline.headlineMedium, baseline.headlineSmall,
        baseline.titleLarge, baseline.titleMedium, baseline.titleSmall,
        baseline.bodyLarge, baseline.bodyMedium, baseline.bodySmall,
        baseline.labelLarge, baseline.labelMedium, baseline.labelSmall,
      ),
      content,
    )
  }
}
