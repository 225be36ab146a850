package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.AndroidTypeface_androidKt
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.proto.`DotsShared$Author` as Author

/*
 * The Kotlin form of GaramondHeadlinesKt.java and CustomFontTextKt.java (their decompiled forms), which the Kotlin
 * garamond panels call. Colours are Color values, as the theme's Kotlin form gives them (the Java forms take the packed
 * longs). GaramondMediumHeadline's maxLines is the callers' (the Java form fixes it at 2, kept as the default).
 */

/**
 * Draws text in a font looked up by name. A null or empty name, or one the store has no typeface for, keeps the
 * style's font (the Kotlin callers pass the cards' nullable font ids).
 */
@Composable
fun CustomFontText(
  fontAttachmentId: String?,
  text: String,
  style: TextStyle,
  color: Color,
  maxLines: Int,
  callbacks: TypefaceCallbacksImpl,
  modifier: Modifier = Modifier,
  textDecoration: TextDecoration? = null,
) {
  val fontFamily = remember(fontAttachmentId) {
    var family: FontFamily? = null
    if (fontAttachmentId != null && fontAttachmentId.length > 0) {
      val typeface = callbacks.garamondTypefaceStore.getTypeface(fontAttachmentId, callbacks.context)
      if (typeface != null) {
        family = AndroidTypeface_androidKt.FontFamily<FontFamily>(typeface)
      }
    }
    family
  }
  Text(
    text,
    modifier,
    color = color,
    fontFamily = fontFamily,
    textDecoration = textDecoration,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines,
    style = style,
  )
}

/** A null author, or one with an empty name, draws nothing. */
@Composable
fun GaramondAuthor(author: Author?) {
  if (author != null && author.name_.length > 0) {
    Text(
      author.name_,
      color = NewsTheme.colors.garamond.secondaryText,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = NewsTheme.typography.garamondAuthor,
    )
  }
}

/** A null or empty headline draws nothing. */
@Composable
fun GaramondHeroHeadline(headline: String?, typefaceCallbacks: TypefaceCallbacksImpl, fontAttachmentId: String?) {
  if (headline != null && headline.length > 0) {
    CustomFontText(
      fontAttachmentId,
      headline,
      NewsTheme.typography.garamondHeroHeadline,
      NewsTheme.colors.garamond.primaryText,
      3,
      typefaceCallbacks,
    )
  }
}

@Composable
fun GaramondMediumHeadline(
  text: String,
  typefaceCallbacks: TypefaceCallbacksImpl,
  fontAttachmentId: String?,
  decoration: TextDecoration? = null,
  color: Color,
  maxLines: Int = 2,
) {
  CustomFontText(
    fontAttachmentId,
    text,
    NewsTheme.typography.headlineLarge,
    color,
    maxLines,
    typefaceCallbacks,
    textDecoration = decoration,
  )
}

@Composable
fun GaramondSmallHeadline(headline: String, modifier: Modifier) {
  Text(
    headline,
    modifier,
    color = NewsTheme.colors.garamond.primaryText,
    maxLines = 3,
    style = NewsTheme.typography.headlineSmall,
  )
}

@Composable
fun GaramondSmallHeadline(headline: String, typefaceCallbacks: TypefaceCallbacksImpl, fontAttachmentId: String?) {
  CustomFontText(
    fontAttachmentId,
    headline,
    NewsTheme.typography.headlineSmall,
    NewsTheme.colors.garamond.primaryText,
    3,
    typefaceCallbacks,
  )
}
