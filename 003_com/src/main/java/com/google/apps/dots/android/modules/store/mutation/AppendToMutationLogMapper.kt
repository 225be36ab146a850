/*
 * Appends one store mutation's action to an account's mutation log, continuing the stored log when
 * it has a batch endpoint URI and otherwise starting a fresh one, then verifying it and adjusting
 * its upload time.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.apps.dots.android.modules.store.StoreMutation
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog

internal class AppendToMutationLogMapper(
  private val account: Account,
  private val mutation: StoreMutation,
  private val mutationStore: MutationStoreV2
) : (MutationLog?) -> MutationLog {
  override fun invoke(input: MutationLog?): MutationLog {
    // A null input, or a log lacking a batch endpoint URI, starts a new log instead.
    val logBuilder = if (input != null && input.hasBatchEndpointUri()) input.toBuilder() else MutationStoreHelperKt.newMutationLogFrom(account, mutation)
      // Sanity check.
    mutationStore.verifyMutationLog(logBuilder, mutation.id!!, account.name)
    logBuilder.addAction(mutation.action)
    val requestedUploadTime = mutation.requestedMinUploadTime
    val uploadPriority = mutation.`priority$ar$edu$786dc727_0`
    MutationStoreHelperKt.`maybeAdjustUploadTime$ar$edu`(logBuilder, requestedUploadTime, uploadPriority)
    return logBuilder.build()
  }
}
