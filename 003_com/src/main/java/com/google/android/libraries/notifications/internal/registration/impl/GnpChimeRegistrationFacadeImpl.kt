/*
 * Syncs registration status on a background context. It picks one of three paths from the last
 * registration API recorded in preferences: wait on the Chime syncer, do nothing, or schedule a
 * registration through the platform handler. For that last path, the FCM target type comes from
 * the fetch-only-token flag and the in-app push flag.
 */
package com.google.android.libraries.notifications.internal.registration.impl

import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationUtil
import com.google.android.libraries.notifications.registration.ChimeRegistrationSyncer
import com.google.common.base.Optional
import com.google.notifications.frontend.data.common.RegistrationReason

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext
import kotlinx.coroutines.guava.await

/**
 * Facade which encapsulates Chime registration requests.
 */
internal class GnpChimeRegistrationFacadeImpl
constructor(
    private val chimeRegistrationSyncer: ChimeRegistrationSyncer,
    private val gnpRegistrationHandler: GnpRegistrationHandler,
    private val gnpRegistrationPreferencesHelper: GnpRegistrationPreferencesHelperImpl,
    private val backgroundContext: CoroutineContext,
    private val disableFetchOnlyTokenRegistration: @JvmSuppressWildcards Optional<Boolean>,
    private val inappPushEnabledFlag: Provider<Boolean>
) {
    suspend fun syncRegistrationStatus(reason: RegistrationReason) {
        // Every path, including the preference read, runs on backgroundContext.
        withContext(backgroundContext) {
            // Picks the sync path based on the registration API that was used last.
            when (gnpRegistrationPreferencesHelper.getLastUsedRegistrationApi()) {
                // The caller stays suspended until the syncer's future completes, and a failed
                // future is rethrown here.
                1 ->
                    chimeRegistrationSyncer.syncRegistrationStatusAsync(reason).await()
                // Value 3 ends the sync without any registration call.
                3 -> return@withContext
                else ->
                    gnpRegistrationHandler.scheduleRegistration(
                        reason,
                        GnpRegistrationUtil.getFcmTargetType(
                            disableFetchOnlyTokenRegistration,
                            inappPushEnabledFlag))
            }
        }
    }
}
