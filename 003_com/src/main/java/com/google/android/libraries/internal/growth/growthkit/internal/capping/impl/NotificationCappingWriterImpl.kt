/*
 * Records that a promo was shown so it can be capped later. The write method builds a capped
 * promotion from the promo's impression time plus a capping duration, and stores it under the
 * promo's impression capping id. After that store finishes, an initially presented promo may also
 * be reported to the cross-app capping client when feature flags allow it. That report runs in the
 * background, and its latency and outcome are recorded through logCrossAppCappingLatency.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.capping.impl

import android.os.SystemClock

import com.google.android.gms.notifications.capping.internal.InternalNotificationsCappingClient
import com.google.android.libraries.internal.growth.growthkit.internal.capping.NotificationCappingWriter
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.Constants
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosRequest$PresentedPromo` as PresentedPromo
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$OnDeviceImpressionCap` as OnDeviceImpressionCap
import com.google.identity.boq.growth.promoprovider.proto.cappedPromotion
import com.google.identity.growth.proto.`CampaignManagement$UserAction` as UserAction
import com.google.protobuf.util.JavaTimeConversions
import com.google.protobuf.util.Timestamps
import com.google.protobuf.util.kotlin.toJavaInstant

import dagger.Lazy

import googledata.experiments.mobile.gnp_android.features.Capping

import java.time.Instant

import kotlinx.coroutines.guava.await

/**
 * Writes new [CappedPromotion] entries to the [cappedPromotionStore].
 *
 * For an initially presented promo, a (cappingId, impression time) record is written to GMS Core's
 * cross-app capping capability as well when cross-app capping applies to it.
 */
class NotificationCappingWriterImpl(
  private val packageName: String,
  private val cappedPromotionStore: MessageStore,
  private val notificationsCappingClient: InternalNotificationsCappingClient,
  private val clientStreamz: Lazy<*>
) : NotificationCappingWriter {

  /**
   * Measures the time from startTime to now on the elapsed-realtime clock, which changes to the
   * wall clock do not affect, and records it with the package name and the failure flag. The cast
   * is needed because the injected Lazy is untyped.
   */
  fun logCrossAppCappingLatency(startTime: Long, failed: Boolean) {
    val clientStreamzRaw = clientStreamz.get() as ClientStreamz
    val streamzCreateTime = SystemClock.elapsedRealtime() - startTime
    clientStreamzRaw.crossAppCappingWriteLatencySupplier
      .get()
      .record(streamzCreateTime, packageName, failed)
  }

  override suspend fun write(
    promo: PresentedPromo,
    onDeviceImpressionCap: OnDeviceImpressionCap
  ) {
    // forNumber returns null for action numbers this build does not know, so those actions map to
    // UNRECOGNIZED and can never match the initial-presentation action.
    val action =
      UserAction.forNumber(promo.actionTypeValue) ?: UserAction.UNRECOGNIZED
    val cappingDuration = getCappingDuration(onDeviceImpressionCap, action)
    // If getCappingDuration returns null, nothing is built and no local record is stored.
    val cappedPromotion =
      cappingDuration?.let { cappingDurationResult ->
        cappedPromotion {
          // Clip the result to the largest value a proto Timestamp can hold.
          val cappedUntilInstant = promo.impressionTime.toJavaInstant() + cappingDurationResult
          cappedUntil = JavaTimeConversions.toProtoTimestamp(
              cappedUntilInstant
                .coerceAtMost(Timestamps.MAX_VALUE.toJavaInstant())
            )
          impressionCappingId = promo.promoId.impressionCappingId
        }
      }

    cappedPromotion?.let {
      val putRequest =
        cappedPromotionStore.put(
          it.impressionCappingId.toString(),
          it
        )
      // Suspends until the store write completes. If the write fails, the exception is thrown here
      // and the cross-app step below is skipped.
      putRequest.await()
    }

    // Write the cross-app capping record.
    if (action ==
      Constants.INITIAL_PRESENTED_PROMO_ACTION &&
      ((Capping.enableOnDeviceCrossAppCapping() &&
        onDeviceImpressionCap.enableAcrossApps) ||
      Capping.darkLaunchOnDeviceCrossAppCappingForAllPromotions())
    ) {
      val impressionCappingId = promo.promoId.impressionCappingId.toLong()
      // The cross-app record uses the current time, not promo.impressionTime.
      val presentedTime = Instant.now()
      val startTime = SystemClock.elapsedRealtime()

      // The returned task is not awaited, so write can return before the listeners run.
      notificationsCappingClient.addNotificationImpression(
          impressionCappingId,
          presentedTime
        )
        .run {
          addOnSuccessListener { logCrossAppCappingLatency(startTime, failed = false) }
          // A failure is only recorded and logged as a warning. It is never passed back to the
          // caller of write.
          addOnFailureListener {
            logCrossAppCappingLatency(startTime, failed = true)
            logger
              .atWarning()
              .withCause(it)
              .log(
                "Failed to add notification impression to cross-app capping, API might" +
                  " not be available."
              )
          }
        }
    }
  }

  companion object {
    private val logger = AndroidFluentLogger.create("GnpSdk")
  }
}
