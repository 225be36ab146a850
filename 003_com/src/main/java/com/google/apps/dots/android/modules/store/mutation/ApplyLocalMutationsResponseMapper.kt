/*
 * Maps a mutation log to a mutation response.
 */
package com.google.apps.dots.android.modules.store.mutation

import com.google.apps.dots.android.modules.store.MutationResponse
import com.google.apps.dots.android.modules.store.StoreResponse
import com.google.apps.dots.android.modules.store.Version
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.apps.dots.proto.`DotsSyncV3$Root` as Root

internal class ApplyLocalMutationsResponseMapper(
  private val mutationStore: MutationStoreV2,
  private val root: Root,
  private val storeResponse: StoreResponse
) : (MutationLog?) -> MutationResponse {
  // Compute DE alterations to SR and update version number.
  override fun invoke(log: MutationLog?): MutationResponse {
    // With actions, the backend simulator applies them to the root and the version pairs the
    // server version with the action count, so 3 actions give Version(serverVersion, 3); with
    // none, root and version pass through unchanged. A null log throws.
    return if (log!!.actionCount > 0) {
      MutationResponse(
        mutationStore.backendSimulator.applyActionsTo(root, log),
        Version(storeResponse.version.serverVersion, log.actionCount),
        storeResponse
      )
    } else MutationResponse(root, storeResponse.version, storeResponse)
  }
}
