/*
 * Turns a multi-login registration response into updated stored accounts, per-account results and
 * metrics, and sends the registration request itself. `register` runs the RPC on the lightweight
 * context; the caller then passes the request/response pair to `parseResponseAndUpdateAccounts`,
 * which switches to the background context. That method matches each requested account to exactly
 * one registration result and derives a new registration status for every stored account. It then
 * writes the accounts to target-specific storage, notifies the optional listener and records
 * counters. Only a `Success` makes it store the last successful registration in the preferences
 * helper picked by target type.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl

import android.content.Context
import android.text.TextUtils
import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GenericTransientFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.PermanentFailure
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.TransientFailure
import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.registration.GnpChimeRegistrator
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationAccountTypeGroup
import com.google.android.libraries.notifications.platform.internal.registration.MultiLoginUpdateRequestAndResponse
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.registration.impl.GnpInternalRegistrationEventsListenerImpl
import com.google.apps.dots.android.modules.notifications.chime.GnpRegistrationEventsListener
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest
import com.google.notifications.frontend.data.`NotificationsMultiLoginUpdateRequest$UserRegistration`
import com.google.notifications.frontend.data.`NotificationsMultiLoginUpdateResponse$RegistrationResult`
import com.google.notifications.frontend.data.common.RegistrationReason
import dagger.Lazy
import googledata.experiments.mobile.gnp_android.features.RegistrationFeature
import javax.inject.Provider
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The FCM preferences helper is held directly, while the fetch helper is wrapped in `Lazy` and
 * only created the first time a fetch target asks for it. Two coroutine contexts split the work:
 * the RPC runs on `lightweightContext` and response parsing runs on `backgroundContext`.
 */
