/*
 * Runs once a mutation is stored: notifies the collection root URI for the mutation's ID, then
 * schedules upload of its log.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.android.libraries.bind.async.DelayedRunnable
import com.google.apps.dots.android.modules.async.AsyncUtil
import com.google.apps.dots.android.modules.model.`ProtoEnum$LinkType` as LinkType
import com.google.apps.dots.android.modules.store.NSStoreUriEvents
import com.google.apps.dots.android.modules.store.StoreMutation
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogKey

internal class MutateNotifyAndScheduleCleanup(
  private val mutationStore: MutationStoreV2,
  private val mutation: StoreMutation,
  private val account: Account,
  private val logKey: MutationLogKey
) : (Void?) -> Unit {
  override fun invoke(void: Void?) {
    // 1) Notify.
    mutationStore.eventNotifier.notify(
      mutationStore.nsStoreUris.contentUri(LinkType.COLLECTION_ROOT, mutation.id),
      NSStoreUriEvents.makeNotificationExtras(account, null, 2)
    )
    // 2) ScheduleCleanup.
    mutationStore.cleanupTasks.getOrPut(logKey) {
      // A DelayedRunnable on the main-thread handler is created only the first time a log key is
      // seen and is then reused, so every later mutation to that log posts the same upload
      // runnable again, with the default delay and ten times it.
      DelayedRunnable(AsyncUtil.mainThreadHandler(), ScheduleCleanupRunnable(mutationStore, account, logKey))
    }
      .`postDelayed$ar$ds$5208d74f_0`(MutationStoreHelperKt.getDefaultDelay(mutation), MutationStoreHelperKt.getDefaultDelay(mutation) * 10L, 2)
  }
}
