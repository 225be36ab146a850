// Stand-in for Accompanist's system UI controller (com.google.accompanist.systemuicontroller, not to be used here):
// the controller over a view's window that the full coverage page builds, as its composer-form body names it. It
// holds the window and the window's insets controller; the bar colours are set on the window by the caller.
@file:JvmName("SystemUiControllerKt")

package com.google.accompanist.systemuicontroller

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

/** The controller of a view's window (none when the view has no window). */
class AndroidSystemUiController(private val view: View, val window: Window?) {
  val windowInsetsController: WindowInsetsControllerCompat? = window?.let { WindowInsetsControllerCompat(it, view) }
}

/** The scrim a bar gets where its icons cannot turn dark: black at 30% alpha. */
@JvmField val BlackScrim: Color = Color(0, 0, 0, 0x4D)

/** Puts the black scrim over a colour. */
@JvmField val BlackScrimmed: (Color) -> Color = { original -> over(BlackScrim, original) }

/** Source-over blending of [top] on [bottom]. */
private fun over(top: Color, bottom: Color): Color {
  val alpha = top.alpha + bottom.alpha * (1f - top.alpha)
  fun channel(t: Float, b: Float) =
    if (alpha == 0f) 0f else (t * top.alpha + b * bottom.alpha * (1f - top.alpha)) / alpha
  return bottom.copy(
    alpha = alpha,
    red = channel(top.red, bottom.red),
    green = channel(top.green, bottom.green),
    blue = channel(top.blue, bottom.blue),
  )
}
