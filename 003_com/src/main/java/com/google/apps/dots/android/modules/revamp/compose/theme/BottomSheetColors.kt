package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Bottom sheet colors (Kotlin form of BottomSheetColors.java: the same constructor order, equality,
 * hash and text form over the eight colors in constructor order).
 */
data class BottomSheetColors(
  val primaryText: Color,
  val background: Color,
  val secondaryText: Color,
  val dragHandle: Color,
  val searchBarContainer: Color,
  val searchBarHint: Color,
  val followLocationTint: Color,
  val weatherSecondaryText: Color,
) {
  /** DefaultNewsColors' form: the same eight colors, packed (as its Java form takes them). */
  constructor(
    primaryText: Long,
    background: Long,
    secondaryText: Long,
    dragHandle: Long,
    searchBarContainer: Long,
    searchBarHint: Long,
    followLocationTint: Long,
    weatherSecondaryText: Long,
  ) : this(
    Color(primaryText), Color(background), Color(secondaryText), Color(dragHandle), Color(searchBarContainer),
    Color(searchBarHint), Color(followLocationTint), Color(weatherSecondaryText),
  )
}
