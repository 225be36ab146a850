/*
 * Checks the mutation store journal to see whether the log for one log key has been migrated from
 * v1. When the journal marks it upgraded, the journal passes through unchanged; otherwise the v1
 * log is read on the disk queue, handed to UpgradeMutationLogUpdater on the CPU queue, and the
 * journal is then rewritten with an upgraded entry.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.apps.dots.android.modules.async.Queues
import com.google.apps.dots.android.modules.async.transform
import com.google.apps.dots.android.modules.async.transformAsync
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogKey
import com.google.apps.dots.proto.`DotsClient$MutationStoreJournal` as MutationStoreJournal
import com.google.apps.dots.proto.`DotsClient$MutationStoreJournal$Entry` as Entry
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

internal class MutationLogUpgradeMapper(
  private val mutationStore: MutationStoreV2,
  private val account: Account,
  private val logKey: MutationLogKey
) : (MutationStoreJournal?) -> ListenableFuture<MutationStoreJournal> {
  override fun invoke(journal: MutationStoreJournal?): ListenableFuture<MutationStoreJournal> {
    // A null journal, or one whose first entry matching the log storage key is absent or not
    // upgraded, counts as not upgraded.
    val entry: Entry? = journal?.let { it ->
      it.entryList?.firstOrNull { it.id == logKey.logStorageKey }
    }
    return if (entry != null && entry.hasUpgraded) {
      Futures.immediateFuture(journal)
    } else {
      transform(
        transformAsync(
          Queues.disk().submit(
            UpgradeMutationLogIfNeededCallable(this.mutationStore, this.account, this.logKey)
          ) as ListenableFuture<MutationLog>,
          Queues.cpu(),
          UpgradeMutationLogUpdater(this.mutationStore, this.account, this.logKey)
        ),
        Queues.cpu(),
        UpgradedJournalMapper(journal, this.logKey)
      )
    }
  }
}
