package com.google.apps.dots.android.modules.revamp.compose.theme.modifiers

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The Kotlin form of NewsModifiersKt.bottomInsetPadding$ar$ds (its decompiled form), kept apart from NewsModifiers.kt.
 */

/** Pads the bottom by the safe-drawing insets (the Java form limits them to the bottom side, sides flag 32). */
@Composable
fun Modifier.bottomInsetPadding(): Modifier =
  then(Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom)))
