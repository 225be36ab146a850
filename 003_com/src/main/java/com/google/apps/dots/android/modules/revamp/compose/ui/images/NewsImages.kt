package com.google.apps.dots.android.modules.revamp.compose.ui.images

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.memory.`MemoryCache$Key` as MemoryCacheKey
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.`ImageRequest$Builder` as ImageRequestBuilder
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.isNightMode
import com.google.apps.dots.android.modules.revamp.shared.LocalImageLoader

/*
 * Kotlin form of NewsImageKt.java, ImageRequestKt.java and ImagePlaceholderKt.java (their decompiled
 * forms), statement for statement. Facade NewsImagesKt: the Java forms keep their names.
 */

/**
 * An attachment image; a new request is built on each composition (nothing remembers it). The model may be null, as
 * the Java form takes it (EditionImage passes imageModelForCard's result).
 */
@Composable
fun NewsImage(
  model: AttachmentImageModel?,
  modifier: Modifier = Modifier,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Crop,
  alternateText: String? = null,
) {
  val imageRequest = imageRequestWithContext(model, LocalContext.current)
  NewsImageInternal(imageRequest, modifier, alignment, contentScale, alternateText)
}

/**
 * Works like the model overload, over an attachment id (at the attachment's own size). The id comes
 * after the modifier, so a positional string still means a url.
 */
@Composable
@JvmName("NewsImageAttachment")
fun NewsImage(
  modifier: Modifier = Modifier,
  attachmentId: String,
) {
  NewsImage(AttachmentImageModel(attachmentId, 0, 0), modifier)
}

/** Works like the model overload, over a url. */
@Composable
fun NewsImage(
  url: String?,
  modifier: Modifier = Modifier,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Crop,
  alternateText: String? = null,
) {
  val imageRequest = imageRequestWithContext(url, LocalContext.current)
  NewsImageInternal(imageRequest, modifier, alignment, contentScale, alternateText)
}

@Composable
fun NewsImageInternal(
  model: Any?,
  modifier: Modifier,
  alignment: Alignment,
  contentScale: ContentScale,
  alternateText: String?,
) {
  // Two calls give two separate painters, one for loading and one for errors.
  AsyncImage(
    model = model,
    contentDescription = alternateText,
    imageLoader = LocalImageLoader.current,
    modifier = modifier,
    placeholder = imagePlaceholder(),
    error = imagePlaceholder(),
    alignment = alignment,
    contentScale = contentScale,
  )
}

/** The request for [data], cached in memory under "attachment:" + data, never on disk. */
fun imageRequestWithContext(data: Any?, context: Context): ImageRequest =
  ImageRequestBuilder(context)
    .data(data)
    .memoryCacheKey(MemoryCacheKey("attachment:$data"))
    .diskCachePolicy(CachePolicy.DISABLED)
    .build()

/** A new painter of the current theme's placeholder color on every call. */
@Composable
fun imagePlaceholder(): Painter {
  isNightMode()
  return ColorPainter(NewsTheme.colors.placeholder)
}
