/*
 * Runnable that starts an upload of the mutation log for its account and log key, doing the same
 * as the cleanup runnable.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogKey

internal class ScheduleRetryRunnable(
  private val mutationStore: MutationStoreV2,
  private val account: Account,
  private val logKey: MutationLogKey
) : Runnable {
  override fun run() {
    mutationStore.uploadMutationLog(account, logKey)
  }
}
