/*
 * Draws a square edition icon at a given size, either as an image loaded through NewsImage from
 * the icon's uri or, when the icon has no uri, as its uppercase text label in white. The public
 * overloads choose between those two paths with hasUri() and fill in fixed sizes for suggest
 * items. Both paths share editionImageModifier, which sizes, clips and colours the square, so the
 * placeholder and the image get the same background behind them.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel
import com.google.apps.dots.android.modules.revamp.carddata.SuggestItem
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.border
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.conditional
import com.google.apps.dots.android.modules.revamp.shared.LocalUserLocale
import com.google.apps.dots.proto.`DotsShared$ClientIcon` as ClientIcon

@Composable
fun EditionImage(
  modifier: Modifier,
  clientIcon: ClientIcon,
  shapeSize: Dp,
  shape: Shape,
) {
  // The image is requested at the square's own size, truncated to whole pixels, and used for both
  // width and height.
  val sizePx = dpToPx(shapeSize).toInt()
  val imageModifier = editionImageModifier(modifier, clientIcon, shapeSize, shape)

  NewsImage(
    model = AttachmentImageModel(clientIcon.uri, sizePx, sizePx),
    modifier = imageModifier,
    alternateText = clientIcon.label,
    contentScale = ContentScale.FillHeight
  )
}

@Composable
fun EditionImage(
  modifier: Modifier,
  item: SuggestItem,
  shape: Shape,
) {
  // Suggest items always use a 54.dp square; remember rebuilds the image model only when the item
  // or the pixel size changes.
  val sizePx = dpToPx(54.dp).toInt()
  val attachmentImageModel =
    remember(item, sizePx) { imageModelForCard(item, sizePx, sizePx) }

  NewsImage(
    model = attachmentImageModel,
    modifier = editionImageModifier(modifier, item.clientIcon, 54.dp, shape),
    alternateText = item.clientIcon.label,
    contentScale = ContentScale.FillHeight
  )
}

@Composable
fun EditionImage(
  modifier: Modifier = Modifier,
  clientIcon: ClientIcon,
  shapeSize: Dp,
  shape: Shape,
  textSize: Dp = 24.dp
) {
  if (clientIcon.hasUri()) {
    // With four positional arguments, Kotlin prefers the overload that needs no default values, so
    // this resolves to the image-loading overload and does not recurse into this one.
    EditionImage(
      modifier,
      clientIcon,
      shapeSize,
      shape
    )
  } else {
    TextEditionImage(
      modifier,
      clientIcon,
      shapeSize,
      shape,
      textSize
    )
  }
}

/** The cluster header's form: [placeholderPadding] pads the text placeholder drawn when the icon has no image. */
@Composable
fun EditionImage(
  clientIcon: ClientIcon,
  shapeSize: Dp,
  shape: Shape,
  placeholderPadding: Dp,
  modifier: Modifier = Modifier,
) {
  if (clientIcon.hasUri()) {
    EditionImage(modifier, clientIcon, shapeSize, shape)
  } else {
    // Padding comes before size in the chain, so the square keeps shapeSize and the padding adds
    // space around it: 40.dp with 4.dp padding takes up 48.dp.
    TextEditionImage(modifier.padding(placeholderPadding), clientIcon, shapeSize, shape, 24.dp)
  }
}

@Composable
fun EditionImage(
  modifier: Modifier,
  shape: Shape,
  suggestItem: SuggestItem,
  textSize: Dp,
) =
  with(suggestItem.clientIcon) {
    // Inside with, hasUri() and this refer to the suggest item's clientIcon.
    if (hasUri()) {
      EditionImage(modifier, suggestItem, shape)
    } else {
      TextEditionImage(modifier, this, 54.dp, shape, textSize)
    }
  }

@Composable
fun EditionImageWithBadgeIcon(
  modifier: Modifier = Modifier,
  item: SuggestItem,
  shape: Shape,
  textSize: Dp = 24.dp,
  badgeIcon: @Composable BoxScope.() -> Unit
) {
  // The 70.dp box is wider than the 54.dp icon, leaving 8.dp on each side for the badge when the
  // caller's modifier adds no size of its own.
  val size = 70.dp
  Box(modifier = Modifier.size(size), contentAlignment = Alignment.TopStart) {
    EditionImage(
      modifier = modifier.align(Alignment.Center),
      shape = shape,
      suggestItem = item,
      textSize = textSize
    )
    // The badge is emitted after the icon, so it draws on top of it, at TopStart unless it aligns
    // itself.
    badgeIcon()
  }
}

@Composable
fun TextEditionImage(
  modifier: Modifier,
  clientIcon: ClientIcon,
  date: Dp,
  shape: Shape,
  textSize: Dp
) {
  Box(
    modifier = editionImageModifier(modifier, clientIcon, date, shape),
    contentAlignment = Alignment.TopStart
  ) {
    // Density.toSp divides by the font scale, so the label keeps textSize in dp whatever the
    // user's font size setting.
    Text(
      text = clientIcon.text.uppercase(LocalUserLocale.current),
      modifier = Modifier.align(Alignment.Center),
      color = Color.White,
      maxLines = 1,
      style =
        NewsTheme.typography.editionIconLabel.copy(
          fontSize = with(LocalDensity.current) { textSize.toSp() }
        )
    )
  }
}

@Composable
private fun editionImageModifier(
  modifier: Modifier,
  clientIcon: ClientIcon,
  date: Dp,
  shape: Shape,
): Modifier {
  // The material colour wins over the plain background colour, and white is the fallback.
  // parseColor throws on a non-empty string it cannot parse.
  val bgColor =
    when {
      clientIcon.materialBackgroundColorHexCode.isNotEmpty() -> {
        Color(android.graphics.Color.parseColor(clientIcon.materialBackgroundColorHexCode))
      }
      clientIcon.backgroundColorHexCode.isNotEmpty() -> {
        Color(android.graphics.Color.parseColor(clientIcon.backgroundColorHexCode))
      }
      else -> {
        Color.White
      }
    }
  // Clipping before background keeps the colour inside the shape's outline.
  return modifier
    .size(date)
    .clip(shape)
    .background(bgColor)
    .conditional(false, Modifier.border(shape = shape))
}
