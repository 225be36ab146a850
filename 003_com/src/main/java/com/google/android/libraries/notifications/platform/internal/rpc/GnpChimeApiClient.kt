package com.google.android.libraries.notifications.platform.internal.rpc

import com.google.android.libraries.notifications.platform.GnpFailureType
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.PermanentFailure
import com.google.android.libraries.notifications.platform.TransientFailure
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.registration.MultiLoginUpdateRequestAndResponse
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest
import com.google.notifications.frontend.data.NotificationsUpdateAndFetchThreadsRequest
import com.google.notifications.frontend.data.NotificationsUpdateAndFetchThreadsResponse

/** The GnpSdk's client of the notifications back end's RPCs. */
interface GnpChimeApiClient {
  /** Registers the accounts of [request] (the multi-login update) with the back end. */
  suspend fun multiLoginUpdate(
    gnpAccounts: List<GnpAccount>,
    zwiebackCookie: String?,
    request: NotificationsMultiLoginUpdateRequest,
  ): GnpResult<MultiLoginUpdateRequestAndResponse>

  /** Sends thread updates of one account and fetches its threads. */
  suspend fun updateAndFetchThreads(
    representation: AccountRepresentation,
    zwiebackCookie: String,
    request: NotificationsUpdateAndFetchThreadsRequest,
  ): GnpResult<NotificationsUpdateAndFetchThreadsResponse>

  /** The back end answered 409 with TOKEN_ALREADY_IN_USE: the push token must be renewed. */
  data class HttpTokenResetFailure(override val exception: Throwable) : TransientFailure {
    override val failureType: GnpFailureType
      get() = 1
  }

  /** The back end refused an account's credentials (HTTP 401, retryable). */
  data class HttpAuthFailure(override val exception: Throwable) : TransientFailure {
    override val failureType: GnpFailureType
      get() = 1
  }

  /** An HTTP error that a retry does not mend. */
  data class GenericHttpPermanentFailure(override val exception: Throwable) : PermanentFailure {
    override val failureType: GnpFailureType
      get() = 1
  }

  /** An HTTP error that a retry may mend. */
  data class GenericHttpTransientFailure(override val exception: Throwable) : TransientFailure {
    override val failureType: GnpFailureType
      get() = 1
  }

  /** No auth token could be had for the account, for good. */
  data class AuthPermanentFailure(
    override val exception: Throwable,
    val accountRepresentation: AccountRepresentation,
    override val failureType: GnpFailureType,
  ) : PermanentFailure

  /** No auth token could be had for the account, for now. */
  data class AuthTransientFailure(
    override val exception: Throwable,
    val accountRepresentation: AccountRepresentation,
    override val failureType: GnpFailureType,
  ) : TransientFailure

  /** The back end refused the registration of [failedAccounts]. */
  data class RpcBackendFailure(
    override val exception: Throwable,
    val failedAccounts: Set<AccountRepresentation>,
  ) : PermanentFailure {
    override val failureType: GnpFailureType
      get() = 43
  }
}
