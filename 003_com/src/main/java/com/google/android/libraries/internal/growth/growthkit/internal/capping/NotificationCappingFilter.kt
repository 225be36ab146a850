package com.google.android.libraries.internal.growth.growthkit.internal.capping

/** Picks the promotion to show from those an event triggered, leaving out the capped ones. */
interface NotificationCappingFilter {
  /** The first of the promo contexts whose promotion is not capped, or null when all are. */
  suspend fun firstNonCapped(targetedPromotions: List<Any?>): Any?
}
