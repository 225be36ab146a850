/*
 * Runs a one-off job that sends a single multi-login update request to register a set of accounts
 * with the notifications backend. execute reads the target type, reason and account type group
 * from the job extras, loads every stored account keyed by its representation, and passes them all
 * to register. register builds the request, gets a pseudonymous cookie for the account type group,
 * and sends the request. On success it parses the response into the accounts and then schedules or
 * cancels the periodic registration job. On a token-reset failure it regenerates the relevant
 * identifiers, and on a permanent failure it records metrics, notifies the listener and updates
 * account statuses. Failure results come back unchanged as the job's result.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl

import android.content.Context
import android.os.Bundle

import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.PermanentFailure
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager
import com.google.android.libraries.notifications.platform.internal.registration.DeliveryAddressHelper
import com.google.android.libraries.notifications.platform.internal.registration.GnpChimeRegistrator
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationAccountTypeGroup
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationLogger
import com.google.android.libraries.notifications.platform.internal.registration.MultiLoginUpdateRequestAndResponse
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient.HttpTokenResetFailure
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.apps.dots.android.modules.notifications.chime.GnpRegistrationEventsListener
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest
import com.google.notifications.frontend.data.common.RegistrationReason

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

/**
 * A non-periodic job under the key "GNP_REGISTRATION" that asks to be retried; the fixed numeric
 * values below are passed to the scheduler as they are.
 */
