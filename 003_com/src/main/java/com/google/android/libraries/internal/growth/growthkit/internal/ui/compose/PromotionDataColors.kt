package com.google.android.libraries.internal.growth.growthkit.internal.ui.compose

import com.google.type.Color

/** The background, primary and secondary colours of a promotion under one theme (its styling scheme's colours). */
data class PromotionDataColors(
  val background: Color,
  val primary: Color,
  val secondary: Color,
)
