package com.google.android.libraries.internal.growth.growthkit.internal.capping

import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosRequest$PresentedPromo` as PresentedPromo
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$OnDeviceImpressionCap` as OnDeviceImpressionCap

/** Records that a promotion was presented, so it is capped for as long as its cap says. */
interface NotificationCappingWriter {
  suspend fun write(promo: PresentedPromo, onDeviceImpressionCap: OnDeviceImpressionCap)
}
