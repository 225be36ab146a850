package com.google.apps.dots.android.modules.revamp.compose.theme.modifiers

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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

/**
 * The placeholder's pulse: the theme's placeholder color, its alpha going 0.2 -> 0.7 and back over a second each way
 * (the Java form's graphics layer sets only the alpha, which is what Modifier.alpha is).
 */
@Composable
fun Modifier.animatedPlaceholder(): Modifier {
  val alpha =
    rememberInfiniteTransition()
      .animateFloat(
        0.2f,
        0.7f,
        infiniteRepeatable(tween(1000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
      )
      .value
  return alpha(alpha).background(NewsTheme.colors.placeholder)
}
