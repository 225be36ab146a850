/*
 * Turns notification operations into backend protobuf requests, sends each one through
 * ChimeRpcApi, and wraps the request and its response in a ChimeRpc result. The injected per-RPC
 * builder objects supply shared pieces such as the client id, push sender settings, target
 * creation and the registration token, while this class fills in the remaining fields itself.
 * After every RPC returns, maybeLogRpcFailure dispatches a typed failure event if the response
 * carries an error. Fetch and registration calls first check runtime feature flags and can return
 * a non-retryable disabled result without sending anything. A missing registration token generally
 * becomes a retryable error result instead of an exception. Updated-thread fetches are sent as
 * fetch-latest requests, and the response is converted back into the updated-threads shape, with
 * encrypted threads decrypted when a handler is available.
 */
package com.google.android.libraries.notifications.internal.rpc.impl

import android.text.TextUtils
import com.google.android.libraries.notifications.api.preferences.SetPreferencesRequest
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeLogEventImpl
import com.google.android.libraries.notifications.internal.rpc.ChimeRpc
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.encryption.FetchEncryptionHandler
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenNotAvailableException
import com.google.android.libraries.notifications.proto.SdkBatchedUpdate
import com.google.android.libraries.notifications.rpc.ChimeRpcApi
import com.google.android.libraries.notifications.rpc.ChimeRpcResponse
import com.google.android.libraries.streamz.Counter
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.backend.logging.`NotificationFailure$FailureType` as FailureType
import com.google.notifications.backend.logging.`NotificationFailure$FailureType`.FAILED_TO_FETCH_LATEST_NOTIFICATIONS
import com.google.notifications.backend.logging.`NotificationFailure$FailureType`.FAILED_TO_REGISTER
import com.google.notifications.backend.logging.`NotificationFailure$FailureType`.FAILED_TO_UNREGISTER
import com.google.notifications.backend.logging.`NotificationFailure$FailureType`.FAILED_TO_UPDATE_PREFS
import com.google.notifications.backend.logging.`NotificationFailure$FailureType`.FAILED_TO_UPDATE_THREAD_STATE
import com.google.notifications.backend.logging.`NotificationFailure$FailureType`.FAILED_TO_UPDATE_THREAD_STATE_BY_TOKEN
import com.google.notifications.frontend.data.AnalyticsInfo
import com.google.notifications.frontend.data.`AnalyticsInfo$UserInteractionInfo`
import com.google.notifications.frontend.data.common.FrontendNotificationThread
import com.google.notifications.frontend.data.FullPreferenceKey
import com.google.notifications.frontend.data.NotificationsBatchUpdateThreadStateRequest
import com.google.notifications.frontend.data.`NotificationsBatchUpdateThreadStateRequest$BatchedUpdate`
import com.google.notifications.frontend.data.NotificationsFetchLatestThreadsRequest
import com.google.notifications.frontend.data.NotificationsFetchLatestThreadsResponse
import com.google.notifications.frontend.data.NotificationsFetchUpdatedThreadsResponse
import com.google.notifications.frontend.data.NotificationsRemoveTargetRequest
import com.google.notifications.frontend.data.NotificationsSetUserPreferenceRequest
import com.google.notifications.frontend.data.NotificationsStoreTargetRequest
import com.google.notifications.frontend.data.NotificationsUpdateThreadStateByTokenRequest
import com.google.notifications.frontend.data.PreferenceEntry
import com.google.notifications.frontend.data.RegistrationMetadata
import com.google.notifications.frontend.data.`RegistrationMetadata$GcmRegistrationData`
import com.google.notifications.frontend.data.common.DeletionStatus
import com.google.notifications.frontend.data.common.FetchReason
import com.google.notifications.frontend.data.common.`NotificationDisplaySurface$Enum`
import com.google.notifications.frontend.data.common.RegistrationReason
import com.google.notifications.frontend.data.common.RpcMetadata
import com.google.notifications.frontend.data.common.ThreadStateFilters
import com.google.notifications.frontend.data.common.ThreadStateUpdate
import com.google.notifications.frontend.data.notificationsFetchUpdatedThreadsResponse
import googledata.experiments.mobile.chime_android.features.RegistrationFeature
import googledata.experiments.mobile.chime_android.features.SyncFeature
import javax.inject.Provider
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.runBlocking

