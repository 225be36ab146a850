package com.google.apps.dots.android.modules.revamp.compose.theme.modifiers

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/*
 * The Kotlin form of NewsModifiersKt.java (its decompiled form), for the modifiers the stand-in Compose can state.
 */

/** A border of the theme's border width and color unless given; the shape is always the one passed. */
@Composable
fun Modifier.border(
  width: Dp = NewsTheme.dimensions.borderWidth,
  color: Color = NewsTheme.colors.border,
  shape: Shape,
): Modifier = then(Modifier.border(width, color, shape))

/** Appends modifier when condition is true, and otherwise appends otherwise (nothing when not given). */
@Composable
fun Modifier.conditional(condition: Boolean, modifier: Modifier, otherwise: Modifier = Modifier): Modifier =
  if (condition) then(modifier) else then(otherwise)
