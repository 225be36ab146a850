/*
 * Moves a v1 mutation log into the proto store for one row. The store's updateData callback
 * receives the current stored value and returns the value to keep. It takes the incoming log only
 * when the log has actions and matches both the row's collection and its account name.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.apps.dots.android.modules.async.Queues
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogKey
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.common.util.concurrent.ListenableFuture

/** Replaces the stored log with the given v1 log if that log has actions and belongs to [rowKey]. */
internal class UpgradeMutationLogUpdater(
    private val mutationStore: MutationStoreV2,
    private val account: Account,
    private val rowKey: MutationLogKey
) : (MutationLog) -> ListenableFuture<MutationLog> {

    /**
     * Returns the store's future of the written value. The incoming mutLog is only read here,
     * never modified.
     */
    override fun invoke(mutLog: MutationLog): ListenableFuture<MutationLog> {
        return mutationStore
            .logProtoStore(account, rowKey)
            .updateData(Queues.cpu()) { curValue ->
                when {
                    // All three checks must pass. For example, a log with actions but another
                    // account's name falls through, and the stored value is kept.
                    mutLog.actionCount > 0 &&
                            rowKey.collectionId == mutLog.batchEndpointUri &&
                            rowKey.account.name == mutLog.account -> {
                        mutationStore.logger.atWarning().log("Successfully upgraded mutation log.")
                        mutLog
                    }
                    // If nothing is stored and the v1 log is rejected, the row gets an empty
                    // default log rather than null.
                    curValue == null -> MutationLog.getDefaultInstance()
                    else -> curValue
                }
            }
    }
}
