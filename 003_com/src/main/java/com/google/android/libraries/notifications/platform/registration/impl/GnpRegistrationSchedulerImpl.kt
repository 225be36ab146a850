package com.google.android.libraries.notifications.platform.registration.impl

import android.content.Context
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationUtil
import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.frontend.data.common.RegistrationReason
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Initialises the flags' context, records that the app registers through the GnpSdk (API 2) and
 * hands a collaborator's registration to the handler, for the push target (push and fetch when
 * fetch-only tokens are off or in-app messages come by push).
 */
class GnpRegistrationSchedulerImpl(
  private val gnpRegistrationHandler: GnpRegistrationHandler,
  private val backgroundContext: CoroutineContext,
  private val gnpRegistrationPreferencesHelper: GnpRegistrationPreferencesHelperImpl,
  private val context: Context,
  private val gnpPhenotypeContextInit: GnpPhenotypeContextInit,
  private val disableFetchOnlyTokenRegistration: Optional<*>,
  private val inappPushEnabledFlag: Provider<Boolean>,
) {
  /** Returns a result instead of throwing: any exception becomes a permanent failure. */
  suspend fun scheduleRegistration(): GnpResult<*> =
    withContext(backgroundContext) {
      try {
        gnpPhenotypeContextInit.initPhenotypeContext(context)
        gnpRegistrationPreferencesHelper.setLastUsedRegistrationApi(2)
        @Suppress("UNCHECKED_CAST")
        gnpRegistrationHandler.scheduleRegistration(
          RegistrationReason.COLLABORATOR_API_CALL,
          GnpRegistrationUtil.getFcmTargetType(
            disableFetchOnlyTokenRegistration as Optional<Boolean>,
            inappPushEnabledFlag,
          ),
        )
      } catch (e: Exception) {
        logger.atSevere().withCause(e).log("Failed scheduling registration.")
        GenericPermanentFailure(e)
      }
    }

  private companion object {
    val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
  }
}
