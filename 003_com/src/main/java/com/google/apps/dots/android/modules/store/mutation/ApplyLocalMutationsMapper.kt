/*
 * Reads the current mutation log from its data store and, on the CPU queue, turns it into a
 * mutation response by replaying the log's pending actions over a root, so local changes show
 * before upload.
 */
package com.google.apps.dots.android.modules.store.mutation

import com.google.android.libraries.storage.protostore.ProtoDataStore
import com.google.apps.dots.android.modules.async.Queues
import com.google.apps.dots.android.modules.async.transform
import com.google.apps.dots.android.modules.store.MutationResponse
import com.google.apps.dots.android.modules.store.StoreResponse
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.apps.dots.proto.`DotsSyncV3$Root` as Root
import com.google.common.util.concurrent.ListenableFuture

internal class ApplyLocalMutationsMapper(
  private val mutationStore: MutationStoreV2,
  private val root: Root,
  private val storeResponse: StoreResponse
) : (ProtoDataStore<MutationLog>?) -> ListenableFuture<MutationResponse> {
  /**
   * Requires a non-null store; the returned future completes once the store's data is read and
   * mapped.
   */
  override fun invoke(inputMutationLogPds: ProtoDataStore<MutationLog>?): ListenableFuture<MutationResponse> =
    transform(
      inputMutationLogPds!!.data,
      Queues.cpu(),
      ApplyLocalMutationsResponseMapper(mutationStore, root, storeResponse)
    )
}
