package com.google.android.libraries.internal.growth.growthkit.internal.ui.compose

import android.os.Parcelable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of the in-app promotions a Compose UI shows (GnpInAppUiViewModelImpl): per target (an aria target,
 * or a view id as text) the flow of the promotion to show there (null: none), and the call that displays a promotion
 * (its PromoContext) at its target.
 */
interface GnpInAppUiViewModel {
  val promotionsData: MutableMap<String, MutableStateFlow<PromotionData?>>

  suspend fun displayPromotion(promoContext: Parcelable)
}
