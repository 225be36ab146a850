package com.google.apps.dots.android.modules.revamp.compose.theme

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The screen's layout settings, read through LocalUISettings (DefaultUiSettings gives them from the configuration
 * and the theme's dimensions).
 */
interface UISettings {
  /** The number of feed columns. */
  @Composable fun cols(): Int

  fun compactMode(): Boolean

  /** More than one column. */
  @Composable fun isLargeScreen(): Boolean

  /** Whether the side nav rail shows (DefaultUiSettings: the companion's rule on LocalConfiguration). */
  @Composable fun isSideNavRailEnabled(): Boolean

  companion object {
    /** At least 720dp wide and landscape: a 720dp portrait screen gets no rail. */
    fun isSideNavRailEnabled(configuration: Configuration): Boolean =
      configuration.screenWidthDp >= 720 && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
  }
}

/** There is no usable default, so a provider must supply settings before any read. */
val LocalUISettings = staticCompositionLocalOf<UISettings> {
  throw IllegalStateException("UI Settings not initialized")
}
