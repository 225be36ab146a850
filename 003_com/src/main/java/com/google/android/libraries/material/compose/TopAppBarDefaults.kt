package com.google.android.libraries.material.compose

import androidx.compose.material3.EnterAlwaysScrollBehavior
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Kotlin form of TopAppBarDefaults.java (its decompiled form): the library top app bars' scroll behaviour and
 * colors. The Java form reads scheme colors by role number (18 onSurface, 19 onSurfaceVariant, as
 * ButtonDefaults.kt names them); here they are read by name.
 */
object TopAppBarDefaults {
  /**
   * An enter-always scroll behaviour over [state] (a fresh top app bar state when none is given) that can always
   * scroll, as the Java form builds it; without a renderer no animation spec is used.
   */
  @Composable
  fun enterAlwaysScrollBehavior(state: TopAppBarState = rememberTopAppBarState()): TopAppBarScrollBehavior =
    EnterAlwaysScrollBehavior(state, null, null, AlwaysTrueFunction0())

  /**
   * The container and scrolled-container colors pass straight through; onSurface fills the navigation icon and
   * title colors and onSurfaceVariant the action icon and subtitle colors, as the Java form passes them.
   */
  @Composable
  fun topAppBarColors(containerColor: Color, scrolledContainerColor: Color): TopAppBarColors? =
    androidx.compose.material3.TopAppBarDefaults.`topAppBarColors_5tl4gsc$ar$ds`(
      containerColor.value,
      scrolledContainerColor.value,
      MaterialTheme.colorScheme.onSurface.value,
      MaterialTheme.colorScheme.onSurface.value,
      MaterialTheme.colorScheme.onSurfaceVariant.value,
      MaterialTheme.colorScheme.onSurfaceVariant.value,
    )

  /** The Java form's enter-always behaviour (its composer-form caller's form): bit 0 of changed takes a remembered state. */
  @JvmStatic
  fun `enterAlwaysScrollBehavior$ar$class_merging$ar$ds`(
    topAppBarState: TopAppBarState?,
    composer: Composer,
    changed: Int,
  ): TopAppBarScrollBehavior =
    EnterAlwaysScrollBehavior(
      if (changed and 1 != 0) AppBarKt.rememberTopAppBarState(composer) else topAppBarState, null, null, AlwaysTrueFunction0())

  /** The bars' window insets (AppBarKt's form): the system bars' insets on the horizontal sides and the top (mask 31). */
  @JvmStatic
  fun `getWindowInsets$ar$ds`(composer: Composer): WindowInsets =
    LimitInsets(WindowInsets_androidKt.`getSystemBars$ar$ds`(composer), 31)
}
