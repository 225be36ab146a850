package com.google.apps.dots.android.modules.revamp.compose.ui.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.libraries.material.compose.HorizontalDivider
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding

/*
 * The Kotlin form of DividerKt.java (its decompiled form): themed horizontal dividers; thickness and color come from
 * NewsTheme.
 */

@Composable
fun ThickDivider() {
  HorizontalDivider(
    thickness = NewsTheme.dimensions.layout.dividerThickHeight.dp,
    color = NewsTheme.colors.divider,
  )
}

/** Thin divider, 1 dp thick, inset by cardClusterChildPadding; the theme divider color unless given. */
@Composable
fun ThinDivider(color: Color = NewsTheme.colors.divider) {
  HorizontalDivider(Modifier.cardClusterChildPadding(), 1.dp, color)
}

/** Same as ThinDivider but with no padding modifier, so the line spans the full width. */
@Composable
fun ThinFullWidthDivider(color: Color = NewsTheme.colors.divider) {
  HorizontalDivider(thickness = 1.dp, color = color)
}
