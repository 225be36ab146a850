package com.google.android.libraries.material.compose

import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Kotlin form of CardDefaults.java (its decompiled form): card colors from one container color. The Java form
 * derives the content and disabled colors from the color scheme and lets an unspecified entry fall back to the
 * scheme's defaults; over the stand-in (CardColors holds nothing, no card is drawn) the container is passed as
 * given and the other three entries as Unspecified, the marker the Java form reads as "the default".
 */
object CardDefaults {
  @Composable
  fun cardColors(containerColor: Color): CardColors =
    CardColors(containerColor.value, Color.Unspecified.value, Color.Unspecified.value, Color.Unspecified.value)
}
