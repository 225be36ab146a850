package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A spacer inside a visual element's content (RelatedCarousel's CarouselCard gives it the column's
 * leftover height): no file declares it. Written from its caller: a plain Spacer with the given
 * modifier.
 */
@Composable
fun VeSpacer(modifier: Modifier) {
  Spacer(modifier)
}
