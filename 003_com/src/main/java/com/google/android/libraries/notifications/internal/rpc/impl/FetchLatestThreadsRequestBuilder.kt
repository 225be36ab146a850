/*
 * Assembles a fetch-latest-threads request for one account from the config's client id, the target
 * metadata and render context built by the two helpers, and the caller's fetch reason and RPC
 * metadata. The three collaborators are set at construction and only read, so one builder can
 * serve many requests.
 */
package com.google.android.libraries.notifications.internal.rpc.impl

import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper
import com.google.notifications.frontend.data.NotificationsFetchLatestThreadsRequest
import com.google.notifications.frontend.data.common.FetchReason
import com.google.notifications.frontend.data.common.RpcMetadata
import com.google.notifications.frontend.data.notificationsFetchLatestThreadsRequest

/** Builds the request for fetching latest threads. */
class FetchLatestThreadsRequestBuilder(
  private val gnpConfig: GnpConfig,
  private val renderContextHelper: RenderContextHelper,
  private val targetCreatorHelper: TargetCreatorHelper,
) {
  /**
   * Builds a new request on each call. Because it is a suspend function, it must be called from a
   * coroutine.
   */
  suspend fun getRequestInternal(
    account: GnpAccount,
    previousPagingVersion: Long,
    fetchReason: FetchReason,
    rpcMetadata: RpcMetadata,
  ): NotificationsFetchLatestThreadsRequest =
    notificationsFetchLatestThreadsRequest {
      this.clientId = gnpConfig.getClientId()
      this.targetMetadata = targetCreatorHelper.createTargetMetadata(account)
      this.fetchReason = fetchReason
      this.renderContext = renderContextHelper.createRenderContext(account.accountSpecificId)
      this.rpcMetadata = rpcMetadata
      // The paging version is copied only when positive. For example, 0 or -3 leaves the field
      // unset, while 42 is sent as 42.
      if (previousPagingVersion > 0) {
        this.pagingVersion = previousPagingVersion
      }
    }
}
