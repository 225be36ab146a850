/*
 * Registers the app's accounts with the notifications backend for one target type, either FCM push
 * or fetch-only. A call enters through register or scheduleRegistration, is optionally serialized
 * by a mutex, reads registration data from a provider, reconciles it with the stored GnpAccount
 * rows, may regenerate the push token or fetch ID, and builds a multi-login update request. The
 * request hash, server hostname and pseudonymous cookie are compared with values kept in shared
 * preferences from the last success, so an unchanged registration can be skipped. Otherwise
 * account statuses are updated and the request is either sent to the server or handed to a
 * scheduled job, while counters, loggers and listeners are told about the outcome.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteConstraintException
import android.os.Bundle
import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.notifications.injection.ChimeCommonCoreModule_Companion_ProvideHasChimeFactory
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager
import com.google.android.libraries.notifications.platform.internal.pushtoken.TokenRegenerationFailure
import com.google.android.libraries.notifications.platform.internal.registration.AccountRepresentationHelper
import com.google.android.libraries.notifications.platform.internal.registration.AutoBuilder_RegistrationState_Builder
import com.google.android.libraries.notifications.platform.internal.registration.DeliveryAddressHelper
import com.google.android.libraries.notifications.platform.internal.registration.GnpChimeRegistrator
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationAccountTypeGroup
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationLogger
import com.google.android.libraries.notifications.platform.internal.registration.MultiLoginUpdateRequestAndResponse
import com.google.android.libraries.notifications.platform.internal.registration.RegistrationState
import com.google.android.libraries.notifications.platform.internal.registration.getAccountTypeGroup
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient.HttpTokenResetFailure
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.internal.util.gnpaccount.impl.GnpAccountUtilImpl
import com.google.android.libraries.notifications.platform.registration.AccountRegistrationInfo
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationData
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationDataProvider
import com.google.android.libraries.notifications.platform.transformResult
import com.google.android.libraries.streamz.Counter
import com.google.apps.dots.android.modules.notifications.chime.GnpRegistrationEventsListener
import com.google.common.base.Optional
import com.google.common.collect.toImmutableSet
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest
import com.google.notifications.frontend.data.common.RegistrationReason
import com.google.protobuf.contrib.android.`ProtoParsers$InternalDontUse`
import dagger.Lazy
import googledata.experiments.mobile.gnp_android.features.RegistrationFeature
import java.time.Instant
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Real implementation that handles GNP registration. */
class GnpRegistrationHandlerImpl(
    private val gnpFetchOnlyRegistrationDataProvider: Optional<GnpRegistrationDataProvider>,
    private val gnpFcmRegistrationDataProvider: Optional<GnpRegistrationDataProvider>,
    private val unifiedGnpFcmRegistrationDataProvider: Optional<GnpRegistrationDataProvider>,
    private val gnpAccountUtil: GnpAccountUtilImpl,
    private val gnpAccountStorageProvider: GnpAccountStorageProviderImpl,
    private val multiLoginUpdateRegistrationRequestBuilder: MultiLoginUpdateRegistrationRequestBuilder,
    private val deliveryAddressHelper: DeliveryAddressHelper,
    private val backgroundContext: CoroutineContext,
    private val gnpFcmRegistrationPreferencesHelper: GnpRegistrationPreferencesHelperImpl,
    private val gnpFetchRegistrationPreferencesHelper: Lazy<*>,
    private val gnpChimeRegistrator: GnpChimeRegistrator,
    private val registrationJob: GnpJob,
    private val gnpJobSchedulingApi: GnpJobSchedulingApi,
    private val gnpRegistrationStatusUpdater: GnpRegistrationStatusUpdaterImpl,
    private val pseudonymousCookieHelper: PseudonymousCookieHelper,
    clock: SystemClockImpl,
    private val gnpConfig: GnpConfig,
    private val gnpServerHostname: Provider<String>,
    val youTubeGnpRegistrationEventsListener: Optional<YouTubeGnpRegistrationEventsListener>,
    private val registrationTokenManager: RegistrationTokenManager,
    private val context: Context,
    private val clientStreamz: ClientStreamz,
    private val gnpRegistrationEventsListener: Optional<GnpRegistrationEventsListener>,
    private val gnpRegistrationLogger: GnpRegistrationLogger,
    private val inappPushEnabledFlag: Provider<Boolean>,
) : GnpRegistrationHandler {

    // One logger shared by every instance, tagged "GnpSdk".
    companion object {
        val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
    }

    /** Ensures that only one synchronized registration runs at a time. */
    private val mutex = Mutex()

    // Builds the registration state from the stored account's status and the target's last
    // successful environment URL. A storage failure is logged and then treated like a missing
    // account, so callers get absent in both cases and cannot tell them apart.
    override suspend fun getRegistrationStateForAccount(
        accountRepresentation: AccountRepresentation,
        targetType: TargetType,
    ): Optional<RegistrationState> {
        val gnpAccountStorage = gnpAccountStorageProvider.getStorageForTarget(targetType)
        val getAccountResult =
            gnpAccountStorage.getAccountByAccountRepresentation(accountRepresentation)
        if (getAccountResult is Failure) {
            logger
                .atWarning()
                .withCause(getAccountResult.exception)
                .log("Failed to get account from storage.")
        }
        // getOrNull yields null both for a failed read and for a row that does not exist, and
        // either one ends in absent.
        val gnpAccount = getAccountResult.getOrNull() ?: return Optional.absent()

        // The environment comes from the target type's preferences helper, not from the account
        // row, so every account of one target reports the same environment.
        val registrationState =
            AutoBuilder_RegistrationState_Builder()
                .setRegistrationStatus(gnpAccount.registrationStatus)
                .setEnvironment(
                    getGnpRegistrationPreferencesHelper(targetType)
                        .lastSuccessfulRegistrationEnvironmentUrl
                )
                .build()

        return Optional.fromNullable(registrationState)
    }

    // isFcm is tested first, so it wins over isFetch. The fetch helper is held behind Lazy<*> and
    // cast on each call, so a different type fails with ClassCastException. Any other target type
    // throws, and because most methods below call this helper, an unsupported target fails at the
    // first such call.
    private fun getGnpRegistrationPreferencesHelper(
        targetType: TargetType
    ): GnpRegistrationPreferencesHelperImpl =
        when {
            targetType.isFcm -> gnpFcmRegistrationPreferencesHelper
            targetType.isFetch -> gnpFetchRegistrationPreferencesHelper.get() as GnpRegistrationPreferencesHelperImpl
            else -> throw IllegalStateException("Unsupported targetType for GnpRegistrationHandlerImpl")
        }

    // Passes false for ignoreKillSwitchFlag, so a request that must go out is sent in this call.
    // The scope of backgroundContext is passed down for listener launches, and withContext returns
    // only after those child coroutines finish.
    override suspend fun register(registrationReason: RegistrationReason, targetType: TargetType): GnpResult<*> {
        return withContext(backgroundContext) {
            registerAccordingToSynchronizedFlag(this, registrationReason, false, targetType)
        }
    }

    // Passes true for ignoreKillSwitchFlag: once statuses are updated, registerWithChimeApi
    // schedules registrationJob with a Bundle instead of calling the server. The reason checks and
    // the unchanged-registration skip still apply first.
    override suspend fun scheduleRegistration(
        registrationReason: RegistrationReason,
        targetType: TargetType,
    ): GnpResult<*> {
        return withContext(backgroundContext) {
            registerAccordingToSynchronizedFlag(this, registrationReason, true, targetType)
        }
    }

    private suspend fun registerAccordingToSynchronizedFlag(
        coroutineScope: CoroutineScope,
        registrationReason: RegistrationReason,
        ignoreKillSwitchFlag: Boolean,
        targetType: TargetType,
    ): GnpResult<*> {
        // The flag is read on every call, so changing it switches between mutex-guarded and
        // unguarded runs without a restart.
        if (RegistrationFeature.INSTANCE.get().useSynchronizedRegistration()) {
            return registerSynchronized(
                coroutineScope,
                registrationReason,
                ignoreKillSwitchFlag,
                targetType,
            )
        }
        return registerInScope(coroutineScope, registrationReason, ignoreKillSwitchFlag, targetType)
    }

    // Runs the whole pipeline: rejects an unspecified or disabled reason, counts the request,
    // reads the provider's data, reconciles stored accounts, then calls registerAccounts. On
    // failure it logs the result, and successes are logged deeper in registerWithChimeApi.
    suspend fun registerInScope(
        coroutineScope: CoroutineScope,
        registrationReason: RegistrationReason,
        ignoreKillSwitchFlag: Boolean,
        targetType: TargetType,
    ): GnpResult<*> {
        val isGnpRegistrationEnabled = targetType.isFetch || inappPushEnabledFlag.get()
        if (!isGnpRegistrationEnabled) {
            ChimeCommonCoreModule_Companion_ProvideHasChimeFactory.`get$ar$ds$447ede07_0`()
        }
        // Returns before any counter is touched, so calls with an unspecified reason are never
        // counted.
        if (registrationReason == RegistrationReason.REGISTRATION_REASON_UNSPECIFIED) {
            return GenericPermanentFailure("Registration reason is unspecified.")
        }
        // The list comes from the feature flag. Example: if it holds the given reason, the counter
        // gets "DISABLED" and a permanent failure is returned without reading the provider or
        // storage.
        val isRegistrationDisabled =
            RegistrationFeature.INSTANCE.get().disableGnpRegistrationByReason()
                .registrationReasonList
                .contains(registrationReason)
        if (isRegistrationDisabled) {
            logger.atWarning().log("Registration is disabled for %s.", registrationReason)
            incrementGnpRegistrationRequestsCount(
                registrationReason,
                targetType,
                "DISABLED",
            )
            return GenericPermanentFailure(
                "Registration is disabled for registration reason $registrationReason",
            )
        }

        // The "SUCCESS" label only means the reason checks passed. It is counted before any data
        // is read or the server is contacted, so later failures are counted here as well.
        incrementGnpRegistrationRequestsCount(
            registrationReason,
            targetType,
            "SUCCESS",
        )
        // Chooses among the three optional providers from the target type and the in-app push
        // flag.
        val dataProvider =
            RegistrationDataProviderHelper.getRegistrationDataProvider(
                unifiedGnpFcmRegistrationDataProvider,
                gnpFetchOnlyRegistrationDataProvider,
                gnpFcmRegistrationDataProvider,
                targetType,
                inappPushEnabledFlag,
            )

        val registrationData = dataProvider.getRegistrationData()
        // These keys, not the reconciled map, decide which accounts go into the request and which
        // ones get status updates.
        val accountsToProcess = registrationData.accountRepresentationToInfoMap.keys.toList()

        val accountsToRegisterResult =
            getOrCreateAllAccountsWithUpdatedData(
                registrationData.accountRepresentationToInfoMap,
                targetType,
            )
        // The reconciliation failure is logged and returned as is. A SQLiteConstraintException
        // also bumps a counter labelled "IN_APP_FETCH" for FETCH_ONLY and "PUSH" for every other
        // target.
        val accountsToRegister: Map<AccountRepresentation, GnpAccount> =
            when (accountsToRegisterResult) {
                is Success -> accountsToRegisterResult.value
                is Failure -> {
                    logger
                        .atWarning()
                        .withCause(accountsToRegisterResult.exception)
                        .log("Failed creating GNP accounts.")

                    if (accountsToRegisterResult.exception is SQLiteConstraintException) {
                        val packageName = context.packageName
                        (clientStreamz.accountStorageConstraintExceptionSupplier.get() as Counter)
                            .increment(
                                packageName,
                                when (targetType) {
                                    TargetType.FETCH_ONLY -> "IN_APP_FETCH"
                                    else -> "PUSH"
                                },
                            )
                    }

                    return accountsToRegisterResult
                }
            }

        // Keep only the accounts that are part of the registration data, for logging.
        val accountRepresentationToGnpAccountMap =
            accountsToRegister.filterKeys {
                // The reconciled map also holds stored accounts that are absent from the request.
                // Example: stored A and C, request A and B gives reconciled A, B and C, and
                // filtered A and B.
                it in registrationData.accountRepresentationToInfoMap
            }
        // Covers the cookie, token regeneration, request building and the send or schedule.
        val registrationResult =
            registerAccounts(
                coroutineScope,
                registrationReason,
                accountsToProcess,
                accountsToRegister,
                ignoreKillSwitchFlag,
                targetType,
                registrationData,
            )
        // Only failures are logged at this point. With partial MLU registration the logger gets
        // the set of GnpAccounts and the method returns early; otherwise it gets the filtered map.
        if (registrationResult.isFailure) {
            if (RegistrationFeature.enablePartialMluRegistration()) {
                val registeredGnpAccounts = accountRepresentationToGnpAccountMap.values.toSet()
                gnpRegistrationLogger.logRegistrationResult(
                    registrationResult,
                    registeredGnpAccounts,
                )
                return registrationResult
            }
            gnpRegistrationLogger.logRegistrationResult(
                accountRepresentationToGnpAccountMap,
                registrationResult,
            )
        }
        return registrationResult
    }

    // Fetches the pseudonymous cookie for the data's account type group and may regenerate
    // delivery identifiers when the group or signed-out cookie changed since the last success. It
    // then notifies the pre-registration listener, builds the request and its hash, and hands
    // everything to registerWithChimeApi. Each early return still notifies the listener, with a
    // null cookie.
    suspend fun registerAccounts(
        coroutineScope: CoroutineScope,
        registrationReason: RegistrationReason,
        accountsToProcess: List<AccountRepresentation>,
        accountRepresentationToGnpAccountMap: Map<AccountRepresentation, GnpAccount>,
        ignoreKillSwitchFlag: Boolean,
        targetType: TargetType,
        registrationData: GnpRegistrationData,
    ): GnpResult<*> {
        val pseudonymousCookieResult =
            pseudonymousCookieHelper.getPseudonymousCookie(
                registrationData.getAccountTypeGroup()
            )
        // A cookie failure is returned unchanged, and the listener is told with a null cookie.
        if (pseudonymousCookieResult.isFailure) {
            callYouTubePreRegistrationIfAvailable(coroutineScope, registrationReason, null)
            return pseudonymousCookieResult
        }
        // The cookie may be null here, for example when the helper returns success without a
        // value.
        val pseudonymousCookie = pseudonymousCookieResult.getOrNull() as String?

        val lastSuccessfulRequestHash =
            (getGnpRegistrationPreferencesHelper(targetType).registrationPreferences.get() as SharedPreferences)
                .getInt("last_successful_registration_request_hash_code", 0)
        if (lastSuccessfulRequestHash != 0) {
            // Regenerate the tokens if the account type group changed, or if the signed-out
            // pseudonymous cookie changed for a non-FCM target.
            if (
                !((registrationData.getAccountTypeGroup() ==
                    GnpRegistrationAccountTypeGroup.UNKNOWN) ||
                    (registrationData.getAccountTypeGroup() ==
                        getGnpRegistrationPreferencesHelper(targetType)
                            .lastSuccessfulRegistrationAccountTypeGroup)) ||
                    (!targetType.isFcm &&
                        (getGnpRegistrationPreferencesHelper(targetType)
                            .lastSuccessfulRegistrationAccountTypeGroup ==
                            registrationData.getAccountTypeGroup()) &&
                        (registrationData.getAccountTypeGroup() ==
                            GnpRegistrationAccountTypeGroup.SIGNED_OUT_ZWIEBACK) &&
                        (pseudonymousCookie !=
                            getGnpRegistrationPreferencesHelper(targetType)
                                .lastSuccessfulRegistrationPseudonymousCookie))
            ) {
                // Example trace of the condition: a last group of SIGNED_OUT_ZWIEBACK and a
                // current known, different group takes the first branch. A fetch target staying
                // SIGNED_OUT_ZWIEBACK with a new cookie takes the second branch. A current group
                // of UNKNOWN never triggers the first branch.
                if (targetType.isFetch) {
                    deliveryAddressHelper.regenerateFetchOnlyId()
                }
                if (targetType.isFcm) {
                    // The FCM token is regenerated only if the current token equals the one saved
                    // with the last success. A token that already differs is kept, and the result
                    // is Success(Unit).
                    val tokenGenerationResult: GnpResult<*> =
                        if (
                            (registrationTokenManager.getLastRegistrationToken() ==
                                (gnpFcmRegistrationPreferencesHelper.registrationPreferences.get() as SharedPreferences).getString(
                                    "last_successful_fcm_registration_token",
                                    null,
                                ))
                        ) {
                            registrationTokenManager.regenerateRegistrationToken()
                        } else {
                            Success(Unit)
                        }
                    // Only a regeneration failure whose hasDeletedToken is false stops the run. A
                    // failure after the old token was deleted, or any other result, goes on to
                    // register.
                    if (
                        (tokenGenerationResult is TokenRegenerationFailure) &&
                            tokenGenerationResult.hasDeletedToken == false
                    ) {
                        callYouTubePreRegistrationIfAvailable(coroutineScope, registrationReason, null)
                        return tokenGenerationResult
                    }
                }
            }
        }

        // Notified with the real cookie before the request is built. The listener is launched in
        // the caller's scope and not awaited here.
        callYouTubePreRegistrationIfAvailable(coroutineScope, registrationReason, pseudonymousCookie)
        // Read once and passed down, so the request and any rebuilt retry request use the same
        // internal target ID.
        val internalTargetId =
            getGnpRegistrationPreferencesHelper(targetType).internalTargetId

        // Can be a failure, which is passed on so that registerWithChimeApi decides between
        // returning it and scheduling a job.
        val requestResult =
            multiLoginUpdateRegistrationRequestBuilder.createRegistrationRequest(
                accountsToProcess,
                accountRepresentationToGnpAccountMap,
                registrationReason,
                internalTargetId,
                targetType,
            )

        // Computed even when building the request failed, in which case null is passed. The value
        // is compared with the stored hash to detect an unchanged registration and is passed to
        // response parsing.
        val registrationRequestHashCode =
            RegistrationDataHashCalculator.calculateRegistrationDataHash(
                requestResult.getOrNull() as NotificationsMultiLoginUpdateRequest?,
                accountsToProcess,
                accountRepresentationToGnpAccountMap,
            )

        return registerWithChimeApi(
            accountsToProcess,
            accountRepresentationToGnpAccountMap,
            pseudonymousCookie,
            requestResult,
            lastSuccessfulRequestHash,
            registrationRequestHashCode,
            registrationData,
            ignoreKillSwitchFlag,
            registrationReason,
            targetType,
            internalTargetId,
        )
    }

    // Holds the lock for the whole run, including the server call, so other callers wait until it
    // ends. A kotlinx Mutex is not reentrant, so registerInScope must never reach this method
    // again while holding the lock, or it suspends forever.
    suspend fun registerSynchronized(
        coroutineScope: CoroutineScope,
        registrationReason: RegistrationReason,
        ignoreKillSwitchFlag: Boolean,
        targetType: TargetType,
    ): GnpResult<*> {
        mutex.withLock {
            return registerInScope(
                coroutineScope,
                registrationReason,
                ignoreKillSwitchFlag,
                targetType,
            )
        }
    }

    // Merges the request's accounts with stored ones. Stored accounts get their channels replaced
    // or their actual-account data cleared where needed, and missing accounts are created and
    // inserted before the changed ones are updated. The returned map keeps every stored account,
    // including those not in the request.
    suspend fun getOrCreateAllAccountsWithUpdatedData(
        requestAccountsWithData: Map<AccountRepresentation, AccountRegistrationInfo>,
        targetType: TargetType,
    ): GnpResult<Map<AccountRepresentation, GnpAccount>> {
        val gnpAccountListResult =
            gnpAccountStorageProvider
                .getStorageForTarget(targetType)
                .getAllAccountsAsync()

        // A failed read returns before anything is written.
        val existingGnpAccounts: List<GnpAccount> =
            when (gnpAccountListResult) {
                is Success -> gnpAccountListResult.value
                is Failure -> return gnpAccountListResult
            }

        val gnpAccountsMap = HashMap<AccountRepresentation, GnpAccount>()

        val existingAccountsToUpdate = mutableListOf<GnpAccount>()

        existingGnpAccounts.forEach {
            // Every stored account enters the map, even one absent from the request, so later
            // lookups can find it.
            gnpAccountsMap[it.accountRepresentation] = it

            val requestAccount = requestAccountsWithData[it.accountRepresentation]
            if (requestAccount != null) {
                // checkNotNull throws IllegalStateException if a stored account has null channels.
                val primaryNotificationChannelIds = checkNotNull(it.notificationChannels)
                val requestedNotificationChannelIds = requestAccount.notificationChannels
                // A requested set that is a subset of the stored one needs no update. Example:
                // stored {a,b} and requested {a} stays {a,b}, while requested {a,c} replaces the
                // stored set with {a,c}; the two sets are not merged.
                val areAllNotificationChannelsPrimary =
                    primaryNotificationChannelIds.containsAll(requestedNotificationChannelIds)

                val areTokenUpdatesRequired =
                    it.accountRepresentation is DelegatedGaia &&
                        it.actualAccountName != null

                // Skip accounts whose notification channels are up to date and whose actual
                // account data doesn't need to be cleared.
                if (areAllNotificationChannelsPrimary && !areTokenUpdatesRequired) {
                    return@forEach
                }

                val gnpAccountToUpdate = it.toBuilder()

                if (!areAllNotificationChannelsPrimary) {
                    gnpAccountToUpdate.setNotificationChannels(
                        requestedNotificationChannelIds.toImmutableSet()
                    )
                }
                if (areTokenUpdatesRequired) {
                    gnpAccountToUpdate.apply {
                        setActualAccountName(null)
                        setActualAccountObfuscatedGaiaId(null)
                    }
                }

                val accountToUpdate = gnpAccountToUpdate.build()
                existingAccountsToUpdate.add(accountToUpdate)
                // The updated copy replaces the stored entry, so the returned map already reflects
                // the pending write.
                gnpAccountsMap[it.accountRepresentation] = accountToUpdate
            }
        }

        // If there are accounts in the request which don't already exist in the database, they
        // will be added
        val accountsNotInGnpDb =
            requestAccountsWithData.keys.filterNot { account -> account in gnpAccountsMap.keys }
        if (accountsNotInGnpDb.isNotEmpty()) {
            // Only insert new accounts in the database and not update existing ones.
            val createAndStoreResult =
                withContext(gnpAccountUtil.backgroundContext) {
                    // Runs on gnpAccountUtil's own background context and inserts only the
                    // representations that are not stored yet.
                    gnpAccountUtil.createAndStoreGnpAccounts(
                        accountsNotInGnpDb,
                        targetType,
                        requestAccountsWithData,
                    )
                }
            // If creation fails, the method returns before updates to existing accounts are
            // written, so those changes are not stored in this call.
            val createdGnpAccounts: List<GnpAccount> =
                when (createAndStoreResult) {
                    is Success -> createAndStoreResult.value
                    is Failure -> return createAndStoreResult
                }
            for (gnpAccount in createdGnpAccounts) {
                // Created rows are keyed by their own accountRepresentation.
                gnpAccountsMap[gnpAccount.accountRepresentation] = gnpAccount
            }
        }

        // Only add an update request if any accounts were changed in the logic above
        if (existingAccountsToUpdate.isNotEmpty()) {
            // Runs after the inserts. On failure the whole reconciled map is dropped and the
            // failure is returned.
            val updateResult =
                gnpAccountStorageProvider
                    .getStorageForTarget(targetType)
                    .updateAccountsAsync(existingAccountsToUpdate)
            if (updateResult is Failure) {
                return updateResult
            }
        }

        // Holds stored accounts, some replaced by updated copies, plus the newly created accounts.
        return Success(gnpAccountsMap)
    }

    /**
     * Registers with the Chime API, unless the last successful registration is still current, in
     * which case only the registration results are reported.
     */
    suspend fun registerWithChimeApi(
        accounts: List<AccountRepresentation>,
        accountsToMap: Map<AccountRepresentation, GnpAccount>,
        pseudonymousCookie: String?,
        requestResult: GnpResult<*>,
        lastSuccessfulRequestHash: Int,
        requestedHashCode: Int,
        registrationData: GnpRegistrationData,
        ignoreKillSwitchFlag: Boolean,
        registrationReason: RegistrationReason,
        targetType: TargetType,
        internalTargetId: String,
    ): GnpResult<*> {
        // A local copy is used so the parameter can be reassigned below.
        var ignoreKillSwitchFlag = ignoreKillSwitchFlag
        // A failed request is returned when it is permanent or when the call is not scheduling. A
        // transient failure with the flag set continues to the scheduling branch, so it never
        // reaches the checkNotNull on the request further down.
        if (requestResult.isFailure) {
            if (requestResult.isPermanentFailure || !ignoreKillSwitchFlag) {
                return requestResult
            }
            ignoreKillSwitchFlag = true
        }
        // The send is skipped only if a hash is stored, equals the new hash, and the stored
        // environment matches the current hostname, and in addition the cookie is null or
        // unchanged. Example: stored 42, new 42, same host and null cookie goes on to the FCM
        // staleness check, or skips directly for fetch.
        if (
            lastSuccessfulRequestHash != 0 &&
                lastSuccessfulRequestHash == requestedHashCode &&
                getGnpRegistrationPreferencesHelper(targetType)
                    .lastSuccessfulRegistrationEnvironmentUrl == gnpServerHostname.get()
        ) {
            if (
                pseudonymousCookie == null ||
                    pseudonymousCookie ==
                        getGnpRegistrationPreferencesHelper(targetType)
                            .lastSuccessfulRegistrationPseudonymousCookie
            ) {
                var shouldSkipChimeRegistration = true
                // An FCM registration is redone once the last one is stale.
                if (targetType.isFcm) {
                    // Example: staleness 86400000, last success at 1000 and now 86402000 gives
                    // 86401000, which is more than the staleness, so the registration is sent
                    // again.
                    val now = Instant.now().toEpochMilli()
                    val lastRegistrationTime =
                        (getGnpRegistrationPreferencesHelper(targetType)
                            .registrationPreferences.get() as SharedPreferences).getLong(
                                "last_successful_registration_time_ms",
                                0L,
                            )
                    // The max clamps a negative config value to 0, so then any elapsed millisecond
                    // forces a send. A missing timestamp defaults to 0, so now minus 0 exceeds the
                    // limit and the registration is sent.
                    val stalenessDuration = max(0L, gnpConfig.registrationStalenessTimeMs)

                    if (now - lastRegistrationTime > stalenessDuration) {
                        logger
                            .atVerbose()
                            .log(
                                "Last registration was more than [%d] ms ago, considering this as new" +
                                    " registration",
                                stalenessDuration,
                            )
                        shouldSkipChimeRegistration = false
                    }
                }
                if (shouldSkipChimeRegistration) {
                    // On a skip the listener still gets the accounts, and Success is returned
                    // without touching statuses or the server.
                    reportRegistrationResults(accounts, accountsToMap, targetType)
                    return Success(Unit)
                }
            } else {
                logger
                    .atVerbose()
                    .log("Pseudonymous cookie is different from last successful registration")
            }
        } else {
            logger
                .atVerbose()
                .log(
                    "New registration request hash is different from previous successful registration request"
                )
        }
        // The updater is applied to accountsToMap with a predicate selecting only the requested
        // accounts. Its returned map is used from here on, and a failure returns before any
        // scheduling or send.
        val updateToRegInProgressResult =
            gnpRegistrationStatusUpdater.updateRegistrationStatus(
                accountsToMap,
                { accountRepresentation: AccountRepresentation -> accountRepresentation in accounts },
                targetType,
            )
        val registeredAccountRepresentationToGnpAccountMap: Map<AccountRepresentation, GnpAccount> =
            when (updateToRegInProgressResult) {
                is Success -> updateToRegInProgressResult.value
                is Failure -> return updateToRegInProgressResult
            }
        // The job gets the accounts as proto parcelables in a nested bundle under "protoparsers",
        // and the group, reason and target type as enum ordinals. The job side must therefore read
        // them with the same enum order. The schedule result is returned directly, with no server
        // call and no logging.
        if (ignoreKillSwitchFlag) {
            // Schedules the registration as a job instead of registering here.
            val args = Bundle()
            val accountProtos =
                accounts.map { accountRepresentation ->
                    AccountRepresentationHelper.toAccountRepresentationProto(accountRepresentation)
                }
            val accountsBundle = Bundle()
            val parcelableProtos = ArrayList<`ProtoParsers$InternalDontUse`<*>>(accountProtos.size)
            for (accountProto in accountProtos) {
                parcelableProtos.add(`ProtoParsers$InternalDontUse`(null, accountProto))
            }
            accountsBundle.putParcelableArrayList("protoparsers", parcelableProtos)
            args.putParcelable("GNP_ACCOUNTS_TO_REGISTER", accountsBundle)
            args.putInt("GNP_ACCOUNT_TYPE_GROUP", registrationData.getAccountTypeGroup().ordinal)
            args.putInt("GNP_REGISTRATION_REASON", registrationReason.ordinal)
            args.putInt("GNP_FCM_TARGET_TYPE", targetType.ordinal)
            return gnpJobSchedulingApi.schedule(
                registrationJob,
                null,
                args,
            )
        }
        // Reached only when requestResult succeeded, because failures returned or went to
        // scheduling above. checkNotNull throws if that does not hold.
        val registerRequest =
            checkNotNull(requestResult.getOrNull()) as NotificationsMultiLoginUpdateRequest
        val chimeRegistrationResponseResult =
            registerWithServerAndHandleTokenResetIfNeeded(
                accounts,
                registeredAccountRepresentationToGnpAccountMap,
                pseudonymousCookie,
                registerRequest,
                targetType,
                accountsToMap,
                registrationReason,
                internalTargetId,
            )

        // On a send failure the updater runs again over the registered map with the same
        // predicate. Its result is ignored, and the send failure is returned.
        if (chimeRegistrationResponseResult.isFailure) {
            gnpRegistrationStatusUpdater.updateRegistrationStatus(
                registeredAccountRepresentationToGnpAccountMap,
                { accountRepresentation: AccountRepresentation -> accountRepresentation in accounts },
                targetType,
            )
            return chimeRegistrationResponseResult
        }

        // Only FCM has a registration ID, taken from the request's GCM push address; for fetch,
        // null is passed to the parser.
        val registrationId =
            if (targetType.isFcm) {
                registerRequest.target.deliveryAddress.gcmDevicePushAddress.registrationId
            } else {
                null
            }
        val chimeRegistrationResponseAndRequest =
            checkNotNull(chimeRegistrationResponseResult.getOrNull()) as MultiLoginUpdateRequestAndResponse
        val parseResponseResult =
            gnpChimeRegistrator.parseResponseAndUpdateAccounts(
                accounts,
                registeredAccountRepresentationToGnpAccountMap,
                chimeRegistrationResponseAndRequest,
                pseudonymousCookie,
                requestedHashCode,
                registrationData.getAccountTypeGroup(),
                targetType,
                registrationReason,
                registrationId,
            )
        // The parse result's value is reduced to Unit, and any failure is kept.
        val registrationResult = parseResponseResult.transformResult { Unit }
        if (parseResponseResult.isSuccess) {
            // getValue throws NoSuchElementException if a requested account is missing from the
            // registered map.
            if (RegistrationFeature.enablePartialMluRegistration()) {
                // In an MLU request per account, the GnpAccount should be present.
                val actualResult =
                    parseResponseResult.transformResult { registeredAccountRepresentationToGnpAccountMap }
                val registeredGnpAccounts =
                    accounts.map { registeredAccountRepresentationToGnpAccountMap.getValue(it) }.toSet()
                gnpRegistrationLogger.logRegistrationResult(
                    actualResult,
                    registeredGnpAccounts,
                )
                return registrationResult
            }
            // Without partial MLU the unfiltered input map is narrowed to the request's accounts
            // before logging. Parse failures are not logged here.
            val filteredAccountsToMap =
                accountsToMap.filterKeys { it in registrationData.accountRepresentationToInfoMap }
            gnpRegistrationLogger.logRegistrationResult(
                filteredAccountsToMap,
                registrationResult,
            )
        }
        return registrationResult
    }

    // Sends once. On HttpTokenResetFailure it regenerates the FCM token and/or the fetch ID,
    // rebuilds the request and sends exactly once more, returning that second result whatever it
    // is. Results of the regeneration calls are ignored.
    suspend fun registerWithServerAndHandleTokenResetIfNeeded(
        accountsToRegister: List<AccountRepresentation>,
        registeredAccountRepresentationToGnpAccountMap: Map<AccountRepresentation, GnpAccount>,
        pseudonymousCookie: String?,
        registrationRequest: NotificationsMultiLoginUpdateRequest,
        targetType: TargetType,
        originalAccountRepresentationToGnpAccountMap: Map<AccountRepresentation, GnpAccount>,
        registrationReason: RegistrationReason,
        internalTargetId: String,
    ): GnpResult<*> {
        val registrationResult =
            gnpChimeRegistrator.register(
                accountsToRegister,
                registeredAccountRepresentationToGnpAccountMap,
                pseudonymousCookie,
                registrationRequest,
            )
        when (registrationResult) {
            is HttpTokenResetFailure -> {
                if (targetType.isFcm) {
                    // Reset the token and try again.
                    registrationTokenManager.regenerateRegistrationToken()
                }
                if (targetType.isFetch) {
                    deliveryAddressHelper.regenerateFetchOnlyId()
                }
                logger
                    .atInfo()
                    .log(
                        "Conflict detected and tokens were reset, recreating request and trying to register" +
                                " again."
                    )
                // Rebuilt from the map as it was before the status update, while both sends use
                // the registered map.
                val recreatedRegistrationRequest =
                    multiLoginUpdateRegistrationRequestBuilder.createRegistrationRequest(
                        accountsToRegister,
                        originalAccountRepresentationToGnpAccountMap,
                        registrationReason,
                        internalTargetId,
                        targetType,
                    )
                // A rebuild that is not Success is logged and returned without a second send.
                if (recreatedRegistrationRequest !is Success) {
                    logger
                        .atWarning()
                        .withCause(recreatedRegistrationRequest.exceptionOrNull())
                        .log("Failed to recreate registration request after token was reset.")
                    return recreatedRegistrationRequest
                }
                val recreatedRegistrationResult =
                    gnpChimeRegistrator.register(
                        accountsToRegister,
                        registeredAccountRepresentationToGnpAccountMap,
                        pseudonymousCookie,
                        recreatedRegistrationRequest.value,
                    )
                return recreatedRegistrationResult
            }
            else -> {
                return registrationResult
            }
        }
    }

    // Acts only for FCM targets. Each processed account is mapped to Success and passed to the
    // listener. If the listener is absent, Guava's Optional.get throws IllegalStateException,
    // which is caught and logged as a warning, like any exception from the listener itself.
    suspend fun reportRegistrationResults(
        registeredAccountsToAdd: List<AccountRepresentation>,
        allAccountsToReport: Map<AccountRepresentation, Any?>,
        targetType: TargetType,
    ) {
        if (targetType.isFcm) {
            var registeredAccountsToAddMapResult: Map<AccountRepresentation, GnpResult<*>> =
                LinkedHashMap()
            for (accountToProcess in registeredAccountsToAdd) {
                registeredAccountsToAddMapResult =
                    registeredAccountsToAddMapResult + (accountToProcess to Success(Unit))
            }
            val accountsInRegistrationDataNotRegisteredList =
                allAccountsToReport.keys - registeredAccountsToAdd.toSet()
            var notRegisteredAccountsToAdd: Map<AccountRepresentation, GnpResult<*>> =
                LinkedHashMap()
            for (accountToProcess in accountsInRegistrationDataNotRegisteredList) {
                notRegisteredAccountsToAdd =
                    notRegisteredAccountsToAdd + (accountToProcess to Success(Unit))
            }

            try {
                val listener = gnpRegistrationEventsListener.get()
                listener.onRegistrationCompleted(registeredAccountsToAddMapResult)
            } catch (ex: Exception) {
                logger.atWarning().withCause(ex).log("Failed to report registration results")
            }
        }
    }

    // Counter fields, in order: package name, reason name, the given label and target type name.
    private fun incrementGnpRegistrationRequestsCount(
        registrationReason: RegistrationReason,
        targetType: TargetType,
        discardReason: String,
    ) {
        val packageName = context.packageName
        (clientStreamz.gnpRegistrationRequestsCountSupplier.get() as Counter)
            .increment(
                packageName,
                registrationReason.name,
                discardReason,
                targetType.name,
            )
    }

    // Does nothing when the listener is absent. Otherwise it launches in the given scope without
    // waiting, so it runs concurrently with the rest of the registration in that scope.
    private fun callYouTubePreRegistrationIfAvailable(
        coroutineScope: CoroutineScope,
        registrationReason: RegistrationReason,
        pseudonymousCookie: String?,
    ) {
        if (youTubeGnpRegistrationEventsListener.isPresent) {
            coroutineScope.launch {
                youTubeGnpRegistrationEventsListener
                    .get()
                    .onPreRegistration(registrationReason, pseudonymousCookie)
            }
        }
    }
}