public class GnpChimeRegistratorImpl(
  public val gnpChimeApiClient: GnpChimeApiClient,
  private val gnpAccountStorageProvider: GnpAccountStorageProviderImpl,
  private val gnpFcmRegistrationPreferencesHelper: GnpRegistrationPreferencesHelperImpl,
  private val gnpFetchRegistrationPreferencesHelper:
    @JvmSuppressWildcards
    Lazy<GnpRegistrationPreferencesHelperImpl>,
  private val lightweightContext: CoroutineContext,
  private val backgroundContext: CoroutineContext,
  private val gnpRegistrationEventsListener:
    Optional<@JvmSuppressWildcards GnpRegistrationEventsListener>,
  private val clientStreamz: ClientStreamz,
  private val context: Context,
  clock: SystemClockImpl,
  private val gnpInternalRegistrationEventsListener:
    Optional<@JvmSuppressWildcards GnpInternalRegistrationEventsListenerImpl>,
  public val gnpServerHostname: Provider<*>,
) : GnpChimeRegistrator {
  /**
   * Matches by comparing each `userRegistrationId` with the string form of the account id, so an
   * account with id 7 is found only by a registration whose id is exactly "7"; an empty list
   * yields true.
   */
  private fun userNotInRegistrationRequest(
    registrations: List<`NotificationsMultiLoginUpdateRequest$UserRegistration`>,
    account: GnpAccount
  ): Boolean {
    // If there are no registrations, return true since we don't expect to find the account.
    if (registrations.isEmpty()) {
      return true
    }
    return registrations.none { userRegistration ->
      userRegistration.userRegistrationId == account.id.toString()
    }
  }

  /**
   * FCM is tested first, so a type reporting both `isFcm` and `isFetch` uses the FCM helper; a
   * type with neither ends in `error`, which throws `IllegalStateException`.
   */
  fun getGnpRegistrationPreferencesHelper(type: TargetType): GnpRegistrationPreferencesHelperImpl {
    if (type.isFcm) {
      return gnpFcmRegistrationPreferencesHelper
    }
    if (type.isFetch) {
      return gnpFetchRegistrationPreferencesHelper.get()
    }
    error("targetType is not supported")
  }

  /**
   * The registration time passed down is read from the system clock here, so each account's last
   * registration time and the stored success time come from calls made moments apart.
   */
  override suspend fun parseResponseAndUpdateAccounts(
    accountsToRegister: List<AccountRepresentation>,
    accountRepMap: Map<AccountRepresentation, GnpAccount>,
    multiLoginUpdateRequestAndResponse: MultiLoginUpdateRequestAndResponse,
    sessionId: String?,
    attempt: Int,
    accountTypeGroup: GnpRegistrationAccountTypeGroup,
    type: TargetType,
    reason: RegistrationReason,
    registrationSource: String?,
  ): GnpResult<Any> = withContext(backgroundContext) {
    val result = processNotificationsMultiLoginUpdateResponseAndUpdateAccounts(
      accountsToRegister,
      accountRepMap,
      multiLoginUpdateRequestAndResponse,
      type,
      System.currentTimeMillis(),
      reason,
    )
    // A success is remembered (the request's hash, cookie, account types, token and back end), so
    // that the handler skips an unchanged registration until it is stale.
    if (result is Success) {
      // The helper is chosen by target type, so FCM and fetch registrations keep separate success
      // records. Any failure leaves the previous record in place, and the next registration is
      // then not skipped.
      getGnpRegistrationPreferencesHelper(type)
        .setLastSuccessfulRegistration(
          attempt,
          sessionId,
          accountTypeGroup,
          registrationSource,
          gnpServerHostname.get() as String?,
          System.currentTimeMillis(),
        )
    }
    return@withContext result
  }

  /**
   * Returns early with a permanent failure when counts disagree or a requested account matches
   * zero or several results. Otherwise every account in `accountRepMap` gets exactly one rebuilt
   * copy, and all copies are written in one storage call before any listener or metric sees the
   * outcome. The returned `Success` carries the per-account result map.
   */
  suspend fun processNotificationsMultiLoginUpdateResponseAndUpdateAccounts(
    accountsToRegister: List<AccountRepresentation>,
    accountRepMap: Map<AccountRepresentation, GnpAccount>,
    multiLoginUpdateRequestAndResponse: MultiLoginUpdateRequestAndResponse,
    type: TargetType,
    lastRegistrationTimeMs: Long,
    reason: RegistrationReason,
  ): GnpResult<Any> {
    val request = multiLoginUpdateRequestAndResponse.request
    val response = multiLoginUpdateRequestAndResponse.response
    // The flag is read again at each use below, and each read decides which count is checked here.
    // Without partial registration, three accounts to register against two results fail with code
    // 44; with it, the request's own registration count must equal the result count, or the code
    // is 52.
    if (RegistrationFeature.enablePartialMluRegistration()) {
      // Verify that input lists are valid and registrations + response match.
      if (request.registrationsCount != response.registrationResultsCount) {
        return GenericPermanentFailure(
            IllegalArgumentException(
              "Accounts to register in request list [size = ${request.registrationsCount}] " +
                "must match registrations results list [size = ${response.registrationResultsCount}] " +
                "in size and order",
            ),
            52,
          )
      }
    } else {
      // Verify that input lists are valid and registrations + response match.
      if (accountsToRegister.size != response.registrationResultsCount) {
        return GenericPermanentFailure(
            IllegalArgumentException(
              "Accounts to register list [size = ${accountsToRegister.size}] " +
                "must match registrations results list [size = ${response.registrationResultsCount}] " +
                "in size and order",
            ),
            44,
          )
      }
    }

    /** A collection of failed account ids to add to the exception. */
    val failedAccounts = mutableSetOf<AccountRepresentation>()

    // All the accounts that are either registered, unregistered or failed terminally. Notifies the
    // client on the result of each account.
    val allAccounts = mutableMapOf<AccountRepresentation, Any>()

    // Store mapping of account to RegistrationResult. RegistrationResult is the response object
    // that matches the userRegistrationId (AccountId) of the GnpAccount.
    val accountRegistrationResultMap =
      mutableMapOf<
        AccountRepresentation,
        `NotificationsMultiLoginUpdateResponse$RegistrationResult`
      >()
    /** Accounts that were registered successfully and whose latest threads may be fetched. */
    val accountsToFetchLatestEventsFor: MutableList<GnpAccount> = mutableListOf()

    // Gets one line for each account that was not left registered. Whether it is empty later
    // decides between the SUCCESS and PARTIAL counters, and its text becomes the exception message
    // in non-partial mode.
    val requestStatusBuilder = StringBuilder()
    val accountsToUpdate: MutableList<GnpAccount> = mutableListOf()

    // Each account to register must match exactly one result by id string. An account absent from
    // `accountRepMap` is compared against the string "null".
    for (accountRep in accountsToRegister) {
      // Find a corresponding registration result for this account.
      val matchingRegistrationResults =
        response.registrationResultsList.filter { registrationResult: `NotificationsMultiLoginUpdateResponse$RegistrationResult` ->
          // Compare the userRegAccountId string with accountRep.id string in account list
          registrationResult.userRegistrationId == accountRepMap[accountRep]?.id.toString()
        }
      when {
        // No result matched. This is tolerated only when partial registration is on and the
        // account was also absent from the request; otherwise it is a permanent failure.
        matchingRegistrationResults.isEmpty() ->
        // With partial registration, accounts left out of the request have no registration
        // result and are skipped.
        if (
          RegistrationFeature.enablePartialMluRegistration() &&
            userNotInRegistrationRequest(
              request.registrationsList,
              accountRepMap.getValue(accountRep)
            )
        ) {
          continue
        } else {
          // This point is reached when partial registration is off, or when the account was sent
          // in the request yet got no result back.
          logger.atSevere().log("Couldn't find registration result id match.")
          clientStreamz.incrementGnpRegistrationAccountIdMatching(context.packageName, "MISSING_ID")
          return GenericPermanentFailure(
              IllegalArgumentException("Couldn't find registration result id match."),
              45,
            )
        }
        // Two results carrying the same registration id make the mapping ambiguous, so the whole
        // response is rejected with code 46.
        matchingRegistrationResults.size > 1 -> {
          logger.atSevere().log("Multiple registration result id matches.")
          clientStreamz.incrementGnpRegistrationAccountIdMatching(
            context.packageName,
            "MULTIPLE_MATCHING_IDS",
          )
          return GenericPermanentFailure(
              IllegalArgumentException("Multiple registration result id matches."),
              46,
            )
        }
        else ->
          // Store match in map.
          accountRegistrationResultMap[accountRep] = matchingRegistrationResults.single()
      }
    }
    // Counted only once every requested account has been matched, because both mismatch branches
    // return before this line.
    clientStreamz.incrementGnpRegistrationAccountIdMatching(context.packageName, "SUCCESS")

    // Parse accounts.
    for (account in accountRepMap.values) {
      // The branches are tried in order and the first match wins. A requested account left out of
      // a partial request becomes status 3 before the missing-result check runs. A matched account
      // goes to the code-0 branch if its result code is 0, and to the failure branch otherwise.
      val status =
        when {
          // If partially failed registration is enabled and the account is missing from the MLU
          // request, the account is stored as not registered.
          RegistrationFeature.enablePartialMluRegistration() &&
            accountsToRegister.contains(account.accountRepresentation) &&
            userNotInRegistrationRequest(request.registrationsList, account) -> {
            // The account's own auth result becomes its reported outcome. `getValue` throws if the
            // pair carries no auth result for it.
            allAccounts[account.accountRepresentation] =
              multiLoginUpdateRequestAndResponse.authResultPerUser.getValue(account.accountRepresentation)
            account
              .toBuilder()
              .setRegistrationStatus(3)
              .build()
              .also {
                val message =
                  "Account id ${account.id} registration is not stored in GNP backend"
                requestStatusBuilder.appendLine(message)
                logger.atWarning().log("%s", message)
              }
          }
          // An account with no matched result gets status 4 and a cleared registration id. Only
          // one that had status 5 is reported to the listener, as a success.
          !accountRegistrationResultMap.containsKey(account.accountRepresentation) -> {
            // This account was found in our Storage but not found in the response.
            if (account.registrationStatus == 5) {
              allAccounts[account.accountRepresentation] = Success(Unit)
            }
            // Without a registration result only the status is updated and the registration id
            // is cleared.
            account.toBuilder().setRegistrationStatus(4).setRegistrationId(null).build()
          }
          // A status code of 0 marks the registration as accepted by the server.
          accountRegistrationResultMap
            .getValue(account.accountRepresentation)
            .status
            .code == 0 -> {
            // With partial registration, a successful response may still carry an auth failure
            // for the account.

            var accountResult: GnpResult<Any> = Success(Unit)
            // A failed auth result is wrapped together with the server's `isStored` flag. A
            // transient failure stays transient and a permanent one stays permanent, so the final
            // classification below still works.
            if (RegistrationFeature.enablePartialMluRegistration()) {
              val isStored =
                accountRegistrationResultMap.getValue(account.accountRepresentation).isStored
              accountResult =
                when (
                  val result = multiLoginUpdateRequestAndResponse.authResultPerUser.getValue(account.accountRepresentation)
                ) {
                  is TransientFailure ->
                    RegistrationTransientAuthFailure(result.exception, isStored)
                  is PermanentFailure ->
                    RegistrationPermanentAuthFailure(result.exception, isStored)
                  else -> result
                }
              allAccounts[account.accountRepresentation] = accountResult
              // The server did not keep the registration, so the account is stored with status 3.
              // `continue` skips the shared `accountsToUpdate.add` at the end of the loop, which
              // keeps the account from being added twice.
              if (!isStored) {
                accountsToUpdate.add(
                  account
                    .toBuilder()
                    .setRegistrationStatus(3)
                    .build()
                    .also {
                      val message =
                        "Account id ${account.id} registration removed by GNP backend"
                      requestStatusBuilder.appendLine(message)
                      logger.atWarning().log("%s", message)
                    }
                )
                continue
              }
            }
            // Without partial registration this is always `Success`; with it, the value written
            // above is written again.
            allAccounts[account.accountRepresentation] = accountResult

            // Despite its name, `accountId` holds the matched registration result, which supplies
            // the target and gaia ids below.
            val accountId = checkNotNull(accountRegistrationResultMap[account.accountRepresentation])
            val internalTargetId = response.internalTargetId
            val timestampUsec = response.timestampUsec
            // When the auth result failed, the account still gets status 1, but its last
            // registration time is kept and it is not fetched for.
            val hasRegistered = accountResult is Success
            account
              .toBuilder()
              .apply {
                setRegistrationStatus(1)
                if (hasRegistered) {
                  setLastRegistrationTimeMs(lastRegistrationTimeMs)
                }
                if (accountId.target.hasRepresentativeTargetId()) {
                  setRepresentativeTargetId(accountId.target.representativeTargetId)
                }
                // The internal target id comes from the response as a whole. It is copied onto
                // every accepted account and also saved in the preferences helper for this target
                // type.
                if (!TextUtils.isEmpty(internalTargetId)) {
                  setInternalTargetId(internalTargetId)
                  getGnpRegistrationPreferencesHelper(type).setInternalTargetId(internalTargetId)
                }
                // Pseudonymous accounts never receive the gaia id from the result.
                if (!account.isPseudonymous && accountId.hasObfuscatedGaiaId()) {
                  setObfuscatedGaiaId(accountId.obfuscatedGaiaId)
                }
                if (accountId.obfuscatedActualUserGaiaId.length > 0) {
                  setActualAccountObfuscatedGaiaId(accountId.obfuscatedActualUserGaiaId)
                }
                // Set only once. With a stored version of 0 and a response timestamp of 1500, the
                // version becomes 1500, and later responses leave it unchanged.
                if (timestampUsec != 0L && account.firstRegistrationVersion == 0L) {
                  setFirstRegistrationVersion(timestampUsec)
                }
                // The request hash is reset to -1 for every accepted account.
                setLastRegistrationRequestHash(-1)
              }
              .build()
              .also {
                if (hasRegistered) {
                  accountsToFetchLatestEventsFor.add(it)
                }
              }
          }
          else -> {
            // A nonzero result code fails only this account: it gets status 3, a permanent failure
            // with code 43, and an entry in `failedAccounts` for the non-partial error.
            val registrationResult = checkNotNull(accountRegistrationResultMap[account.accountRepresentation])
            val error = registrationResult.status.code
            val accountType = account.`accountType$ar$edu`.toString()
            val accountId = account.id.toString()
            val message = "Registration for account type $accountType id $accountId failed with error $error."
            allAccounts[account.accountRepresentation] = GenericPermanentFailure(Exception(message), 43)
            logger.atSevere().log("%s", message)
            requestStatusBuilder.appendLine(message)

            account
              .toBuilder()
              .setRegistrationStatus(3)
              .build()
              .also {
                failedAccounts.add(it.accountRepresentation)
              }
          }
        }
      accountsToUpdate.add(status)
    }
    // A failed storage write is returned as is. The listener is not called, no counters move, and
    // the caller records no successful registration.
    val storage = gnpAccountStorageProvider.getStorageForTarget(type)
    val accountUpdateStatus = storage.updateAccountsAsync(accountsToUpdate)
    if (accountUpdateStatus is Failure) {
      return accountUpdateStatus
    }

    // Notify the listener of the registration results.
    reportRegistrationResults(allAccounts, type)

    // Fetch events based on the latest registration results when the locale changed.
    if (!accountsToFetchLatestEventsFor.isEmpty()) {
      // Fetching the latest threads happens only for FCM targets, only on a locale change and only
      // when the internal listener is bound. It covers just the accounts whose auth result
      // succeeded.
      if (type.isFcm) {
        // The internal listener is optional, so the fetch runs only when it is bound.
        val listener = gnpInternalRegistrationEventsListener.orNull()
        if (reason == RegistrationReason.LOCALE_CHANGED && listener != null) {
          listener.fetchLatestThreadForAllAccounts(accountsToFetchLatestEventsFor)
        }
      }
    }
    // Both counters use the number of requested accounts, not the number actually registered.
    if (requestStatusBuilder.isEmpty()) {
      clientStreamz.incrementGnpRegistrationMultiLoginUpdateRequestCount(
        context.packageName,
        "SUCCESS",
        reason.name,
        type.name,
      )
      clientStreamz.incrementGnpRegistrationMultiLoginUpdateTotalAccountsCountBy(
        accountsToRegister.size,
        context.packageName,
        "SUCCESS",
      )
    } else {
      // Some accounts failed; with partial registration this does not fail the whole request.
      clientStreamz.incrementGnpRegistrationMultiLoginUpdateRequestCount(
        context.packageName,
        "PARTIAL",
        reason.name,
          type.name
      )
      clientStreamz.incrementGnpRegistrationMultiLoginUpdateTotalAccountsCountBy(
        accountsToRegister.size,
        context.packageName,
        "PARTIAL",
      )
      // Without partial registration, any failed account turns the whole call into an RPC backend
      // failure carrying the failed accounts. With it, processing continues to the classification
      // below.
      if (!RegistrationFeature.enablePartialMluRegistration()) {
        return GnpChimeApiClient.RpcBackendFailure(Exception(requestStatusBuilder.toString()), failedAccounts)
      }
    }
    // If accounts were expected but none registered successfully, return a failure.

    if (accountsToRegister.isNotEmpty() && accountsToFetchLatestEventsFor.isEmpty()) {
      // This is reached when accounts were requested but none registered with a successful auth
      // result. If any recorded outcome is a permanent failure the result is permanent; otherwise
      // it is transient. For example, one transient and one permanent auth failure give a
      // permanent failure, and an empty outcome map gives a transient one.
      if (allAccounts.isNotEmpty()) {

        if (allAccounts.values.any { (it as GnpResult<*>).isPermanentFailure }) {
          return GenericPermanentFailure(Exception("Failed registering accounts"), 43)
        }
      }
      return GenericTransientFailure(Exception("Failed registering accounts"), 43)
    }
    // The map keeps one outcome per account that reached the listener, whether a success or a
    // failure.
    return Success(allAccounts)
  }

  /**
   * Requested accounts missing from `accountRepMap` are dropped before the call. The RPC result is
   * returned unchanged for `parseResponseAndUpdateAccounts` to process.
   */
  override suspend fun register(
    accountsToRegister: List<AccountRepresentation>,
    accountRepMap: Map<AccountRepresentation, GnpAccount>,
    sessionId: String?,
    request: NotificationsMultiLoginUpdateRequest,
  ): GnpResult<MultiLoginUpdateRequestAndResponse> =
    withContext(lightweightContext) {
      return@withContext gnpChimeApiClient.multiLoginUpdate(
        accountsToRegister.mapNotNull { accountRepMap[it] },
        sessionId,
        request,
      )
    }

  /**
   * Only FCM results are reported. Guava's `Optional.get()` throws when the listener is absent,
   * and that exception, like any the listener throws, is logged here as a warning instead of
   * failing registration.
   */
  suspend fun reportRegistrationResults(result: Map<AccountRepresentation, Any>, type: TargetType) {
    if (type.isFcm) {
      try {
        gnpRegistrationEventsListener.get().onRegistrationCompleted(result)
      } catch (e: Exception) {
        logger.atWarning().withCause(e).log("Failed to report registration results")
      }
    }
  }

  companion object {
    /**
     * A single logger tagged "GnpSdk" is shared by all instances.
     */
    private val logger = AndroidFluentLogger.create("GnpSdk")
  }
}