internal class GnpRegistrationJob(
    private val gnpChimeRegistrator: GnpChimeRegistrator,
    private val gnpAccountStorage: GnpAccountStorage,
    private val backgroundContext: CoroutineContext,
    private val gnpRegistrationStatusUpdater: GnpRegistrationStatusUpdaterImpl,
    private val gnpRegistrationPreferencesHelper: GnpRegistrationPreferencesHelperImpl,
    private val multiLoginUpdateRegistrationRequestBuilder: MultiLoginUpdateRegistrationRequestBuilder,
    private val gnpRegistrationEventsListener: Optional<@JvmSuppressWildcards GnpRegistrationEventsListener>,
    private val clientStreamz: ClientStreamz,
    private val context: Context,
    private val pseudonymousCookieHelper: PseudonymousCookieHelper,
    private val registrationTokenManager: RegistrationTokenManager,
    private val deliveryAddressHelper: DeliveryAddressHelper,
    private val gnpJobSchedulingApi: GnpJobSchedulingApi,
    private val periodicRegistrationJob: GnpJob,
    private val gnpConfig: GnpConfig,
    private val gnpRegistrationLogger: GnpRegistrationLogger
) : GnpJob {
  override fun getType(): Int = 15

  override fun getKey(): String = "GNP_REGISTRATION"

  override fun getNetworkRequirement(): Int = 1

  /**
   * Returns null, so this job supplies no initial backoff value of its own.
   */
  override val initialBackoffMs: Long?
    get() = null

  override fun getBackoffPolicy(): Int = 2

  override fun getShouldRetry(): Boolean = true

  override fun getPeriodic(): Boolean = false

  /**
   * Zero is consistent with getPeriodic returning false.
   */
  override fun getPeriodicIntervalMs(): Long {
    return 0
  }

  /**
   * Reads the extras that the registration handler schedules the job with (the enums' ordinals).
   * A null Bundle becomes an empty one, whose missing extras read as the first constants.
   */
  override suspend fun execute(jobExtras: Bundle?): GnpResult<*> = withContext(backgroundContext) {
    val bundle = jobExtras ?: Bundle()
    // Each enum is looked up by ordinal, so a stored ordinal outside the enum's range throws
    // instead of producing a Failure.
    val targetType = TargetType.values()[bundle.getInt("GNP_FCM_TARGET_TYPE")]
    val reason = RegistrationReason.values()[bundle.getInt("GNP_REGISTRATION_REASON")]
    val registrationAccountTypeGroup =
      GnpRegistrationAccountTypeGroup.values()[bundle.getInt("GNP_ACCOUNT_TYPE_GROUP")]
    // A storage failure ends the job here, before any request is built.
    val allAccounts = when (val accountsResult = getAllAccountsMap()) {
      is Success -> accountsResult.value
      is Failure -> return@withContext accountsResult
    }
    // Every loaded account is requested, so the request covers all stored accounts, not a subset.
    val accountList = allAccounts.keys.toList()
    register(accountList, allAccounts, reason, targetType, registrationAccountTypeGroup)
  }

  /**
   * associateBy keeps the last account when two share a representation, so such duplicates
   * collapse to one map entry.
   */
  private suspend fun getAllAccountsMap(): GnpResult<Map<AccountRepresentation, GnpAccount>> {
    return when (val accountsResult = gnpAccountStorage.getAllAccountsAsync()) {
      is Success -> Success(accountsResult.value.associateBy { it.accountRepresentation })
      is Failure -> accountsResult
    }
  }

  private suspend fun handlePermanentRegistrationFailure(
    registrationResponse: GnpResult<*>,
    accounts: List<AccountRepresentation>,
    accountMap: Map<AccountRepresentation, GnpAccount>,
    reason: RegistrationReason,
    targetType: TargetType
  ) {

    // Both counters are tagged "FAILURE" with the app's package name, and the request counter also
    // with the reason and target type names.
    clientStreamz.incrementGnpRegistrationMultiLoginUpdateRequestCount(
      context.packageName, "FAILURE", reason.name, targetType.name
    )
    clientStreamz.incrementGnpRegistrationMultiLoginUpdateTotalAccountsCountBy(
      accounts.size, context.packageName, "FAILURE"
    )
    // The cast holds because register calls this method only from its PermanentFailure branch; any
    // other result type would throw ClassCastException.
    reportRegistrationFailure(
      accountMap, accounts, registrationResponse as Failure
    )

    // The predicate limits the status update to the requested accounts, even though the full map
    // is passed.
    gnpRegistrationStatusUpdater.updateRegistrationStatus(
      accountMap, { accounts.contains(it) }, targetType
    )
  }

  suspend fun register(
    accounts: List<AccountRepresentation>,
    accountMap: Map<AccountRepresentation, GnpAccount>,
    reason: RegistrationReason,
    targetType: TargetType,
    accountTypeGroup: GnpRegistrationAccountTypeGroup
  ): GnpResult<*> {
    var internalTargetId = gnpRegistrationPreferencesHelper.getInternalTargetId()
    val updateRegistrationRequest = multiLoginUpdateRegistrationRequestBuilder.createRegistrationRequest(
      accounts, accountMap, reason, internalTargetId, targetType
    )
    // A request-building failure returns before any cookie lookup or network call.
    if (updateRegistrationRequest is Failure) {
      return updateRegistrationRequest
    }
    // A non-Failure result is expected to carry a request; a null value throws
    // IllegalStateException here.
    val request: NotificationsMultiLoginUpdateRequest =
      checkNotNull(updateRegistrationRequest.getOrNull())
    val pseudonymousCookie =
      pseudonymousCookieHelper.getPseudonymousCookie(accountTypeGroup)
    // A missing cookie aborts the registration with that failure; the cookie's value, which may be
    // null, is otherwise sent and later stored.
    if (pseudonymousCookie is Failure) {
      return pseudonymousCookie
    }
    val registrationResponse = gnpChimeRegistrator.register(
      accounts, accountMap, pseudonymousCookie.getOrNull(), request
    )
    if (registrationResponse !is Failure) {
      val registrationResult: MultiLoginUpdateRequestAndResponse =
        checkNotNull(registrationResponse.getOrNull())
      // The hash covers the request and the requested accounts and is handed to the response
      // parser together with the other request details.
      val registrationDataHash =
        RegistrationDataHashCalculator.calculateRegistrationDataHash(
          request, accounts, accountMap
        )
      // Only FCM targets carry the push registration id of the request.
      val registrationToken = if (targetType.isFcm) {
        request.target.deliveryAddress.gcmDevicePushAddress.registrationId
      } else {
        null
      }
      val updateResult = gnpChimeRegistrator.parseResponseAndUpdateAccounts(
        accounts,
        accountMap,
        registrationResult,
        pseudonymousCookie.getOrNull(),
        registrationDataHash,
        accountTypeGroup,
        targetType,
        reason,
        registrationToken,
      )
      // Scheduling is decided from the parse result, so a response that fails to parse does not
      // reschedule the periodic job.
      scheduleOrCancelPeriodicRegistrationJob(updateResult, accounts)
      return updateResult

    } else if (registrationResponse is HttpTokenResetFailure) {
      // The request failed due to a token conflict, so the token is regenerated.
      if (targetType.isFcm) {
        // A target that is both FCM and fetch gets both identifiers regenerated.
        registrationTokenManager.regenerateRegistrationToken()
      }
      if (targetType.isFetch) {
        deliveryAddressHelper.regenerateFetchOnlyId()
      }
      logger.atInfo().log("Conflict detected and token was reset, retrying registration job.")
    } else if (registrationResponse is PermanentFailure) {
      handlePermanentRegistrationFailure(
        registrationResponse, accounts, accountMap, reason, targetType
      )
    }
    // Failures that are neither token resets nor permanent return here with no side effects.
    return registrationResponse

  }

  private suspend fun reportRegistrationFailure(
    accountMap: Map<AccountRepresentation, GnpAccount>, accounts: List<AccountRepresentation>, registrationResponse: Failure
  ) {
    // Splits the stored accounts into those in this request and the rest; the two lists never
    // overlap.
    val (requestedAccounts, otherAccounts) = accountMap.keys
      .partition { accounts.contains(it) }

    val permanentFailuresRepresentation =
      otherAccounts.filter {
        // Accounts outside the request are reported only when their stored registrationStatus is
        // 5; accounts missing from the map cannot match.
        accountMap[it]?.registrationStatus == 5
      }

    // Every reported account is mapped to the same failure, and the two maps merge without key
    // clashes because the partition is disjoint.
    val registrationFailures = requestedAccounts.associateWith { registrationResponse }
    val permanentFailures = permanentFailuresRepresentation.associateWith { registrationResponse }

    try {
      // Guava's Optional.get throws when no listener is present; the catch below turns that, and
      // any listener error, into a warning log.
      gnpRegistrationEventsListener.get().onRegistrationCompleted(registrationFailures + permanentFailures)
    } catch (e: Exception) {
      logger.atWarning().withCause(e).log(
        "Failed to report registration results"
      )
    }
  }

  private suspend fun scheduleOrCancelPeriodicRegistrationJob(
    registrationResponse: GnpResult<*>, accounts: List<AccountRepresentation>
  ) {
    // Example: an interval of 0 days cancels even after a successful registration, and a success
    // with no accounts cancels because nothing is left to refresh.
    if (gnpConfig.periodRegistrationIntervalDays == 0
      || (registrationResponse.isSuccess && accounts.isEmpty())) {
      gnpJobSchedulingApi.cancel(17)
    } else if (registrationResponse.isSuccess
      && gnpConfig.periodRegistrationIntervalDays > 0) {
      val data = Bundle()
      val intervalMillis = periodicRegistrationJob.getPeriodicIntervalMs()
      // The periodic job is scheduled with an empty Bundle and its own interval, not one computed
      // here from the day count.
      gnpJobSchedulingApi.schedule(periodicRegistrationJob, null, data, intervalMillis)
    }
  }

  companion object {
    /**
     * Shared by every instance; all log lines go under the "GnpSdk" tag.
     */
    private val logger = AndroidFluentLogger.create("GnpSdk")
  }
}
