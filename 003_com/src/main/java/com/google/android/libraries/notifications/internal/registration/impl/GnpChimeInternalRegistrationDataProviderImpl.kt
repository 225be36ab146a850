/*
 * Exposes a future-based registration data provider through a coroutine interface. The data
 * getters forward to the wrapped provider. Registration data is built on the given context from a
 * single account name, the current account in global preferences, which is paired with the system
 * tray channel.
 */
package com.google.android.libraries.notifications.internal.registration.impl

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationDataProvider
import com.google.android.libraries.notifications.platform.registration.GnpSignedInRegistrationData
import com.google.android.libraries.notifications.platform.registration.NotificationChannel
import com.google.android.libraries.notifications.registration.GnpChimeSignedInRegistrationData
import com.google.apps.dots.android.modules.notifications.chime.DotsGnpRegistrationDataProvider as GnpChimeRegistrationDataProvider
import com.google.common.base.Optional
import com.google.common.collect.HashMultimap
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.protobuf.ByteString

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext
import kotlinx.coroutines.guava.await

/**
 * Bridge between the future-based [GnpChimeRegistrationDataProvider] and the coroutine-based
 * [GnpRegistrationDataProvider] interface.
 */
class GnpChimeInternalRegistrationDataProviderImpl
constructor(
    private val gnpChimeRegistrationDataProvider: Optional<GnpChimeRegistrationDataProvider>,
    private val lightweightContext: CoroutineContext,
) : GnpRegistrationDataProvider {

    // Every method calls Optional.get(), which throws IllegalStateException when the wrapped
    // provider is absent.
    override suspend fun getSelectionTokens(): Map<AccountRepresentation, String> {
        return gnpChimeRegistrationDataProvider.get().getSelectionTokens()
    }

    override suspend fun getDevicePayload(accountRepresentation: AccountRepresentation): ByteString? {
        // A null result passes the nullable cast and is returned as null.
        return gnpChimeRegistrationDataProvider.get().getDevicePayload(accountRepresentation) as ByteString?
    }

    override suspend fun getLanguageCodeForAccount(
        accountRepresentation: AccountRepresentation
    ): String? {
        return gnpChimeRegistrationDataProvider.get().getLanguageCodeForAccount(accountRepresentation) as String?
    }

    override suspend fun getRegistrationData(): GnpSignedInRegistrationData {
        // The preference read and map building run on lightweightContext, not on the caller's
        // context.
        return withContext(lightweightContext) {
            // The list always holds exactly one name.
            val accountNames = ImmutableList.copyOf(
                ImmutableList.of(
                    gnpChimeRegistrationDataProvider.get().preferences.global().currentAccount.name))
            // The future is already complete, so await returns its value without suspending.
            val results = Futures.immediateFuture(GnpChimeSignedInRegistrationData(accountNames)).await()
            // Sized for one key per account name and one value per key, matching the loop below.
            val channelToAccounts =
                HashMultimap.create<String, NotificationChannel>(results.gaiaAccountNames.size, 1)
            for (result in results.gaiaAccountNames) {
                // Keys are account names and values are channels; HashMultimap keeps a repeated
                // name and channel pair only once.
                channelToAccounts.put(result, NotificationChannel.SYSTEM_TRAY)
            }
            return@withContext GnpSignedInRegistrationData(channelToAccounts)
        }
    }
}
