/*
 * Stand-in for Coil's Compose artifact (coil.compose; it is built on Android's Compose, which stands here only as a
 * plain stand-in, so the real artifact cannot join): the AsyncImage composable the revamp images call, with only the
 * parameters they pass. Compose here draws nothing, so it does nothing. The decompiled Java calls AsyncImageKt.
 */
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader

/** Loads [model] with [imageLoader] and draws it (nothing is drawn here). */
@Composable
fun AsyncImage(
  model: Any?,
  contentDescription: String?,
  imageLoader: ImageLoader,
  modifier: Modifier = Modifier,
  placeholder: Painter? = null,
  error: Painter? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
) {
}
