package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import kotlin.math.floor

/**
 * The Kotlin form of DefaultUiSettings.java (its decompiled form), statement for statement: the screen's layout
 * settings from the configuration and the theme's layout dimensions, with the compact mode it is given.
 */
class DefaultUiSettings(private val isCompactModeEnabled: Boolean) : UISettings {
  /**
   * The feed's columns: the screen width less the side margins and, when shown, the side nav rail, fitted to the
   * minimum column width; one column, else four from a fit of four, else two.
   */
  @Composable
  override fun cols(): Int {
    val layout = NewsTheme.dimensions.layout
    var widthDp = LocalConfiguration.current.screenWidthDp - layout.margin
    if (isSideNavRailEnabled()) {
      widthDp -= layout.sideNavWidth
    }
    val fittingColumns = floor(widthDp / layout.minColumnWidth).toInt()
    return if (fittingColumns <= 1) 1 else if (fittingColumns >= 4) 4 else 2
  }

  override fun compactMode(): Boolean = isCompactModeEnabled

  /** More than one column. */
  @Composable override fun isLargeScreen(): Boolean = cols() > 1

  @Composable
  override fun isSideNavRailEnabled(): Boolean = UISettings.isSideNavRailEnabled(LocalConfiguration.current)
}
