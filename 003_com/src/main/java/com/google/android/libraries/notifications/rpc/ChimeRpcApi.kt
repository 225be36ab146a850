/*
 * Defines the Chime notification RPCs, each sent as a protocol buffer request for an account and
 * answered with a ChimeRpcResponse. Most calls are suspend functions that an implementation must
 * supply. removeTarget and storeTarget instead have default bodies that block the calling thread
 * with runBlocking. They cast the receiver to ChimeRpcApiImpl to reach its httpRpcExecutor, so any
 * other implementation makes the cast throw. Each posts to a fixed path and passes the response
 * type's default instance to the executor.
 */
package com.google.android.libraries.notifications.rpc

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.rpc.impl.ChimeRpcApiImpl
import com.google.notifications.frontend.data.NotificationsBatchUpdateThreadStateRequest
import com.google.notifications.frontend.data.NotificationsBatchUpdateThreadStateResponse
import com.google.notifications.frontend.data.NotificationsFetchLatestThreadsRequest
import com.google.notifications.frontend.data.NotificationsFetchLatestThreadsResponse
import com.google.notifications.frontend.data.NotificationsRemoveTargetRequest
import com.google.notifications.frontend.data.NotificationsRemoveTargetResponse
import com.google.notifications.frontend.data.NotificationsSetUserPreferenceRequest
import com.google.notifications.frontend.data.NotificationsSetUserPreferenceResponse
import com.google.notifications.frontend.data.NotificationsStoreTargetRequest
import com.google.notifications.frontend.data.NotificationsStoreTargetResponse
import com.google.notifications.frontend.data.NotificationsUpdateThreadStateByTokenRequest
import com.google.notifications.frontend.data.NotificationsUpdateThreadStateByTokenResponse
import kotlinx.coroutines.runBlocking

/**
 * Interface for making ChimeSDK Async Rpc calls.
 *
 * Each call is made with a protocol buffer request-response pair.
 */
interface ChimeRpcApi {

  /**
   * Account is nullable here, so a thread-state batch can be sent with no account.
   */
  suspend fun batchUpdateThreadStateAsync(
    account: GnpAccount?,
    request: NotificationsBatchUpdateThreadStateRequest
  ): ChimeRpcResponse

  /**
   * Account is nullable, as for the batch update above.
   */
  suspend fun fetchLatestThreadsAsync(
    account: GnpAccount?,
    request: NotificationsFetchLatestThreadsRequest
  ): ChimeRpcResponse

  /** Blocks until the remove-target request has been executed over HTTP. */
  fun removeTarget(
    account: GnpAccount,
    request: NotificationsRemoveTargetRequest,
  ): ChimeRpcResponse = runBlocking {
    (this@ChimeRpcApi as ChimeRpcApiImpl)
      .httpRpcExecutor
      .execute(
        "/v1/removetarget",
        account,
        request,
        NotificationsRemoveTargetResponse.DEFAULT_INSTANCE
      )
  }

  /**
   * Unlike the thread calls, this one requires a non-null account.
   */
  suspend fun setUserPreferenceAsync(
    account: GnpAccount,
    request: NotificationsSetUserPreferenceRequest
  ): ChimeRpcResponse

  /** Blocks until the store-target request has been executed over HTTP. */
  fun storeTarget(
    account: GnpAccount?,
    request: NotificationsStoreTargetRequest,
  ): ChimeRpcResponse = runBlocking {
    (this@ChimeRpcApi as ChimeRpcApiImpl).httpRpcExecutor.execute(
      "/v1/storetarget",
      account,
      request,
      NotificationsStoreTargetResponse.DEFAULT_INSTANCE,
    )
  }

  /**
   * This is the only call in this interface that takes no account parameter, just the request.
   */
  suspend fun updateThreadStateByTokenAsync(
    request: NotificationsUpdateThreadStateByTokenRequest
  ): ChimeRpcResponse
}
