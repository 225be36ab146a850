/*
 * Turns a list of accounts into one multi-login registration update request.
 * createRegistrationRequest moves to the background context and rejects an empty list. It then
 * builds a delivery address on the blocking context and picks a registration data provider from
 * the target type. Next it calls createUserRegistration for each account that has a GnpAccount
 * entry. The target, optional reason, internal target id and registrations are wrapped in a
 * Success.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl

import android.content.Context
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.registration.DeliveryAddressCreationConfig
import com.google.android.libraries.notifications.platform.internal.registration.DeliveryAddressHelper
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.internal.util.request.RequestUtil
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationDataProvider
import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest
import com.google.notifications.frontend.data.`NotificationsMultiLoginUpdateRequest$UserRegistration` as UserRegistration
import com.google.notifications.frontend.data.Target
import com.google.notifications.frontend.data.addAllRegistrations
import com.google.notifications.frontend.data.internalTargetId
import com.google.notifications.frontend.data.registrationReason
import com.google.notifications.frontend.data.target
import com.google.notifications.frontend.data.common.RegistrationReason
import com.google.notifications.frontend.data.notificationsMultiLoginUpdateRequest
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext

private val logger = AndroidFluentLogger.create("GnpSdk")

/** Creates multi-login update registration requests. */
class MultiLoginUpdateRegistrationRequestBuilder @Inject constructor(
  val gnpConfig: GnpConfig,
  private val requestUtil: RequestUtil,
  val gnpFetchOnlyRegistrationDataProvider: Optional<GnpRegistrationDataProvider>,
  val gnpFcmRegistrationDataProvider: Optional<GnpRegistrationDataProvider>,
  val unifiedGnpFcmRegistrationDataProvider: Optional<GnpRegistrationDataProvider>,
  val deliveryAddressHelper: DeliveryAddressHelper,
  private val gnpBackgroundContext: CoroutineContext,
  val gnpBlockingContext: CoroutineContext,
  gnpRegistrationDataProvider: Optional<GnpRegistrationDataProvider>,
  val context: Context,
  val clientStreamz: ClientStreamz,
  val inappPushEnabledFlag: Provider<Boolean>
) {
  // Accounts absent from gnpAccounts are skipped. If no provider is present for the target type,
  // the request is still built, but with no user registrations.
  suspend fun createRegistrationRequest(
    accountsToRegister: List<AccountRepresentation>,
    gnpAccounts: Map<AccountRepresentation, GnpAccount>,
    registrationReason: RegistrationReason?,
    registrationId: String,
    registrationTargetType: TargetType
  ): GnpResult<NotificationsMultiLoginUpdateRequest> {
    return withContext(gnpBackgroundContext) {
      val targetType = registrationTargetType
      // This check comes before delivery address creation, so an empty list does no blocking work
      // and yields a permanent failure instead of a request.
      if (accountsToRegister.isEmpty()) {
        logger.atInfo().log("GNP: No accounts to register. Skipping request creation.")
        return@withContext GenericPermanentFailure("No accounts to register.")
      }
      // Delivery address creation runs on the blocking context. For example, two accounts with one
      // pseudonymous give a third flag of false.
      val result =
        withContext(gnpBlockingContext) {
          deliveryAddressHelper.createDeliveryAddress(
            DeliveryAddressCreationConfig(
              targetType.isFcm(),
              targetType.isFetch(),
              // Only when none of the accounts to register is pseudonymous.
              accountsToRegister.none { it.isPseudonymous }
            )
          )
        }
      // A fetch target uses only the fetch-only provider. Any other target prefers the unified FCM
      // provider and falls back to the plain FCM one. If both are absent, the result is null.
      val provider =
        (if (targetType.isFetch()) gnpFetchOnlyRegistrationDataProvider
        else unifiedGnpFcmRegistrationDataProvider.or(gnpFcmRegistrationDataProvider)).orNull()
      // This holds every requested account, even ones later skipped for lacking a GnpAccount, and
      // each render context receives it.
      val registeredAccounts = ImmutableSet.copyOf(accountsToRegister)
      val userRegistrations = mutableListOf<UserRegistration>()
      if (provider != null) {
        for (accountRepresentation in accountsToRegister) {
          // A missing map entry skips that account silently, so there can be fewer registrations
          // than requested accounts.
          val account = gnpAccounts[accountRepresentation] ?: continue
          userRegistrations.add(
            createUserRegistration(account, registeredAccounts, provider, targetType)
          )
        }
      }
      Success(notificationsMultiLoginUpdateRequest {
        target = Target.newBuilder().setDeliveryAddress(result).build() as Target
        // When the reason is null, the builder's field is left unset rather than cleared.
        registrationReason?.let {
          this.registrationReason = it
        }
        // The caller's registrationId goes in unchanged as the internal target id.
        this.internalTargetId = registrationId
        addAllRegistrations(userRegistrations)
      })
    }
  }

  // Builds one account's registration. Optional fields are set only when they have a value. For an
  // FCM target with timeToLiveDays of 7, the TTL is 604800 seconds.
  suspend fun createUserRegistration(
    account: GnpAccount,
    registeredAccounts: ImmutableSet<AccountRepresentation>,
    provider: GnpRegistrationDataProvider,
    registrationTargetType: TargetType
  ): UserRegistration {
    return UserRegistration.newBuilder()
      .apply {
        val selectionTokens = provider.getSelectionTokens(account.accountRepresentation)
        // A null or empty token list leaves the selection tokens unset.
        if (!selectionTokens.isNullOrEmpty()) {
          addAllSelectionToken(selectionTokens)
        }
        setRenderContext(
          requestUtil.createRenderContext(
            account.accountRepresentation,
            registeredAccounts,
            registrationTargetType
          )
        )
        val representativeTargetId = account.representativeTargetId
        // A null or empty representative target id is not written.
        if (!representativeTargetId.isNullOrEmpty()) {
          setRepresentativeTargetId(representativeTargetId)
        }
        // The configured number of days is sent as seconds. Non-FCM targets
        // never carry a TTL.
        if (registrationTargetType.isFcm()) {
          // A configured value turns the TTL on and sets its length.
          gnpConfig.timeToLiveDays
            ?.let { it.toDuration(DurationUnit.DAYS).inWholeSeconds }
            ?.let { setTimeToLiveSecs(it.toInt()) }
        }
        // The account's id is sent in its string form as the user registration id.
        setUserRegistrationId(account.id.toString())
      }
      .build()
  }
}
