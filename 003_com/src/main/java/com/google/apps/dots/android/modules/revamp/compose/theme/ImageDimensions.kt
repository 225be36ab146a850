package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The Kotlin form of ImageDimensions.java (its decompiled form, where each Dp is stored as its float): fixed image
 * sizes in dp with the Java form's values; the hero box is 400 x 225, the stamp box 162 x 216.
 */
data class ImageDimensions(
  private val heroAspectRatio: Float = 1.8f,
  val heroHeight: Dp = 225.dp,
  val heroWidth: Dp = 400.dp,
  val medium: Dp = 88.dp,
  val small: Dp = 72.dp,
  val stampHeight: Dp = 216.dp,
  val stampWidth: Dp = 162.dp,
)
