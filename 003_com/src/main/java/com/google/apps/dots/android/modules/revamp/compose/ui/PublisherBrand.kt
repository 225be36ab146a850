/*
 * Draws a publisher's brand as one row: either a wide logo alone or a square icon followed by the
 * publisher's name. PublisherBrandComposable picks the logo for the current mode, builds one
 * pixel-sized image model and chooses the layout. Both layouts draw through PublisherLogo, which
 * shows the fallback logo when there is no model.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.model.ObjectId
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel
import com.google.apps.dots.android.modules.revamp.carddata.PublisherBrand
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.isNightMode
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImage
import com.google.apps.dots.android.modules.revamp.compose.ui.images.dpToPx

/**
 * A Publisher's Brand with logo and optionally a label.
 */
@Composable
fun PublisherBrandComposable(
  brand: PublisherBrand,
  modifier: Modifier = Modifier,
  logoSize: Dp = NewsTheme.dimensions.publisherLogoSize,
  iconSize: Dp = logoSize,
  nightMode: Boolean = NewsTheme.isNightMode,
  style: TextStyle = NewsTheme.typography.publisher,
  color: Color = NewsTheme.colors.colorScheme.onBackground
) {
  // Only the current mode's logo counts: in night mode, a wideDarkLogo of "" gives false even when
  // wideLightLogo is set.
  val isWideLogo = if (nightMode) !brand.wideDarkLogo.isNullOrEmpty() else !brand.wideLightLogo.isNullOrEmpty()
  // A wide logo keeps its own width.
  val imageWidth = if (isWideLogo) 0 else iconSize.dpToPx().toInt()
  val imageHeight = logoSize.dpToPx().toInt()
  // Uses the mode's wide logo if it is non-empty, otherwise fallbackLogo if it parses as an
  // ObjectId, otherwise null; it is recomputed only when brand or nightMode changes.
  val brandLogoModel: AttachmentImageModel? = remember(brand, nightMode) {
    ((if (nightMode) brand.wideDarkLogo else brand.wideLightLogo)
      ?.takeIf { it.isNotEmpty() }
      ?: brand.fallbackLogo
        ?.takeIf { ObjectId.tryParseObjectId(it) != null })
      ?.let { AttachmentImageModel(it, imageWidth, imageHeight) }
  }
  Row(modifier, Arrangement.spacedBy(NewsTheme.dimensions.iconSpacing), Alignment.CenterVertically) {
    // The null check also lets the model pass as non-null; a null model or a square one falls to
    // the icon-with-name layout.
    if (isWideLogo && brandLogoModel != null) {
      WidePublisherLogo(brand, brandLogoModel, logoSize)
    } else {
      PublisherLogoWithText(brand, brandLogoModel, iconSize, style, color)
    }
  }
}

/**
 * Both layouts share this single image path and pass in their own modifier, alignment and scaling.
 */
@Composable
fun PublisherLogo(
  brand: PublisherBrand,
  brandLogo: AttachmentImageModel?,
  modifier: Modifier,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale,
  contentDescription: String?
) {
  if (brandLogo == null) { // No image model: show the fallback logo
    NewsImage(brand.fallbackLogo, modifier, alignment, contentScale, contentDescription)
  } else {
    NewsImage(brandLogo, modifier, alignment, contentScale, contentDescription)
  }
}

@Composable
fun RowScope.PublisherLogoWithText(
  brand: PublisherBrand,
  brandLogoModel: AttachmentImageModel?,
  size: Dp,
  style: TextStyle,
  color: Color
) {
  // A square icon on the theme's icon background, with no content description because the name
  // text beside it serves as the label.
  PublisherLogo(
    brand,
    brandLogoModel,
    Modifier
      .size(size)
      .background(NewsTheme.colors.iconBackground),
    contentScale = ContentScale.FillHeight,
    contentDescription = null
  )
  // The name is kept to one line and ends with an ellipsis when space runs out.
  Text(
    brand.publisherName,
    color = color,
    style = style,
    textAlign = TextAlign.Start,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1
  )
}

@Composable
fun RowScope.WidePublisherLogo(
  brand: PublisherBrand,
  brandLogoModel: AttachmentImageModel,
  size: Dp
) {
  // Fills the row width at a fixed height, fitted and aligned to the start; with no text shown,
  // the publisher name becomes the content description.
  PublisherLogo(
    brand,
    brandLogoModel,
    Modifier
      .fillMaxWidth()
      .height(size),
    Alignment.CenterStart,
    ContentScale.Fit,
    brand.publisherName,
  )
}
