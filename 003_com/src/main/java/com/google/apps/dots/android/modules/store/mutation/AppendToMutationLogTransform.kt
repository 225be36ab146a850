/*
 * Wires the append step into a proto data store: given the account's mutation log store, it
 * schedules an update on the CPU queue whose mapper appends the mutation, and returns a future of
 * the updated log.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.android.libraries.storage.protostore.ProtoDataStore
import com.google.apps.dots.android.modules.async.Queues
import com.google.apps.dots.android.modules.store.StoreMutation
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.common.util.concurrent.ListenableFuture

internal class AppendToMutationLogTransform(
  private val account: Account,
  private val mutation: StoreMutation,
  private val mutationStore: MutationStoreV2
) : (ProtoDataStore<MutationLog>?) -> ListenableFuture<MutationLog> {
  /**
   * A null store fails with a NullPointerException.
   */
  override fun invoke(mutationLogPds: ProtoDataStore<MutationLog>?): ListenableFuture<MutationLog> =
    updateData(
      mutationLogPds!!,
      Queues.cpu(),
      AppendToMutationLogMapper(account, mutation, mutationStore)
    )
}
