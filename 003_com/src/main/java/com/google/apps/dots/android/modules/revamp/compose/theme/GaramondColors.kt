package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.ui.graphics.Color
import com.google.android.libraries.material.compose.GoogleColors

/**
 * Garamond colors (Kotlin form of GaramondColors.java). Only five colors come from the caller; the
 * three curated panel title colors are fixed, so every instance shares them. Equality, hash and text
 * form cover the eight colors in declaration order, as the Java form does.
 */
class GaramondColors(
  carouselCard: Color,
  overline: Color,
  primaryText: Color,
  secondaryText: Color,
  linkedBulletIcon: Color,
) {
  val carouselCard: Color = carouselCard
  val overline: Color = overline
  val curatedPanelTitleDefault: Color = Color(NewsPalette.BlueGrey25)
  val onDarkCuratedPanelTitle: Color = Color.White
  val onLightCuratedPanelTitle: Color = Color(GoogleColors.Grey10)
  val primaryText: Color = primaryText
  val secondaryText: Color = secondaryText
  val linkedBulletIcon: Color = linkedBulletIcon

  /** DefaultNewsColors' form: the same five colors, packed (as its Java form takes them). */
  constructor(carouselCard: Long, overline: Long, primaryText: Long, secondaryText: Long, linkedBulletIcon: Long) :
    this(Color(carouselCard), Color(overline), Color(primaryText), Color(secondaryText), Color(linkedBulletIcon))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GaramondColors) return false
    return carouselCard == other.carouselCard &&
      overline == other.overline &&
      curatedPanelTitleDefault == other.curatedPanelTitleDefault &&
      onDarkCuratedPanelTitle == other.onDarkCuratedPanelTitle &&
      onLightCuratedPanelTitle == other.onLightCuratedPanelTitle &&
      primaryText == other.primaryText &&
      secondaryText == other.secondaryText &&
      linkedBulletIcon == other.linkedBulletIcon
  }

  override fun hashCode(): Int {
    var result = carouselCard.hashCode()
    result = result * 31 + overline.hashCode()
    result = result * 31 + curatedPanelTitleDefault.hashCode()
    result = result * 31 + onDarkCuratedPanelTitle.hashCode()
    result = result * 31 + onLightCuratedPanelTitle.hashCode()
    result = result * 31 + primaryText.hashCode()
    result = result * 31 + secondaryText.hashCode()
    result = result * 31 + linkedBulletIcon.hashCode()
    return result
  }

  override fun toString(): String =
    "GaramondColors(carouselCard=$carouselCard, overline=$overline, " +
      "curatedPanelTitleDefault=$curatedPanelTitleDefault, " +
      "onDarkCuratedPanelTitle=$onDarkCuratedPanelTitle, " +
      "onLightCuratedPanelTitle=$onLightCuratedPanelTitle, primaryText=$primaryText, " +
      "secondaryText=$secondaryText, linkedBulletIcon=$linkedBulletIcon)"
}
