/*
 * Runnable that, when run, uploads the mutation log for its account and log key; it is what the
 * delayed cleanup posts.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogKey

internal class ScheduleCleanupRunnable(
  private val mutationStore: MutationStoreV2,
  private val account: Account,
  private val logKey: MutationLogKey
) : Runnable {
  override fun run() {
    mutationStore.uploadMutationLog(account, logKey)
  }
}
