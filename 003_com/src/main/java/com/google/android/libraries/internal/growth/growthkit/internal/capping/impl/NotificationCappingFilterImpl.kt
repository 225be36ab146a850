/*
 * Chooses, from the promotions an event triggered, the first one whose stored capped-until time
 * has passed. Each call loads the whole capped promotion map from the message store once. It looks
 * up each promotion by its impression capping id as a string, and each promotion that passes
 * increments a counter keyed by package name.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.capping.impl

import com.google.android.libraries.internal.growth.growthkit.internal.capping.NotificationCappingFilter
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.streamz.Counter
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$CappedPromotion` as CappedPromotion
import dagger.Lazy
import kotlinx.coroutines.guava.await

/**
 * Leaves out the promotions that are capped on this device: those whose capped promotion record
 * says they may not be shown again before a time that has not come yet.
 */
class NotificationCappingFilterImpl(
  private val packageName: String,
  private val cappedPromotionStore: MessageStore,
  private val clientStreamz: Lazy<*>,
) : NotificationCappingFilter {

  /**
   * The list is walked in order, so an earlier entry wins. An empty list, or one whose entries are
   * all still capped, yields null, and each element must be a PromoContext or the cast throws.
   */
  override suspend fun firstNonCapped(targetedPromotions: List<Any?>): Any? {
    val cappedPromotions = cappedPromotionStore.all.await() as Map<*, *>
    for (target in targetedPromotions) {
      val promoContext = target as PromoContext
      // A promotion with no promo id falls back to id 0 and so is checked against the record keyed
      // "0".
      val impressionCappingId = promoContext.promotion.promoId_?.impressionCappingId_ ?: 0
      val capped = cappedPromotions[impressionCappingId.toString()] as CappedPromotion?
      val cappedUntilMs = capped?.cappedUntil_?.let { it.seconds_ * 1000 + it.nanos_ / 1_000_000 } ?: 0L
      // The capped-until time is turned into epoch milliseconds: 1700 seconds and 500_000_000
      // nanos give 1_700_500 ms. A missing record or time gives 0, which never caps. A time equal
      // to now counts as passed.
      if (cappedUntilMs <= System.currentTimeMillis()) {
        ((clientStreamz.get() as ClientStreamz).promotionPassedCappingFilterCounterSupplier.get() as Counter)
          .increment(packageName)
        return promoContext
      }
    }
    return null
  }
}
