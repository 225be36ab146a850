/*
 * Draws animated placeholder boxes for card images. Each one clips its box to a NewsTheme shape
 * before applying animatedPlaceholder, so the animation fills only the clipped shape.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.animatedPlaceholder

/* The Kotlin form of ImagePlaceholdersKt.java (its decompiled form). */

@Composable
fun HeroCardImagePlaceholder() {
  // Width over height is 1.8, so a box 360dp wide is 200dp tall.
  Box(
    Modifier.aspectRatio(1.8f).fillMaxWidth().clip(NewsTheme.shapes.imageLarge).animatedPlaceholder()
  )
}

@Composable
fun MediumArticleCardImagePlaceholder() {
  // A fixed 88dp square in the small image shape, whatever room the parent offers.
  Box(Modifier.size(88.dp).clip(NewsTheme.shapes.imageSmall).animatedPlaceholder())
}
