package com.google.android.libraries.internal.growth.growthkit.internal.ui.compose

import com.google.type.Color

/**
 * The action button of a promotion: its text, its colour under the light and the dark theme (the action's styling
 * schemes' primary colours) and what a click does.
 */
data class PromotionAction(
  val buttonText: String,
  val lightColor: Color,
  val darkColor: Color,
  val onClick: () -> Unit,
)