/** Default implementation for [ChimeRpcHelper]. */
class ChimeRpcHelperImpl
/**
 * fetchEncryptionHandler is a Provider of an Optional and is resolved on each decryption attempt,
 * so an absent handler is only noticed when a response actually contains encrypted threads.
 */
constructor(
  private val batchUpdateThreadStateRequestBuilder: BatchUpdateThreadStateRequestBuilder,
  private val chimeRpcApi: ChimeRpcApi,
  private val fetchLatestThreadsRequestBuilder: FetchLatestThreadsRequestBuilder,
  fetchThreadsByIdRequestBuilder: FetchThreadsByIdRequestBuilder,
  private val fetchUpdatedThreadsRequestBuilder: FetchUpdatedThreadsRequestBuilder,
  fetchUserPreferencesRequestBuilder: FetchUserPreferencesRequestBuilder,
  private val removeTargetRequestBuilder: RemoveTargetRequestBuilder,
  private val setUserPreferenceRequestBuilder: SetUserPreferenceRequestBuilder,
  private val storeTargetRequestBuilder: StoreTargetRequestBuilder,
  private val chimeClearcutLogger: ChimeClearcutLogger,
  private val fetchEncryptionHandler: Provider<Optional<FetchEncryptionHandler>>,
) : ChimeRpcHelper {

  // Does nothing for responses without an error. Otherwise it logs one failure event of the given
  // type, tagged with the account (null for token-based calls), and dispatches it. Every RPC
  // method calls this after the response arrives and before wrapping it in a ChimeRpc.
  private fun maybeLogRpcFailure(
    account: GnpAccount?,
    chimeRpcResponse: ChimeRpcResponse,
    failureType: FailureType,
  ) {
    if (!chimeRpcResponse.hasError()) {
      return
    }
    val event = chimeClearcutLogger.newFailureEvent(failureType)
    event.`withLoggingAccount$ar$ds`(account)
    // The exception's simple class name is attached only when an error object is present; the
    // event is dispatched either way.
    if (chimeRpcResponse.error != null) {
      val exception = chimeRpcResponse.error!!
      (event as ChimeLogEventImpl).exceptionClassName = exception.javaClass.simpleName
    }
    event.dispatch()
  }

  // Builds one BatchedUpdate per SdkBatchedUpdate, in input order, and each gets its own
  // AnalyticsInfo. An empty list still sends a request that carries only the client id and RPC
  // metadata. The returned ChimeRpc pairs the request with the response whether or not the call
  // failed.
  override suspend fun batchUpdateThreadState(
    account: GnpAccount,
    batchedUpdates: List<SdkBatchedUpdate>,
    rpcMetadata: RpcMetadata,
  ): ChimeRpc {
    val requestBuilder = NotificationsBatchUpdateThreadStateRequest.newBuilder()
    requestBuilder.clientId = batchUpdateThreadStateRequestBuilder.gnpConfig.clientId
    for (update in batchedUpdates) {
      val batchedUpdateBuilder = `NotificationsBatchUpdateThreadStateRequest$BatchedUpdate`.newBuilder()
      batchedUpdateBuilder.threadStateUpdate = update.threadStateUpdate
      val actionId = update.actionId
      val analyticsInfoBuilder = AnalyticsInfo.newBuilder()
      // If target creation throws RegistrationTokenNotAvailableException, this update is still
      // sent. Instead of a target, it carries a client description built from the client id, so a
      // missing token does not abort the batch.
      try {
        // Event source target number 3 is reported against the inbox target.
        val target =
          if (update.eventSourceTargetValue == 3) {
            batchUpdateThreadStateRequestBuilder.targetCreatorHelper.createInboxTarget(account)
          } else {
            batchUpdateThreadStateRequestBuilder.targetCreatorHelper.createTarget(account)
          }
        analyticsInfoBuilder.target = target
      } catch (e: RegistrationTokenNotAvailableException) {
        BatchUpdateThreadStateRequestBuilder.logger
          .atVerbose()
          .withCause(e)
          .log("Failed to create target for AnalyticsInfo")
        analyticsInfoBuilder.clientDescription =
          "Chime Android SDK - Client Id [%s]".format(
            batchUpdateThreadStateRequestBuilder.gnpConfig.clientId
          )
      }
      // User interaction info is attached only for a non-empty action id. For example, the
      // NOTIFICATION_CLICKED id sends action type 2 and leaves the actionId field unset, while an
      // id such as "reply" sends type 1 with actionId "reply".
      if (actionId.length > 0) {
        val userInteractionInfoBuilder = `AnalyticsInfo$UserInteractionInfo`.newBuilder()
        userInteractionInfoBuilder.eventSourceValue = update.eventSourceValue
        // Known action ids map to their own action type number; others are sent with the id.
        val actionType =
          when (actionId) {
            "com.google.android.libraries.notifications.NOTIFICATION_SHOWN" -> 5
            "com.google.android.libraries.notifications.NOTIFICATION_EXPIRED" -> 4
            "com.google.android.libraries.notifications.NOTIFICATION_DISMISSED" -> 3
            "com.google.android.libraries.notifications.NOTIFICATION_CLICKED" -> 2
            else -> {
              userInteractionInfoBuilder.actionId = actionId
              1
            }
          }
        userInteractionInfoBuilder.actionTypeValue = actionType
        analyticsInfoBuilder.userInteractionInfo = userInteractionInfoBuilder.build()
      }
      batchedUpdateBuilder.analyticsInfo = analyticsInfoBuilder.build()
      batchedUpdateBuilder.updateThreadReasonValue = update.updateThreadReasonValue
      // Versioned identifiers and the update reason are copied from the SDK update unchanged.
      batchedUpdateBuilder.addAllVersionedIdentifier(update.versionedIdentifierList)
      requestBuilder.addBatchedUpdate(batchedUpdateBuilder.build())
    }
    requestBuilder.rpcMetadata = rpcMetadata
    val request = requestBuilder.build()
    val response = chimeRpcApi.batchUpdateThreadStateAsync(account, request)
    maybeLogRpcFailure(account, response, FAILED_TO_UPDATE_THREAD_STATE)
    return ChimeRpc.create(request, response)
  }

  // The disable list is read on every call. When fetchReason is listed, no request is built or
  // sent, no failure event is logged, and the caller gets a non-retryable
  // ChimeDisabledRpcException.
  override suspend fun fetchLatestThreads(
    account: GnpAccount,
    syncVersion: Long,
    fetchReason: FetchReason,
    rpcMetadata: RpcMetadata,
  ): ChimeRpc {

    // Check if FetchLatestThreads is disabled for this fetchReason at runtime.
    val disableConfig = SyncFeature.INSTANCE.get().disableFetchLatestThreadsByReason()

    if (disableConfig.fetchReasonList.contains(fetchReason)) {
      return ChimeRpc.builder()
        .setError(ChimeDisabledRpcException(fetchReason))
        .setIsRetryableError(false)
        .build()
    }

    return fetchLatestThreadsInternal(account, syncVersion, fetchReason, rpcMetadata)
  }

  // Sends the fetch without the disable-flag check. The request builder can throw
  // RegistrationTokenNotAvailableException, which is returned as a retryable error result rather
  // than thrown.
  suspend fun fetchLatestThreadsInternal(
    account: GnpAccount,
    syncVersion: Long,
    fetchReason: FetchReason,
    rpcMetadata: RpcMetadata,
  ): ChimeRpc {
    try {
      val request =
        fetchLatestThreadsRequestBuilder.getRequestInternal(
          account,
          syncVersion,
          fetchReason,
          rpcMetadata
        )

      val response = chimeRpcApi.fetchLatestThreadsAsync(account, request)
      maybeLogRpcFailure(account, response, FAILED_TO_FETCH_LATEST_NOTIFICATIONS)
      return ChimeRpc.create(request, response)
    } catch (e: RegistrationTokenNotAvailableException) {
      return ChimeRpc.builder().setError(e).setIsRetryableError(true).build()
    }
  }

  // There is no separate updated-threads RPC call here. The request is built with the
  // updated-threads builder from knownThreads and syncVersion, then re-expressed as a fetch-latest
  // request.
  override suspend fun fetchUpdatedThreads(
    account: GnpAccount,
    syncVersion: Long,
    knownThreads: MutableList<*>,
    fetchReason: FetchReason,
    rpcMetadata: RpcMetadata,
  ): ChimeRpc {

    //   Check if FetchUpdatedThreads is disabled for this fetchReason at runtime.
    val disableConfig = SyncFeature.INSTANCE.get().disableFetchUpdatedThreadsByReason()

    // Same runtime disable check as fetchLatestThreads, but driven by the updated-threads flag
    // list.
    if (disableConfig.fetchReasonList.contains(fetchReason)) {
      return ChimeRpc.builder()
        .setError(ChimeDisabledRpcException(fetchReason))
        .setIsRetryableError(false)
        .build()
    }

    try {
      val fetchLatestThreadsRequest =
        fetchUpdatedThreadsRequestBuilder.getRequest(
          account,
          syncVersion,
          knownThreads,
          fetchReason,
          rpcMetadata,
        )

      // Copies fields one by one; syncVersion becomes pagingVersion. Any field of the
      // updated-threads request that is not copied here is not sent to the server.
      val fetchLatestThreadsRequestBuilder = NotificationsFetchLatestThreadsRequest.newBuilder()
      fetchLatestThreadsRequestBuilder.clientId = fetchLatestThreadsRequest.clientId
      fetchLatestThreadsRequestBuilder.targetMetadata = fetchLatestThreadsRequest.targetMetadata
      fetchLatestThreadsRequestBuilder.renderContext = fetchLatestThreadsRequest.renderContext
      fetchLatestThreadsRequestBuilder.fetchReason = fetchLatestThreadsRequest.fetchReason
      fetchLatestThreadsRequestBuilder.addAllKnownThreads(fetchLatestThreadsRequest.knownThreadsList)
      fetchLatestThreadsRequestBuilder.rpcMetadata = fetchLatestThreadsRequest.rpcMetadata
      fetchLatestThreadsRequestBuilder.pagingVersion = fetchLatestThreadsRequest.syncVersion

      // The order value 2 and the single system-tray surface are fixed for every call. The filter
      // lists both DELETED and ACTIVE deletion statuses, so the response can include threads in
      // either state.
      fetchLatestThreadsRequestBuilder.versionOrderValue = 2
      fetchLatestThreadsRequestBuilder.addNotificationDisplaySurface(
        `NotificationDisplaySurface$Enum`.SYSTEM_TRAY
      )
      fetchLatestThreadsRequestBuilder.threadStateFilters =
        ThreadStateFilters.newBuilder()
          .addDeletionStatuses(DeletionStatus.DELETED)
          .addDeletionStatuses(DeletionStatus.ACTIVE)
          .build()

      val response = chimeRpcApi.fetchLatestThreadsAsync(account, fetchLatestThreadsRequestBuilder.build())
      // The response is converted before logging, and the converted response keeps the error
      // state, so failure events see the same error as the raw response.
      val updateFetchThreadRpcResponse =
        toFetchUpdatedThreadsChimeRpcResponse(response, account)
      maybeLogRpcFailure(
        account,
        updateFetchThreadRpcResponse,
        FailureType.FAILED_TO_FETCH_UPDATED_NOTIFICATIONS
      )
      // The result pairs the original updated-threads request with the converted response, so
      // callers see the updated-threads types on both sides.
      return ChimeRpc.create(fetchLatestThreadsRequest, updateFetchThreadRpcResponse)
    } catch (e: RegistrationTokenNotAvailableException) {
      return ChimeRpc.builder().setError(e).setIsRetryableError(true).build()
    }
  }

  companion object {
    /**
     * This logger is used only for decryption warnings.
     */
    private val logger = AndroidFluentLogger.create("GnpSdk")
  }

  // With no encrypted threads, the plain thread list is returned unchanged. If the handler is
  // absent or decryption throws anything, a warning is logged and only the plain list is returned,
  // so encrypted threads are dropped instead of failing the fetch.
  suspend fun getFrontendNotificationThreadList(
    response: NotificationsFetchLatestThreadsResponse
  ): List<FrontendNotificationThread> {
    if (response.encryptedNotificationThreadList.isEmpty()) {
      return response.notificationThreadList
    }
    val fetchEncryptionHandler = this.fetchEncryptionHandler.get()
    if (!fetchEncryptionHandler.isPresent) {
      logger.atWarning().log("FetchEncryptionHandler is not present")
      return response.notificationThreadList
    }
    try {
      return fetchEncryptionHandler.get()
        .decryptAndMergeFrontendNotificationThreadLists(
          response.notificationThreadList,
          response.encryptedNotificationThreadList,
        )
    } catch (throwable: Throwable) {
      logger
        .atWarning()
        .withCause(throwable)
        .log("decryptAndMergeFrontendNotificationThreadLists Failed")
      return response.notificationThreadList
    }
  }

  // Not a suspend function. Target creation and the registration token read can throw
  // RegistrationTokenNotAvailableException, which becomes a retryable error result.
  override fun removeTarget(
    account: GnpAccount,
    rpcMetadata: RpcMetadata,
  ): ChimeRpc {
    return try {
      val requestBuilder = NotificationsRemoveTargetRequest.newBuilder()
      val gnpConfig = removeTargetRequestBuilder.gnpConfig
      requestBuilder.clientId = gnpConfig.clientId
      requestBuilder.target = removeTargetRequestBuilder.targetCreatorHelper.createTarget(account)
      val gcmRegistrationData = `RegistrationMetadata$GcmRegistrationData`.newBuilder()
      val gcmSenderProjectId = gnpConfig.gcmSenderProjectId
      // The sender project id is configured as a string and parsed to Long. When it is null, the
      // field stays unset and only the registration id is sent.
      if (gcmSenderProjectId != null) {
        gcmRegistrationData.senderProjectId = gcmSenderProjectId.toLong()
      }
      gcmRegistrationData.registrationId =
        removeTargetRequestBuilder.registrationTokenManager.registrationToken
      requestBuilder.registrationMetadata =
        RegistrationMetadata.newBuilder().setGcmRegistrationData(gcmRegistrationData.build()).build()
      requestBuilder.rpcMetadata = rpcMetadata
      // The internal target id is sent only when the account has one.
      val internalTargetId = account.internalTargetId
      if (internalTargetId != null) {
        requestBuilder.internalTargetId = internalTargetId
      }
      val request = requestBuilder.build()
      val response = chimeRpcApi.removeTarget(account, request)
      maybeLogRpcFailure(account, response, FAILED_TO_UNREGISTER)
      ChimeRpc.create(request, response)
    } catch (e: RegistrationTokenNotAvailableException) {
      ChimeRpc.builder().setError(e).setIsRetryableError(true).build()
    }
  }

  // Each preference entry becomes a PreferenceEntry with a full key. A target is added only when
  // authoritative is true, and the token exception handler covers that target creation.
  override suspend fun setUserPreference(
    account: GnpAccount,
    request: SetPreferencesRequest,
    authoritative: Boolean,
    rpcMetadata: RpcMetadata,
  ): ChimeRpc {
    return try {
      val builder = NotificationsSetUserPreferenceRequest.newBuilder()
      builder.clientId = setUserPreferenceRequestBuilder.gnpConfig.clientId
      builder.rpcMetadata = rpcMetadata
      builder.addAllPreferenceEntry(
        request.preferenceEntries.map { entry ->
          val preferenceKey = entry.preferenceKey
          val fullPreferenceKeyBuilder = FullPreferenceKey.newBuilder()
          fullPreferenceKeyBuilder.preferenceKey = preferenceKey.key
          val dynamicKey = preferenceKey.dynamicKey
          // TextUtils.isEmpty treats both null and "" as empty, so in either case the dynamic key
          // is left unset.
          if (!TextUtils.isEmpty(dynamicKey)) {
            fullPreferenceKeyBuilder.dynamicPreferenceKey = dynamicKey
          }
          // Maps the API preference to the frontend preference number.
          val preference =
            when (entry.preference.ordinal) {
              1 -> 2
              2 -> 1
              else -> 0
            }
          PreferenceEntry.newBuilder()
            .setPreferenceKey(fullPreferenceKeyBuilder.build())
            .setPreferenceValue(preference)
            .build()
        }
      )
      if (authoritative) {
        builder.target = setUserPreferenceRequestBuilder.targetCreatorHelper.createTarget(account)
      }
      val requestBuilder = builder.build()
      val response = chimeRpcApi.setUserPreferenceAsync(account, requestBuilder)
      maybeLogRpcFailure(account, response, FAILED_TO_UPDATE_PREFS)
      ChimeRpc.create(requestBuilder, response)
    } catch (e: RegistrationTokenNotAvailableException) {
      ChimeRpc.builder().setError(e).setIsRetryableError(true).build()

    }
  }

  // Checks the registration disable list first. It then builds push registration metadata, target,
  // render context, reason, internal target id, selection tokens and TTL, and increments a streamz
  // counter keyed by package name before sending.
  override fun storeTarget(
    account: GnpAccount,
    reason: RegistrationReason,
    rpcMetadata: RpcMetadata,
  ): ChimeRpc {
    // Check if registration performed by client is disabled for this reason at runtime.
    val disableConfig = RegistrationFeature.INSTANCE.get().disableRegistrationByReason()

    if (disableConfig.registrationReasonList.contains(reason)) {
      return ChimeRpc.builder()
        .setError(ChimeDisabledRpcException(reason))
        .setIsRetryableError(false)
        .build()
    }

    return try {
      // Runs in its own try so that a missing token logs a FAILED_TO_GET_IID failure event even
      // though no RPC is sent. The exception is then rethrown and turned into a retryable result
      // by the outer catch.
      val registrationMetadata =
        try {
          val gcmRegistrationData = `RegistrationMetadata$GcmRegistrationData`.newBuilder()
          val gcmSenderProjectId = storeTargetRequestBuilder.gnpConfig.gcmSenderProjectId
          if (gcmSenderProjectId != null) {
            gcmRegistrationData.senderProjectId = gcmSenderProjectId.toLong()
          }
          gcmRegistrationData.registrationId =
            storeTargetRequestBuilder.registrationTokenManager.registrationToken
          RegistrationMetadata.newBuilder()
            .setGcmRegistrationData(gcmRegistrationData.build())
            .build()
        } catch (e: RegistrationTokenNotAvailableException) {
          val event =
            storeTargetRequestBuilder.clearcutLogger.newFailureEvent(FailureType.FAILED_TO_GET_IID)
          event.`withLoggingAccount$ar$ds`(account)
          event.dispatch()
          throw e
        }
      val requestBuilder = NotificationsStoreTargetRequest.newBuilder()
      val gnpConfig = storeTargetRequestBuilder.gnpConfig
      requestBuilder.clientId = gnpConfig.clientId
      requestBuilder.target = storeTargetRequestBuilder.targetCreatorHelper.createTarget(account)
      // runBlocking bridges the suspend helper into this non-suspend method and blocks the calling
      // thread until the render context is built.
      requestBuilder.renderContext = runBlocking {
        storeTargetRequestBuilder.renderContextHelper.createRenderContext(account.accountSpecificId)
      }
      requestBuilder.registrationReason = reason
      requestBuilder.registrationMetadata = registrationMetadata
      requestBuilder.rpcMetadata = rpcMetadata
      (storeTargetRequestBuilder.clientStreamz.requestBuilderWithEncryptionKeyCountSupplier.get() as Counter)
        .increment(storeTargetRequestBuilder.context.packageName, false, false)
      val gnpRegistrationPreferencesHelper =
        storeTargetRequestBuilder.gnpRegistrationPreferencesHelper
      // Precedence: a non-empty internal target id stored in registration preferences wins, then
      // the account's id, and otherwise the field is left unset.
      if (gnpRegistrationPreferencesHelper.internalTargetId.isNotEmpty()) {
        requestBuilder.internalTargetId = gnpRegistrationPreferencesHelper.internalTargetId
      } else if (account.internalTargetId != null) {
        requestBuilder.internalTargetId = requireNotNull(account.internalTargetId)
      }
      val selectionTokens = runBlocking {
        storeTargetRequestBuilder.selectionTokensHelper.getSelectionTokens(account.accountRepresentation)
      }
      // A null selection-token result leaves the repeated field empty.
      if (selectionTokens != null) {
        requestBuilder.addAllSelectionToken(selectionTokens)
      }
      val timeToLiveDays = gnpConfig.timeToLiveDays
      if (timeToLiveDays != null) {
        // Days are converted through kotlin.time; for example, 30 days gives 2,592,000 seconds.
        requestBuilder.timeToLiveSecs =
          timeToLiveDays.toDuration(DurationUnit.DAYS).inWholeSeconds.toInt()
      }
      val request = requestBuilder.build()
      val response = chimeRpcApi.storeTarget(account, request)
      maybeLogRpcFailure(account, response, FAILED_TO_REGISTER)
      ChimeRpc.create(request, response)

    } catch (e: RegistrationTokenNotAvailableException) {
      ChimeRpc.builder().setError(e).setIsRetryableError(true).build()
    }
  }

  // Error responses copy the error, status code, retryable flag and auth flag, with no payload.
  // Success responses convert the payload and copy only the status code.
  suspend fun toFetchUpdatedThreadsChimeRpcResponse(
    rpcResponse: ChimeRpcResponse,
    account: GnpAccount,
  ): ChimeRpcResponse {
    val newChimeRpcResponse = ChimeRpcResponse.builder()
    if (rpcResponse.hasError()) {
      newChimeRpcResponse.setError(rpcResponse.error).setStatusCode(rpcResponse.statusCode)
        .setIsRetryableError(rpcResponse.isRetryableError)
        .setIsAuthError(rpcResponse.isAuthError)
    } else {
      val fetchUpdatedThreadResponse = toFetchUpdatedThreadsResponse(
        rpcResponse.response as NotificationsFetchLatestThreadsResponse?
      )
      newChimeRpcResponse.setResponse(fetchUpdatedThreadResponse)
        .setStatusCode(rpcResponse.statusCode)
    }
    return newChimeRpcResponse.build()
  }

  // A null response yields an empty message. Otherwise syncVersion comes from pagingVersion, and
  // threads are sorted ascending by lastUpdatedVersion. For example, versions 7, 3, 5 come out as
  // 3, 5, 7, and sortedBy is stable, so ties keep their original order.
  suspend fun toFetchUpdatedThreadsResponse(
    response: NotificationsFetchLatestThreadsResponse?
  ): NotificationsFetchUpdatedThreadsResponse {
    if (response == null) {
      return notificationsFetchUpdatedThreadsResponse {}
    }

    return notificationsFetchUpdatedThreadsResponse {
      syncVersion = response.pagingVersion

      // notificationThread is the DSL proxy for the repeated field, and addAll appends to the
      // message being built.
      val notificationThreads = notificationThread

      val frontendNotificationThreads = getFrontendNotificationThreadList(response)

      notificationThreads.addAll(frontendNotificationThreads.sortedBy { it.lastUpdatedVersion })
    }
  }

  // Identified only by the token, so no account is involved and failure events are logged with a
  // null account. There is no disable-flag check and no registration-token handling on this path.
  override suspend fun updateThreadStateByToken(
    token: String,
    threadStateUpdate: ThreadStateUpdate,
  ): ChimeRpc {
    val request =
      NotificationsUpdateThreadStateByTokenRequest.newBuilder()
        .setToken(token)
        .setThreadStateUpdate(threadStateUpdate)
        .build()
    val response = chimeRpcApi.updateThreadStateByTokenAsync(request)
    maybeLogRpcFailure(
      /* account= */ null,
      response,
      FAILED_TO_UPDATE_THREAD_STATE_BY_TOKEN,
    )
    return ChimeRpc.create(request, response)
  }
}
