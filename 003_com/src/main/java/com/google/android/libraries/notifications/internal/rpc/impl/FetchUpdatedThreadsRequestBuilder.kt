/*
 * Assembles a fetch-updated-threads request for one account. The client id, target metadata and
 * render context come from the injected config and helpers. The fetch reason, sync version, known
 * threads and RPC metadata come from the caller. The rendering behavior is always fixed.
 */
package com.google.android.libraries.notifications.internal.rpc.impl

import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper
import com.google.notifications.frontend.data.NotificationsFetchUpdatedThreadsRequest
import com.google.notifications.frontend.data.common.FetchReason
import com.google.notifications.frontend.data.common.RpcMetadata
import com.google.notifications.frontend.data.notificationsFetchUpdatedThreadsRequest

/** Builds the request for fetching updated threads. */
class FetchUpdatedThreadsRequestBuilder(
  private val gnpConfig: GnpConfig,
  private val renderContextHelper: RenderContextHelper,
  private val targetCreatorHelper: TargetCreatorHelper,
) {
  /**
   * Because it is a suspend function, it must be called from a coroutine. The account supplies
   * both the target metadata and the account-specific id for the render context.
   */
  suspend fun getRequest(
    account: GnpAccount,
    syncVersion: Long,
    knownThreads: List<*>,
    fetchReason: FetchReason,
    rpcMetadata: RpcMetadata,
  ): NotificationsFetchUpdatedThreadsRequest =
    notificationsFetchUpdatedThreadsRequest {
      clientId = gnpConfig.getClientId()
      targetMetadata = targetCreatorHelper.createTargetMetadata(account)
      renderContext = renderContextHelper.createRenderContext(account.accountSpecificId)
      this.fetchReason = fetchReason
      // Rendering behavior with wire value 1.
      renderingBehaviorValue = 1
      // Unlike the paging version in the latest-threads builder, the sync version is set with no
      // check, so 0 is sent as given.
      this.syncVersion = syncVersion
      // Appends every element of knownThreads to the repeated field in list order. An empty list
      // adds nothing.
      this.knownThreads += knownThreads
      this.rpcMetadata = rpcMetadata
    }
}
