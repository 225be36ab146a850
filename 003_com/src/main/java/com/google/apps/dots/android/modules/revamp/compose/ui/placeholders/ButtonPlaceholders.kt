@file:JvmName("ButtonPlaceholderComposables")

package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.animatedPlaceholder

/*
 * The Kotlin form of ButtonPlaceholdersKt.java (its decompiled form); the facade is named apart so it does not clash
 * with the Java form while both are in the source path.
 */

/** Draws a full-width animated placeholder as tall as the theme's full coverage button height, clipped to the imageLarge shape. */
@Composable
fun LargeClusterFooterButtonPlaceholder() {
  Box(Modifier.height(NewsTheme.dimensions.placeholderFullCoverageButtonHeight).fillMaxWidth().clip(NewsTheme.shapes.imageLarge).animatedPlaceholder())
}

/** Draws an animated box sized by the theme's section chip width and chip minimum height, clipped to the imageMedium shape. */
@Composable
fun SectionChipPlaceholder() {
  Box(Modifier.width(NewsTheme.dimensions.placeholderSectionChipWidth).height(NewsTheme.dimensions.facetChipMinHeight).clip(NewsTheme.shapes.imageMedium).animatedPlaceholder())
}
