package com.google.apps.dots.android.modules.revamp.compose.ui.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** The Kotlin form of UtilsKt.java (its decompiled form). Uses the current LocalDensity: at density 2, 8dp is 16px. */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/** Uses the current density's font scale, so the result follows the user's text size setting. */
@Composable
fun spToDp(sp: TextUnit): Dp = with(LocalDensity.current) { sp.toDp() }

/** The same conversion in the receiver form its callers also use (`8.dp.dpToPx()`). */
@Composable
@JvmName("dpToPxOf")
fun Dp.dpToPx(): Float = dpToPx(this)

/** The same conversion in the receiver form its callers also use (`fontSize.spToDp()`). */
@Composable
@JvmName("spToDpOf")
fun TextUnit.spToDp(): Dp = spToDp(this)
