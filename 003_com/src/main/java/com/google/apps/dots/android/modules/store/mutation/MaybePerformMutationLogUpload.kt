package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import com.google.apps.dots.android.modules.async.Queues
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope
import com.google.apps.dots.android.modules.async.transform
import com.google.apps.dots.android.modules.model.`ProtoEnum$LinkType` as LinkType
import com.google.apps.dots.android.modules.store.MutationRetryPolicy
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogUploadResult
import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.ResultStatus
import com.google.apps.dots.android.modules.store.request.RequestPriority
import com.google.apps.dots.proto.`DotsClient$MutationLog` as MutationLog
import com.google.apps.dots.proto.`DotsSyncV3$ClientActionLog` as ClientActionLog
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Uploads the given log to the log's specified endpoint, unless it has to wait before retrying
 * or is client-only. See comments below for which actions in the log are cleaned up prior to
 * upload.
 *
 * NOTE: Actions related to the same item may be removed from a copy of the log before upload, so
 * the final ClientActionLog uploaded may not contain all actions from the given MutationLog.
 */
internal class MaybePerformMutationLogUpload(
    private val mutationStore: MutationStoreV2,
    private val account: Account
) : Function1<MutationLog, ListenableFuture<MutationStoreV2.MutationLogUploadResult>> {

    override fun invoke(mutationLog: MutationLog): ListenableFuture<MutationLogUploadResult> {
        // The backoff check runs first. While the policy says it is not ready, status 2 is
        // returned with the policy's backoff as the wait time.
        if (!MutationRetryPolicy.isReadyToRetry(mutationLog)) {
            return Futures.immediateFuture(MutationLogUploadResult(
                    resultStatus = ResultStatus.REQUIRES_BACKOFF,
                    backoffTimeMs = MutationRetryPolicy.getBackoffInterval(mutationLog)))
        }

        // A minimum upload time applies only when present. The wait is the remaining gap:
        // minUploadTime 10000 at now 7000 gives 3000 ms. The clock is read again for the wait, so
        // it can be a little shorter.
        if (mutationLog.hasMinUploadTime() &&
                System.currentTimeMillis() < mutationLog.minUploadTime) {
            return Futures.immediateFuture(MutationLogUploadResult(
                    resultStatus = ResultStatus.REQUIRES_BACKOFF,
                    backoffTimeMs = (mutationLog.minUploadTime - System.currentTimeMillis())))
        }

        // The endpoint is matched by substring, so any URI containing "clientOnly" skips upload.
        if (mutationLog.batchEndpointUri.contains("clientOnly")) {
            // This is a purely local mutation, so there's nothing more to upload.
            return Futures.immediateFuture(MutationLogUploadResult(resultStatus = ResultStatus.NOTHING_TO_UPLOAD))
        }

        val actionLogBuilder = ClientActionLog.newBuilder()
        // Changes are made to a copy so the caller's log keeps every action. The result below
        // still carries the original log.
        val mutationLogCopyBuilder = MutationLog.newBuilder(mutationLog)

        // "Simulate" possibly removing actions related to the same item. This allows us to upload
        // a minimal set of actions.
        MutationStoreHelperKt.`removeNegatingActionsIfNecessary$ar$ds`(mutationLogCopyBuilder)

        // Both the clientOnly filter and the hint clearing apply only to what gets posted, never
        // to the stored log.
        val strippedActions = mutationLogCopyBuilder
                .actionList
                // Filter out local-only actions that we want to keep around but won't upload.
                .filterNot { it.uri.contains("clientOnly") }
                // No point in sending simulationHint.
                .map { it.toBuilder().clearSimulationHint().build() }
                .toList()
        actionLogBuilder.addAllActions(strippedActions)

        val actionLog = actionLogBuilder.build()
        // If pruning and filtering leave no actions, nothing is sent. This gives the same status 1
        // as a client-only endpoint.
        if (actionLog.actionsCount == 0) {
            return Futures.immediateFuture(MutationLogUploadResult(resultStatus = ResultStatus.NOTHING_TO_UPLOAD))
        }

        // The request is posted at background priority with a fresh version.
        val storeRequest = mutationStore
                .storeRequestFactory
                .make(mutationLog.batchEndpointUri, LinkType.COLLECTION_ROOT)
                .freshVersion()
                .setPostData(actionLog.toByteArray())
                .setPriority(RequestPriority.BACKGROUND)
        val future = NSAsyncScope
                .createToken(account)
                .let { mutationStore.nsStore.submit(it, storeRequest) }

        // The response is mapped on the CPU queue into status 3, paired with both logs.
        return transform(
                future,
                Queues.cpu(),
                ClientActionLogUploadResult(mutationLog, actionLog)
        )
    }
}
