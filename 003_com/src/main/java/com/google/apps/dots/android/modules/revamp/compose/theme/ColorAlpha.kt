package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * This color with its alpha replaced (NewsColors' overlay colors call it with the overlay
 * transparency; no file of the tree declares it, so it is written from that caller and its name).
 */
fun Color.alpha(alpha: Float): Color = copy(alpha = alpha)

/** The same in call form, `alpha(color, 1f)`, as TwitterCarouselKt.kt imports it. */
@JvmName("alphaOf")
fun alpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
