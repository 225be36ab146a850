package com.google.android.libraries.internal.growth.growthkit.internal.capping.impl

import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$OnDeviceImpressionCap` as OnDeviceImpressionCap
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$OnDeviceImpressionCap$ActionDuration` as ActionDuration
import com.google.identity.growth.proto.`CampaignManagement$UserAction` as UserAction
import java.time.Duration

/**
 * How long a promotion stays capped after the user's [action] on it: the cap's duration for that
 * action, else its default duration; null when the cap gives neither.
 */
fun getCappingDuration(onDeviceImpressionCap: OnDeviceImpressionCap, action: UserAction): Duration? {
  val actionDuration =
    onDeviceImpressionCap.perActionDuration_
      .map { it as ActionDuration }
      .firstOrNull { it.action_ == action.number && it.duration_ != null }
  val duration = actionDuration?.duration_ ?: onDeviceImpressionCap.defaultDuration_ ?: return null
  return Duration.ofSeconds(duration.seconds_, duration.nanos_.toLong())
}
