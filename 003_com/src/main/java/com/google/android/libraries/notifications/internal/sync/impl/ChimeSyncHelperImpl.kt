package com.google.android.libraries.notifications.internal.sync.impl

import com.google.android.libraries.notifications.internal.events.RemovalInfo
import com.google.android.libraries.notifications.internal.rpc.ChimeRpc
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper
import com.google.android.libraries.notifications.internal.scheduled.ChimeScheduledRpcHelper
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.proto.SdkBatchedUpdate
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.frontend.data.common.FetchReason
import com.google.notifications.frontend.data.common.RpcMetadata
import com.google.notifications.frontend.data.common.ThreadStateUpdate

/**
 * Runs the Chime syncs of an account. The fetches go to the scheduled helper, whose jobs make the
 * call and hand the fetched threads to the tray (a failed call is retried later); a thread state
 * update is sent at once through the RPC helper, and the call (its request and response, or the
 * server's error) is handed back to the caller.
 */
class ChimeSyncHelperImpl(
  private val chimeScheduledRpcHelper: ChimeScheduledRpcHelper,
  private val chimeRpcHelper: ChimeRpcHelper,
) : ChimeSyncHelper {

  override suspend fun fetchLatestThreads(gnpAccount: GnpAccount, reason: FetchReason): Any? =
    chimeScheduledRpcHelper.fetchLatestThreads(gnpAccount, reason)

  // The gaia id only names the account the instruction was for; the account is already resolved.
  override suspend fun fetchUpdatedThreads(
    gnpAccount: GnpAccount,
    gaiaId: Long?,
    reason: FetchReason,
  ): Any? = chimeScheduledRpcHelper.fetchUpdatedThreads(gnpAccount, reason)

  override suspend fun updateThreadState(
    gnpAccount: GnpAccount,
    entry: ThreadStateUpdate,
    messageId: String?,
    removalInfo: RemovalInfo?,
    changedThreadIds: MutableList<Any?>?,
  ): Any? =
    logFailure(
      "updateThreadState",
      chimeRpcHelper.batchUpdateThreadState(
        gnpAccount,
        listOf(SdkBatchedUpdate.newBuilder().setThreadStateUpdate(entry).build() as SdkBatchedUpdate),
        RpcMetadata.DEFAULT_INSTANCE,
      ) as ChimeRpc,
    )

  private fun logFailure(call: String, rpc: ChimeRpc): ChimeRpc {
    if (rpc.error != null) {
      logger.atWarning().withCause(rpc.error).log(
        "%s failed (retryable: %b).", call, rpc.isRetryableError)
    }
    return rpc
  }

  private companion object {
    val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
  }
}
