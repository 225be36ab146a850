/*
 * Supplies the proto data store holding one account's mutation log for a log key as an already
 * completed future, ready for chaining.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.android.libraries.storage.protostore.ProtoDataStore
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogKey
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

internal class MutationLogStoreProvider(
  private val mutationStore: MutationStoreV2,
  private val account: Account,
  private val logKey: MutationLogKey
) : (Void?) -> ListenableFuture<ProtoDataStore<MutationLog?>> {

  override fun invoke(void: Void?): ListenableFuture<ProtoDataStore<MutationLog?>> {
    // The store is cast to allow a nullable log type; the lookup runs on the calling thread.
    return Futures.immediateFuture(mutationStore.logProtoStore(account, logKey) as ProtoDataStore<MutationLog?>)
  }
}
