/*
 * Defines corner-shape tokens for Compose. NewsShapes builds later shapes from earlier ones,
 * DefaultNewsShapes is the all-default instance, and LocalNewsShapes passes a NewsShapes down the
 * composition tree.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import com.google.android.libraries.material.compose.ShapeDefaults

/**
 * Defaults read earlier parameters, so overriding a base shape also moves the shapes that derive
 * from it unless those are passed too. For example, a new cornerSmall flows to imageSmall, then
 * card, carousel and filterChip. The private oval reaches callers only as iconButtonOval.
 */
data class NewsShapes(
  val cornerExtraSmall: CornerBasedShape = ShapeDefaults.ExtraSmall,
  val cornerSmall: CornerBasedShape = ShapeDefaults.Small,
  val cornerMedium: CornerBasedShape = RoundedCornerShape(10.dp),
  val cornerLarge: CornerBasedShape = ShapeDefaults.Large,
  val cornerExtraLarge: CornerBasedShape = ShapeDefaults.ExtraLarge,
  private val oval: CornerBasedShape = RoundedCornerShape(100.dp),

  val imageExtraSmall: CornerBasedShape = cornerExtraSmall,
  val imageSmall: CornerBasedShape = cornerSmall,
  val imageMedium: CornerBasedShape = cornerMedium,
  val imageLarge: CornerBasedShape = cornerLarge,
  val imageRound: RoundedCornerShape = CircleShape,

  val alertDialog: CornerBasedShape = cornerExtraLarge,
  val bottomSheet: CornerBasedShape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
  val card: CornerBasedShape = imageSmall,
  val cardMedium: CornerBasedShape = imageMedium,
  val carousel: CornerBasedShape = card,
  private val clusterHeader: CornerBasedShape = imageExtraSmall,
  val feedTopCornersRounded: CornerBasedShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
  val filterChip: CornerBasedShape = carousel,
  val iconButton: RoundedCornerShape = imageRound,
  val iconButtonOval: CornerBasedShape = oval,
  val searchBarRounded: CornerBasedShape = RoundedCornerShape(28.dp),
)

/**
 * Every field takes its default, so cornerMedium is a 10.dp rounded corner rather than a library
 * default.
 */
val DefaultNewsShapes: NewsShapes = NewsShapes()

/** Has no default: the shapes must be provided by the enclosing theme. */
val LocalNewsShapes = staticCompositionLocalOf<NewsShapes> {
  /**
   * Reached when LocalNewsShapes.current is read with no enclosing provider. Because it is a
   * static local, providing a new value recomposes the whole provided subtree, not just its
   * readers.
   */
  throw IllegalStateException("LocalNewsShapes not provided")
}
