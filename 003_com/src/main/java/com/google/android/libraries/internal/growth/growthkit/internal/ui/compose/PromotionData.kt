package com.google.android.libraries.internal.growth.growthkit.internal.ui.compose

/**
 * A tooltip promotion as GnpInAppUiViewModelImpl builds it: the target it points at (the key of the view model's
 * map), its body and headline texts, its colours under the light and the dark theme, whether dynamic colour is off,
 * its placement (1 unknown, 2 top, 3 bottom) and its action button (null: none).
 */
data class PromotionData(
  val key: String,
  val bodyText: String,
  val headlineText: String,
  val lightColors: PromotionDataColors,
  val darkColors: PromotionDataColors,
  val disableDynamicColor: Boolean,
  val placement: Int,
  val action: PromotionAction?,
)
