@file:JvmName("WithDividersComposables")

package com.google.apps.dots.android.modules.revamp.compose.ui.dividers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.apps.dots.android.modules.revamp.carddata.Dividable
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThickDivider
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThinDivider

/*
 * The Kotlin form of WithDividersKt.java (its decompiled form), statement for statement; the facade is named apart so it
 * does not clash with the Java form while both are in the source path. Divider styles are the one-based int form the
 * card data's DividerStyles computes (1 thick, 2 thin, anything else none).
 */

/** dividerStyle is one-based: 1 draws a thick divider, 2 a thin one, and any other value draws nothing. */
@Composable
fun Divider(dividerStyle: Int) {
  when (dividerStyle - 1) {
    0 -> ThickDivider()
    1 -> ThinDivider()
    else -> {}
  }
}

/**
 * Wraps content between a top and a bottom divider whose styles depend on the neighbouring items. Defaulted neighbours
 * are null, so the style is computed as if no item is adjacent; a defaulted flag counts as false.
 */
@Composable
fun ColumnScope.WithDividers(
  dividable: Dividable,
  previous: Dividable? = null,
  next: Dividable? = null,
  isRightScrollVisible: Boolean = false,
  content: @Composable () -> Unit,
) {
  // On large screens both this item and its neighbour use their large-screen styles, so the pair is always judged from
  // the same set.
  val topDividerStyle =
    if (!LocalUISettings.current.isLargeScreen()) {
      dividable.dividerStyles.`getTopDividerStyle$ar$edu`(previous?.dividerStyles)
    } else {
      dividable.largeScreenDividerStyles.`getTopDividerStyle$ar$edu`(previous?.largeScreenDividerStyles)
    }
  val bottomDividerStyle =
    if (LocalUISettings.current.isLargeScreen()) {
      dividable.largeScreenDividerStyles.`getBottomDividerStyle$ar$edu`(next?.largeScreenDividerStyles, isRightScrollVisible)
    } else {
      dividable.dividerStyles.`getBottomDividerStyle$ar$edu`(next?.dividerStyles, isRightScrollVisible)
    }
  Divider(topDividerStyle)
  content()
  Divider(bottomDividerStyle)
}
