/*
 * Uploads one row's pending mutation log and writes the outcome back to the same proto store
 * entry. The stored log is read, then passed to MaybePerformMutationLogUpload. The result then
 * goes either to the success branch or, if an earlier stage fails, to the failure branch. Both
 * branches run their own updateData, so they act on the log as it is stored at write time, not on
 * the snapshot that was uploaded. Retries are not looped here; both retry cases go through
 * mutationStore.scheduleRetry and increment numTries. Any failure left in the final future is
 * logged at severe level.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.android.libraries.bind.async.Queue
import com.google.apps.dots.android.modules.async.Queues
import com.google.apps.dots.android.modules.async.Task
import com.google.apps.dots.android.modules.async.asyncTransformWithFallback
import com.google.apps.dots.android.modules.async.doOnFailure
import com.google.apps.dots.android.modules.async.transformAsync
import com.google.apps.dots.android.modules.store.MutationRetryPolicy
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogKey
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogUploadResult
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.ResultStatus
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.common.util.concurrent.ListenableFuture

/**
 * Each instance handles exactly one row, identified by account and rowKey, and runs on the queue
 * passed to Task.
 */
class UploadMutationLogTask(
        private val mutationStore: MutationStoreV2,
        private val account: Account,
        private val rowKey: MutationLogKey,
        queue: Queue) : Task<MutationLog>(queue) {

    /**
     * Reads the MutationLog for the given rowKey and uploads it if needed, then stores the outcome:
     * uploaded actions are removed from the log, failures that may be retried schedule a retry
     * and increment the number of tries, and other failures reset the log.
     */
    override fun call(): ListenableFuture<MutationLog> =
            mutationStore
                    .logProtoStore(account, rowKey)
                    .data
                    .transformAsync(
                            /* executor= */ Queues.cpu(),
                            MaybePerformMutationLogUpload(mutationStore, account))
                    .asyncTransformWithFallback(
                            /* executor= */ Queues.cpu(),
                            { uploadResult: MutationLogUploadResult ->
                                mutationStore
                                        .logProtoStore(account, rowKey)
                                        .updateData(executor = Queues.cpu()) { currentValue ->
                                            if (currentValue == null || currentValue.actionCount == 0) {
                                                // An empty or missing log has nothing to subtract.
                                                // The warning appears only when an upload was
                                                // attempted, because the uploaded actions are then
                                                // no longer in the store.
                                                if (uploadResult.resultStatus == ResultStatus.ATTEMPTED_UPLOAD) {
                                                    mutationStore.logger.atWarning().log("Nothing to cleanup after successful upload")
                                                }
                                                // A missing or empty log is normalized to the
                                                // default instance.
                                                MutationLog.getDefaultInstance()
                                            } else {
                                                // For a non-empty log, the result status picks one
                                                // of three outcomes: keep the log, back off, or
                                                // remove the uploaded actions.
                                                when (uploadResult.resultStatus) {
                                                    // Nothing was sent, so the stored log is written
                                                    // back unchanged, numTries included.
                                                    ResultStatus.NOTHING_TO_UPLOAD -> currentValue

                                                    // The !! requires a REQUIRES_BACKOFF result to carry
                                                    // backoffTimeMs. Otherwise a NullPointerException is
                                                    // thrown inside the update.
                                                    ResultStatus.REQUIRES_BACKOFF -> {
                                                        // Schedule retry using the back-off returned with the result.
                                                        mutationStore.scheduleRetry(account, rowKey, uploadResult.backoffTimeMs!!)
                                                        // All actions stay for the next attempt, and only
                                                        // the try count grows. For example, numTries 2 is
                                                        // stored as 3.
                                                        currentValue.toBuilder()
                                                                .setNumTries(currentValue.numTries + 1)
                                                                .build()
                                                    }

                                                    else -> {
                                                        // Always verify mutation log
                                                        mutationStore.verifyMutationLog(
                                                                builder = uploadResult.mutationLog!!,

                                                                // Use the current value's batch endpoint URI and
                                                                // account, not the ones of the input result.
                                                                expectedBatchEndpointUri = currentValue.batchEndpointUri,
                                                                expectedAccount = currentValue.account)

                                                        // The builder starts from the current stored log,
                                                        // not the uploaded snapshot. Actions appended while
                                                        // the upload was in flight therefore survive.
                                                        val builder = currentValue.toBuilder()
                                                        // This mutable copy lets each uploaded action remove
                                                        // its matches in place.
                                                        val updatedMutations = builder.actionList.toMutableList()
                                                        // These are the actions that were sent and are now
                                                        // subtracted from the stored list.
                                                        val actionsRemoved = uploadResult.mutationLog!!.actionList

                                                        // whether each uploaded action removed any action from the log
                                                        val removeActionBooleans = actionsRemoved.map { action ->
                                                            updatedMutations.removeAll(
                                                                    RemoveMatchingClientAction(action)
                                                            )
                                                        }

                                                        // The action list is rebuilt from the survivors. For
                                                        // example, stored [a, b, c] with uploaded [a, b]
                                                        // leaves [c], provided each uploaded action matches
                                                        // its stored copy. This branch also resets the
                                                        // failure bookkeeping: lastHttpFailureTime and
                                                        // numTries are cleared.
                                                        builder
                                                                .clearAction()
                                                                .addAllAction(updatedMutations)

                                                                // Clear minUploadTime if it didn't change
                                                                // while the upload was in progress.
                                                                .apply {
                                                                    // The uploaded snapshot's minUploadTime is compared
                                                                    // with the builder's, which comes from the current
                                                                    // stored log. If the stored value differs, it is
                                                                    // left in place.
                                                                    if (uploadResult.mutationLog!!.minUploadTime == minUploadTime) {
                                                                        clearMinUploadTime()
                                                                    }
                                                                }
                                                                .apply { clearLastHttpFailureTime() }
                                                                .clearNumTries()
                                                                .build()
                                                    }
                                                }
                                            }
                                        }
                            },
                            { t: Throwable ->
                                mutationStore.logger.atWarning().withCause(t).log("Mutation upload failed")

                                // Runs when an earlier stage fails. It reads the row again and
                                // decides between keeping the log with a retry and resetting it.
                                mutationStore
                                        .logProtoStore(account, rowKey)
                                        .updateData(executor = Queues.cpu()) { currentValue ->
                                            when {
                                                // With no stored log there is nothing to retry, so
                                                // the empty default is written.
                                                currentValue == null -> MutationLog.getDefaultInstance()

                                                // HTTP failure responses the retry policy accepts keep the log
                                                // and schedule a retry.
                                                t is HttpSyncException &&
                                                        MutationRetryPolicy.shouldRetryOnFailureResponse(
                                                                currentValue,
                                                                t.responseStatusOrZero
                                                        ) -> {
                                                    // Schedule retry using back-off interval.
                                                    val backoffInterval = MutationRetryPolicy.getBackoffInterval(currentValue)
                                                    // A thrown failure carries no back-off time, so the
                                                    // interval comes from the retry policy applied to
                                                    // the current stored log.
                                                    mutationStore.scheduleRetry(account, rowKey, backoffInterval)
                                                    // Actions are kept and numTries goes up by one,
                                                    // matching the REQUIRES_BACKOFF branch.
                                                    currentValue
                                                            .toBuilder()
                                                            .setNumTries(currentValue.numTries + 1)
                                                            .build()
                                                }

                                                else -> {
                                                    // Every other failure discards all pending actions
                                                    // by writing the empty default log. This covers
                                                    // non-HTTP exceptions and HTTP statuses the policy
                                                    // rejects.
                                                    MutationLog.getDefaultInstance()
                                                }
                                            }
                                        }
                            })
                    .doOnFailure(Queues.cpu()) { t ->
                        mutationStore.logger.atSevere().withCause(t).log()
                    }
}
