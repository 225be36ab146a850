package com.google.android.libraries.internal.growth.growthkit.internal.capping

import com.google.common.base.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

/** A future adapter for [NotificationCappingFilter]. */
class NotificationCappingFilterFutureAdapter(
  private val notificationCappingFilter: NotificationCappingFilter,
  private val futureScope: CoroutineScope,
) {
  /**
   * Returns a future of the first of the given promotions that is not capped,
   * or an absent value if there is none.
   *
   * @param targetedPromotions A list of promotions targeting the user
   */
  fun firstNonCappedFuture(targetedPromotions: List<Any?>) =
    futureScope.future {
      // Guava Optional cannot hold null, so a null result (no uncapped promotion) becomes an
      // absent value.
      Optional.fromNullable(notificationCappingFilter.firstNonCapped(targetedPromotions))
    }
}
