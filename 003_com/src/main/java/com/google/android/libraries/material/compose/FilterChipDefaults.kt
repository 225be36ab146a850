package com.google.android.libraries.material.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Kotlin form of FilterChipDefaults.java (its decompiled form): the filter chip's border, as the Java form's
 * filterChipBorder builds it: a selected chip gets a zero-width transparent border, an unselected chip a 1-wide
 * border in borderColor.
 */
object FilterChipDefaults {
  @Composable
  fun filterChipBorder(selected: Boolean, borderColor: Color): BorderStroke =
    BorderStroke(if (selected) 0.dp else 1.dp, if (selected) Color.Transparent else borderColor)
}
