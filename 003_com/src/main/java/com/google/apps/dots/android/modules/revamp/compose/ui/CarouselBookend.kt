package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/**
 * The link at the end of a carousel (TwitterCarousel's bookend): no file declares it. Written from
 * its caller and the theme's bookend entries: the link text in the typography's carouselBookend
 * style and the colours' onCarouselBookend, centred in the given modifier, the whole bookend
 * clickable with the given handler.
 */
@Composable
fun CarouselBookend(text: String, onClick: () -> Unit, modifier: Modifier) {
  Box(modifier = modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
    Text(
      text,
      color = NewsTheme.colors.onCarouselBookend,
      style = NewsTheme.typography.carouselBookend,
    )
  }
}
