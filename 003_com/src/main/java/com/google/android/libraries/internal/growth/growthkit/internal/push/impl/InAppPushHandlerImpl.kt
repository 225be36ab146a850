/*
 * Turns an incoming in-app push into a scheduled in-app sync job, gated by the growthkitEnabled
 * provider. handleSyncInstruction builds the job's parameters from the account and hands the job
 * to gnpJobSchedulingApi. A scheduling failure is only logged, so callers get null back and never
 * see the error.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.push.impl

import android.os.Bundle
import com.google.android.libraries.internal.growth.growthkit.internal.push.InAppPushHandler
import com.google.android.libraries.internal.growth.growthkit.internal.sync.push.GnpInAppSyncJob
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.clearcut.GnpClearcutLogger
import com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpLogEventFactoryImpl
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.backend.logging.GcmDeliveryMetadataLog
import com.google.notifications.frontend.data.common.SyncInstruction
import javax.inject.Provider

/**
 * Handles the in-app messages' pushes: a sync instruction schedules the in-app sync of the account
 * the push was for, while GrowthKit is enabled.
 */
class InAppPushHandlerImpl(
  private val gnpJobSchedulingApi: GnpJobSchedulingApi,
  private val inAppSyncJob: GnpInAppSyncJob,
  clearcutLogger: GnpClearcutLogger,
  logEventFactory: GnpLogEventFactoryImpl,
  private val growthkitEnabled: Provider<Boolean>,
) : InAppPushHandler {

  override suspend fun handleSyncInstruction(
    account: GnpAccount?,
    syncInstruction: SyncInstruction?,
    deliveryMetadataLog: GcmDeliveryMetadataLog?,
  ): Any? {
    // The provider is read on every push, so a change takes effect without rebuilding the handler.
    // When it is false, nothing is scheduled or logged.
    if (!growthkitEnabled.get()) {
      return null
    }
    val params = Bundle()
    // A null or pseudonymous account leaves the bundle empty, so the job gets no account name. A
    // pseudonymous account still passes its representation, and a null account passes null.
    if (account != null && !account.isPseudonymous) {
      params.putString(GnpInAppSyncJob.ACCOUNT_NAME_KEY, account.accountSpecificId)
    }
    val result = gnpJobSchedulingApi.schedule(inAppSyncJob, account?.accountRepresentation, params)
    // A Failure is logged with its exception rather than rethrown, and the method returns null
    // either way.
    if (result is Failure) {
      logger.atWarning().withCause(result.exception).log("Failed to schedule the in-app sync.")
    }
    return null
  }

  private companion object {
    val logger: AndroidFluentLogger = AndroidFluentLogger.create("GrowthKit")
  }
}
