/*
 * On the background coroutine context, initializes phenotype, records the collaborator API as last
 * used, then has the handler schedule a registration with the collaborator-call reason. Any
 * Exception is logged and returned as a GenericPermanentFailure instead of thrown.
 */
package com.google.android.libraries.notifications.platform.registration.impl

import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationUtil
import com.google.common.base.Optional
import com.google.notifications.frontend.data.common.RegistrationReason
import kotlinx.coroutines.withContext

internal suspend fun GnpRegistrationScheduler.scheduleRegistration(): GnpResult<*> =
  withContext(backgroundContext) {
    try {
      gnpPhenotypeContextInit.initPhenotypeContext(context)
      // 2 identifies the collaborator registration API.
      gnpRegistrationPreferencesHelper.setLastUsedRegistrationApi(2)
      // The handler's result becomes this function's result; the FCM target type is derived from
      // the Optional flag.
      gnpRegistrationHandler.scheduleRegistration(
        RegistrationReason.COLLABORATOR_API_CALL,
        @Suppress("UNCHECKED_CAST")
        GnpRegistrationUtil.getFcmTargetType(disableFetchOnlyTokenRegistration as Optional<Boolean>),
      )
    } catch (e: Exception) {
      GnpRegistrationScheduler.logger.atSevere().withCause(e).log("Failed scheduling registration.")
      GenericPermanentFailure(e)
    }
  }
